/*
 * Watches shared preferences and copies the widget-ad and global-ads flags into Compose state, so
 * the UI updates when either key changes.
 */
package app.activity.callbacks

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import com.brasatix.ellalix.activity.MainActivity

class WidgetAdPrefsListener(
    private val activity: MainActivity,
    private val showWidgetAd: MutableState<Boolean>,
    private val adsGloballyEnabled: MutableState<Boolean>
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?
    ) {
        // Both keys refresh both states; changes to any other key are ignored.
        when (key) {
            "show_widget_ad",
            "show_ad" -> {

                showWidgetAd.value =
                    activity.getHomeViewModel().prefRepository.isWidgetAdEnabled()

                // Anything other than an explicit false, null included, counts as ads being
                // enabled.
                adsGloballyEnabled.value =
                    activity.getPrefRepository().isAdsEnabled() != false
            }
        }
    }
}
