/*
 * Reacts to Meta interstitial callbacks by updating the owning MetaLaunchInterstitial. A load and
 * an error both end the loading state and release any show task waiting on the load. Clicks,
 * display and dismissal feed analytics, the shared click time, the last-shown preference and ad
 * cleanup.
 */
package app.ads;

import android.os.SystemClock;
import android.util.Log;

import java.util.Collections;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;


public final class InterstitialEventListener implements InterstitialAdListener {

    public final MetaLaunchInterstitial owner;

    public InterstitialEventListener(MetaLaunchInterstitial owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        owner.setAdLoaded(true);
        owner.getLoadingFlag().set(false);
        MetaLaunchInterstitial.logEvent("loaded", Collections.emptyMap());

        LoaderDismissTask pending = owner.getPendingShow();
        if (pending != null) {
            // The pending task is removed from the handler before it runs here, so it executes now
            // and does not run again when its delay expires.
            owner.getHandler().removeCallbacks(pending);
            pending.run();
        }
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        owner.getLoadingFlag().set(false);
        owner.setAdLoaded(false);

        // A null error still logs a failure, with code -1 and an empty message.
        Integer code = error != null ? error.getErrorCode() : -1;
        String msg = error != null ? error.getErrorMessage() : "";
        // A null message from the SDK is replaced with "" so the event map holds no null value.
        MetaLaunchInterstitial.logEvent("failed", MapsKt.mapOf(
                new Pair<>("code", code),
                new Pair<>("message", msg != null ? msg : "")
        ));

        // A waiting show task continues on failure just as it does on success.
        LoaderDismissTask pending = owner.getPendingShow();
        if (pending != null) {
            owner.getHandler().removeCallbacks(pending);
            pending.run();
        }
    }

    @Override
    public final void onAdClicked(Ad ad) {
        AdClickTracker.lastClickTime = SystemClock.elapsedRealtime();
        Log.d("AdClickGuard", "ad clicked: ".concat("meta_launch_interstitial"));
        MetaLaunchInterstitial.logEvent("clicked");
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        MetaLaunchInterstitial.logEvent("shown");
        // Stores wall-clock time, unlike the elapsedRealtime click time, so the saved value keeps
        // its meaning across reboots.
        long now = System.currentTimeMillis();
        owner.getPrefRepository().setMetaLaunchInterstitialLastShown(now);
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        MetaLaunchInterstitial.logEvent("dismissed");
        owner.destroyAd();
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        // intentionally no-op
    }
}
