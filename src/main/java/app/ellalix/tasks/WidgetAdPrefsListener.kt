/*
 * Copies preference changes into Compose state: each watched key updates its matching state from
 * the activity's preference repository, and changes to any other key are ignored.
 */
package app.ellalix.tasks

import android.content.SharedPreferences
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brasatix.ellalix.activity.MainActivity

/**
 * Keeps the widget ad states in step with the stored preferences.
 */
@Suppress("UNUSED_PARAMETER")
internal class WidgetAdPrefsListener(
    private val activity: MainActivity,
    private val showWidgetAdState: MutableState<Boolean>,
    private val adsGloballyEnabledState: MutableState<Boolean>,
    private val widgetAdAtBottomState: MutableState<Boolean>,
    private val widgetAdCountState: MutableIntState,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // A null key, which Android passes when preferences are cleared, matches no branch and
        // changes nothing.
        when (key) {
            "show_widget_ad", "show_ad" -> {
                showWidgetAdState.value = activity.getHomeViewModel().prefRepository.showWidgetAd
                // Anything but false, null included, counts as enabled.
                adsGloballyEnabledState.value = activity.prefRepository.showAd != false
            }
            "widget_ad_position" -> {
                // Any value but "bottom", or none at all, means top.
                widgetAdAtBottomState.value =
                    activity.prefRepository.preferences.getString("widget_ad_position", "top") == "bottom"
            }
            "widget_ad_count" -> {
                // A missing count reads as 2; clamping turns 0 into 1 and 5 into 3.
                widgetAdCountState.intValue =
                    activity.prefRepository.preferences.getInt("widget_ad_count", 2).coerceIn(1, 3)
            }
        }
    }
}
