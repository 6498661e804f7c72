/*
 * Checks whether the app holds usage-stats access and sorts apps into categories. The usage stats
 * and package managers are taken from the application when the helper is built. categorize is a
 * static function of a name and the app's flags, so it can be called without an instance.
 */
package app.battery3

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.battery.AppCategory
import com.brasatix.ellalix.MyApplication

class UsageStatsHelper(val application: MyApplication) {
    val usageStatsManager = application.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
    val packageManager: PackageManager = application.packageManager

    /**
     * Only MODE_ALLOWED counts, so a default or ignored mode reads as no access. checkOpNoThrow
     * reports a denied op as a mode instead of throwing.
     */
    fun hasUsageAccess(): Boolean {
        val appOps = application.getSystemService(android.content.Context.APP_OPS_SERVICE) as android.app.AppOpsManager
        val mode = appOps.checkOpNoThrow(
            android.app.AppOpsManager.OPSTR_GET_USAGE_STATS,
            android.os.Process.myUid(),
            application.packageName
        )
        return mode == android.app.AppOpsManager.MODE_ALLOWED
    }

    companion object {
        @JvmStatic
        fun categorize(name: String, info: ApplicationInfo): AppCategory = when {
            // The first matching rule wins, and the substring tests are case-sensitive. A name
            // containing both "game" and "note" is GAMING, a system app whose name contains "mail"
            // is COMMUNICATION, and FLAG_SYSTEM decides only when no keyword or game flag matched.
            name.contains("facebook") || name.contains("instagram") || name.contains("twitter") ||
            name.contains("snapchat") || name.contains("whatsapp") || name.contains("telegram") ||
            name.contains("tiktok") -> AppCategory.SOCIAL

            name.contains("messaging") || name.contains("dialer") || name.contains("contacts") ||
            name.contains("phone") || name.contains("mail") -> AppCategory.COMMUNICATION

            name.contains("game") || (info.flags and ApplicationInfo.FLAG_IS_GAME) != 0 -> AppCategory.GAMING

            name.contains("docs") || name.contains("office") || name.contains("sheets") ||
            name.contains("slides") || name.contains("calendar") || name.contains("drive") ||
            name.contains("note") -> AppCategory.PRODUCTIVITY

            (info.flags and ApplicationInfo.FLAG_SYSTEM) != 0 -> AppCategory.SYSTEM
            else -> AppCategory.OTHER
        }
    }
}
