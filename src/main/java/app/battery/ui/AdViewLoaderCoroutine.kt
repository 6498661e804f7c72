/*
 * Fills two banner-view slots from settingViewModel.bannerAdLoader, retrying every 1.5 seconds
 * until both hold a view or nine rounds pass.
 */
package app.battery.ui

import android.view.View
import androidx.compose.runtime.MutableState
import com.brasatix.ellalix.viewmodel.SettingViewModel
import kotlinx.coroutines.delay

private suspend fun loadAdViews(
	settingViewModel: SettingViewModel,
	primaryAdView: MutableState<View?>,
	secondaryAdView: MutableState<View?>,
) {
	var attempt = 0

	// With attempt running 0 through 8, that is at most 13.5 s of delay; a null load leaves its
	// slot empty for the next round, and a filled slot is never reloaded.
	while ((primaryAdView.value == null || secondaryAdView.value == null) && attempt <= 8) {
		if (primaryAdView.value == null) {
			settingViewModel.bannerAdLoader.loadBannerView(BannerAdSize.STANDARD)?.let { primaryAdView.value = it }
		}

		if (secondaryAdView.value == null) {
			settingViewModel.bannerAdLoader.loadBannerView(BannerAdSize.STANDARD)?.let { secondaryAdView.value = it }
		}

		attempt++
		delay(1_500)
	}
}
