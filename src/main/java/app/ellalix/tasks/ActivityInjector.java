/*
 * Fills a MainActivity's manager fields once from the AdsComponent behind the activity's a()
 * result, which is cast through MainActivityInjector to AdsComponentHolder. Each provider's get()
 * result is cast to its concrete type and stored. The widget manager comes from getWidgetManager()
 * instead.
 */
package app.ellalix.tasks;

import ads.AdsComponent;
import ads.AdsComponentHolder;
import ads.InAppReviewManager;

import app.ads.BannerAdLoader;
import app.ads.ConsentManager;
import app.ads.InterstitialAdManager;
import app.ads.LiftoffAdsManager;
import app.ads.MetaLaunchInterstitial;
import app.ads.NativeAdLoader;

import app.settings.AppSettings;

import com.brasatix.ellalix.activity.MainActivity;

public final class ActivityInjector implements g.b_2 {
    public final MainActivity activity;

    public ActivityInjector(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(e.o_2 context) {
        MainActivity inject = activity;
        // The injected flag is set before any provider runs, so later calls of a leave the fields
        // as they are. If a get() throws, the flag stays true and no later call retries.
        if (!inject.injected) {
            inject.injected = true;
            AdsComponent adsComponent = ((AdsComponentHolder) (MainActivityInjector) inject.a()).component;
            inject.reviewManager = (NativeAdLoader) adsComponent.nativeAdLoader.get();
            inject.rewardManager = (BannerAdLoader) adsComponent.bannerAdLoader.get();
            inject.billingManager = (InAppReviewManager) adsComponent.inAppReviewManager.get();
            inject.interstitialAdManager = (InterstitialAdManager) adsComponent.interstitialAdManager.get();
            inject.appOpenAdManager = (MetaLaunchInterstitial) adsComponent.metaLaunchInterstitial.get();
            inject.nativeAdManager = (LiftoffAdsManager) adsComponent.liftoffAdsManager.get();
            inject.prefRepository = (AppSettings) adsComponent.prefRepository.get();
            inject.widgetManager = adsComponent.getWidgetManager();
            inject.adsConsentManager = (ConsentManager) adsComponent.adsConsentManager.get();
        }
    }
}
