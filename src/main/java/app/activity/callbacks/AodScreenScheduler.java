package app.activity.callbacks;

import android.util.Log;
import android.view.GestureDetector;

import com.brasatix.ellalix.activity.AodActivity;

public final class AodScreenScheduler extends continuations.SuspendLambda implements functions.Function2 {

    public final AodActivity activity;

    public AodScreenScheduler(AodActivity aodActivity, coroutines.Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = aodActivity;
    }

    @Override
    public final coroutines.Continuation2 create(Object obj, coroutines.Continuation2 continuation2) {
        return new AodScreenScheduler(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AodScreenScheduler) create((scopes.CoroutineScope) obj, (coroutines.Continuation2) obj2)).invokeSuspend(types.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingleton coroutineSingleton = intrinsics.CoroutineSingleton.COROUTINE_SUSPENDED;
        ellalix.util.Results.throwOnFailure(obj);
        AodActivity aodActivity = this.activity;
        // Clearing every pending callback first keeps reruns from stacking dim and hide timers.
        aodActivity.handler.removeCallbacksAndMessages(null);
        StringBuilder sb = new StringBuilder("rescheduleScreenActions ");
        app.settings.UserSettings userSettings = aodActivity.settings;
        sb.append(userSettings);
        Log.d("AODActivity", sb.toString());
        types.Unit unit = types.Unit.INSTANCE;
        // Without settings nothing is rescheduled, and the callbacks cleared above stay cleared.
        if (userSettings != null) {
            aodActivity.gestureDetector = new GestureDetector(aodActivity, new AodGestureListener(aodActivity, userSettings));
            String dimScreenAfter = userSettings.dimScreenAfter;
            app.ellalix.home.ScreenTimeout dimTimeout = app.ellalix.home.AdLog.parsePolicy(dimScreenAfter);
            app.ellalix.home.ScreenTimeout never = app.ellalix.home.ScreenTimeout.NEVER;
            // NEVER means no dim timer is posted.
            if (dimTimeout == never) {
                dimTimeout = null;
            }
            if (dimTimeout != null) {
                aodActivity.handler.postDelayed(new AodBrightnessRunnable(aodActivity, 1), dimTimeout.delayMillis);
                Log.d("AODActivity", "Screen will dim after " + dimTimeout.delayMillis + " ms to brightness level: " + userSettings.brightness);
            }
            app.ellalix.home.ChargeState chargeState = null;
            app.battery.BatteryInfo batteryInfo = aodActivity.batteryInfo;
            // Without battery info the charge state stays null, and hiding is scheduled as usual.
            if (batteryInfo != null) {
                String chargeStatus = batteryInfo.chargeStatus;
                chargeState = parsing.ChargeStates.fromStatus(chargeStatus);
            }
            // While charging the screen is not hidden if the setting asks for it.
            if (chargeState == app.ellalix.home.ChargeState.CHARGING && userSettings.keepScreenDimWhileCharging) {
                // The dim timer is already posted by now, so charging suppresses only hiding.
                return unit;
            }
            app.ellalix.home.ScreenTimeout hideTimeout = null;
            app.ellalix.home.ScreenTimeout parsePolicy = app.ellalix.home.AdLog.parsePolicy(userSettings.hideFullScreenAfter);
            if (parsePolicy != never) {
                hideTimeout = parsePolicy;
            }
            // Hiding is also skipped while the ripple flag is set.
            if (hideTimeout != null && !flags.TextRange.rippleFlagEnabled) {
                aodActivity.handler.postDelayed(new AodBrightnessRunnable(aodActivity, 0), hideTimeout.delayMillis);
                Log.d("AODActivity", "Screen will hide after " + hideTimeout.delayMillis + " ms");
            }
        }
        return unit;
    }
}
