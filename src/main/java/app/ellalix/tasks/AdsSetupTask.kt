/*
 * Destroys the Liftoff ad object, then starts banner and interstitial loading only when the
 * consent manager allows ad requests. After that it refreshes remote config at most once an hour,
 * handing the fetch result to an AdConfigSaver built around the manager and a ConfigFetchCallback.
 */
package app.ellalix.tasks

import app.ads.AdPlacement
import app.effects.ConfigFetchCallback
import app.tasks.AdConfigSaver
import com.brasatix.ellalix.MyApplication
import com.brasatix.ellalix.activity.MainActivity
import kotlinx.coroutines.launch

class AdsSetupTask(private val activity: MainActivity) {
    suspend fun run() {
        val liftoffAds = activity.liftoffAds
        liftoffAds.destroy()
        val consentManager = activity.adsConsentManager
        if (consentManager.getCanRequestAds()) {
            val adLoader = activity.bannerAdLoader
            // launch returns at once, so the banner loads in adLoader's scope while this method
            // goes on to the interstitial and config steps.
            adLoader.scope.launch {
                adLoader.loadAd(AdPlacement.STANDARD)
            }
            val interstitialManager = activity.interstitialAdManager
            interstitialManager.loadInterstitial()
        }

        val remoteConfigManager = (activity.application as MyApplication).remoteConfigManager
        val callback = ConfigFetchCallback(15)
        val currentTime = System.currentTimeMillis()
        val timeSinceLastFetch = currentTime - remoteConfigManager.lastFetchTime
        val fetchInterval = 60 * 60 * 1000L // 1 hour
        // Example: a fetch 30 minutes ago gives 1,800,000 ms, which is under 3,600,000, so nothing
        // is fetched. This class only reads lastFetchTime, so the gate moves only when something
        // else updates it.
        if (timeSinceLastFetch >= fetchInterval) {
            remoteConfigManager.remoteConfig.fetchAndActivate().addOnCompleteListener(
                AdConfigSaver(
                    5,
                    remoteConfigManager,
                    callback,
                ),
            )
        }
    }
}
