package app.ellalix.tasks

import androidx.compose.runtime.IntState
import app.ads.NativeAdLayout
import com.brasatix.ellalix.activity.MainActivity
import kotlin.math.min

/**
 * Loads as many widget ads as the configured count and the available height allow (1 to 3).
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun loadNativeAds(
    activity: MainActivity,
    adSlotHeight: Int,
    widgetAdCountState: IntState,
): Any {
    // For example, height 500 and minCardWidth 100 give (500 - 12) / 100 = 4, which clamps to 3. A
    // count of 2 then gives a limit of 2.
    val nativeLimit = min(
        widgetAdCountState.intValue,
        ((adSlotHeight - 12) / NativeAdLayout.minCardWidth.toInt()).coerceIn(1, 3),
    )
    return activity.nativeAdLoader.loadWidgetAds(nativeLimit)
}
