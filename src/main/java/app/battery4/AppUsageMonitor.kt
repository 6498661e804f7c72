/*
 * Sorts apps into categories and checks whether this app may read usage statistics. categorizeApp
 * tests the package name against keyword lists and then the manifest flags. accumulateUsageTime
 * adds a finished foreground span to a running total through shared Ref holders. hasUsageAccess
 * checks the app-ops grant that UsageStatsManager queries depend on.
 */
package app.battery4

import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Process
import app.battery.AppCategory
import kotlin.jvm.internal.Ref

class AppUsageMonitor(val context: Context) {

    /**
     * Fetched once at construction and cast without a null check.
     */
    val usageStats = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
    val packageManager: PackageManager = context.packageManager

    companion object {
        /**
         * Rules are tried in order and the first match wins. The tests are plain substring checks,
         * so a system package whose name contains "mail" returns COMMUNICATION, not SYSTEM.
         * FLAG_IS_GAME counts as gaming even without "game" in the name. SYSTEM applies only when
         * no keyword matched.
         */
        fun categorizeApp(packageName: String, appInfo: android.content.pm.ApplicationInfo): AppCategory {
            // Social Apps
            if (packageName.contains("facebook") || packageName.contains("instagram") ||
                packageName.contains("twitter") || packageName.contains("snapchat") ||
                packageName.contains("whatsapp") || packageName.contains("telegram") ||
                packageName.contains("tiktok")) {
                return AppCategory.SOCIAL
            }

            // Communication
            if (packageName.contains("messaging") || packageName.contains("dialer") ||
                packageName.contains("contacts") || packageName.contains("phone") ||
                packageName.contains("mail")) {
                return AppCategory.COMMUNICATION
            }

            // Gaming
            if (packageName.contains("game") || (appInfo.flags and ApplicationInfo.FLAG_IS_GAME) != 0) {
                return AppCategory.GAMING
            }

            // Productivity
            if (packageName.contains("docs") || packageName.contains("office") ||
                packageName.contains("sheets") || packageName.contains("slides") ||
                packageName.contains("calendar") || packageName.contains("drive") ||
                packageName.contains("note")) {
                return AppCategory.PRODUCTIVITY
            }

            // System apps
            if ((appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) {
                return AppCategory.SYSTEM
            }

            return AppCategory.OTHER
        }

        /**
         * With a start of 1000 and now at 4000, adding 3000 closes the span. Nothing is added when
         * no app is set or when now is not after the start.
         */
        fun accumulateUsageTime(
            currentForegroundApp: Ref.ObjectRef<String?>,
            foregroundStartTime: Ref.LongRef,
            totalUsageTime: Ref.LongRef,
            now: Long
        ) {
            val fg = currentForegroundApp.element
            if (fg != null && now > foregroundStartTime.element) {
                totalUsageTime.element = totalUsageTime.element + (now - foregroundStartTime.element)
            }
            // The foreground app is cleared in every case, so the same span cannot be counted
            // twice.
            currentForegroundApp.element = null
        }
    }

    fun hasUsageAccess(): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(),
            context.packageName
        )
        // Only MODE_ALLOWED counts. MODE_DEFAULT, MODE_IGNORED or MODE_ERRORED all return false.
        return mode == AppOpsManager.MODE_ALLOWED
    }
}
