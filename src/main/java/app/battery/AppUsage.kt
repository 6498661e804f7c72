package app.battery

import android.graphics.drawable.Drawable

/**
 * App usage data for one installed app.
 */
data class AppUsage(
    val packageName: String,
    val appName: String,
    val icon: Drawable?,
    val usageTimeInMillis: Long,
    val batteryDrain: Float = 0f,
    val lastUsedTime: Long,
    val category: AppCategory,
    val launchCount: Int,
    val firstInstallTime: Long,
    val lastUpdateTime: Long,
    val versionName: String?
)
