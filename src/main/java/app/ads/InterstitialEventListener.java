package app.ads;

import android.os.SystemClock;
import android.util.Log;

import app.util2.CoreHelpers;

import collections.EmptyMap;
import collections.MapBuilders;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import lang.ColorStop;

/**
 * Forwards interstitial callbacks into the owner's load state and event log.
 */
public final class InterstitialEventListener implements InterstitialAdListener {

    public final MetaLaunchInterstitial owner;

    public InterstitialEventListener(MetaLaunchInterstitial owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        owner.adLoaded = true;
        owner.loading.set(false);
        MetaLaunchInterstitial.logEvent("loaded", EmptyMap.INSTANCE);

        // A show request waiting for the load runs now. Its handler callback is removed first, so
        // the handler won't run it again later.
        TimeoutRunnable pending = owner.pendingShow;
        if (pending != null) {
            owner.handler.removeCallbacks(pending);
            pending.run();
        }
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        owner.loading.set(false);
        owner.adLoaded = false;

        // A null error is logged as code -1 with an empty message.
        Integer code = error != null ? error.getErrorCode() : -1;
        String msg = error != null ? error.getErrorMessage() : "";
        MetaLaunchInterstitial.logEvent("failed", MapBuilders.mapOf(
                new ColorStop("code", code),
                new ColorStop("message", msg != null ? msg : "")
        ));

        // A waiting show request is released on failure too, so it doesn't wait for its timeout.
        TimeoutRunnable pending = owner.pendingShow;
        if (pending != null) {
            owner.handler.removeCallbacks(pending);
            pending.run();
        }
    }

    @Override
    public final void onAdClicked(Ad ad) {
        // Click time uses elapsedRealtime, which wall-clock changes do not affect.
        CoreHelpers.sequenceCounter = SystemClock.elapsedRealtime();
        Log.d("AdClickGuard", "ad clicked: ".concat("meta_launch_interstitial"));
        MetaLaunchInterstitial.logEventWithoutParams(owner, "clicked");
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        MetaLaunchInterstitial.logEventWithoutParams(owner, "shown");
        long now = System.currentTimeMillis();
        // Last-shown time is stored as wall-clock millis, unlike the click time above.
        owner.prefRepository.setLastShown(now);
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        MetaLaunchInterstitial.logEventWithoutParams(owner, "dismissed");
        owner.destroyAd();
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        // intentionally no-op
    }
}
