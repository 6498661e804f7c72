/*
 * Coroutine body that resets the timed screen actions of an AodActivity. It clears everything
 * pending on the activity's handler and rebuilds the gesture detector from the current settings.
 * It then posts delayed brightness runnables, one to dim the screen and, unless charging or a flag
 * prevents it, one to hide it. create gives each continuation a fresh instance holding the same
 * activity, and invoke runs that instance at once. The body never suspends and always returns
 * Unit.
 */
package app.activity.callbacks;

import android.util.Log;
import android.view.GestureDetector;

import com.brasatix.ellalix.activity.AodActivity;

public final class AodScreenScheduler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final AodActivity activity;

    public AodScreenScheduler(AodActivity aodActivity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = aodActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new AodScreenScheduler(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AodScreenScheduler) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AodActivity aodActivity = this.activity;
        // A null token removes every callback and message on this handler, so dim or hide
        // runnables posted by an earlier run cannot fire after the reschedule.
        aodActivity.handler.removeCallbacksAndMessages(null);
        StringBuilder sb = new StringBuilder("rescheduleScreenActions ");
        app.settings.UserSettings userSettings = aodActivity.settings;
        sb.append(userSettings);
        Log.d("AODActivity", sb.toString());
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // With no settings loaded, only the clearing above takes effect and the handler stays
        // empty.
        if (userSettings != null) {
            aodActivity.gestureDetector = new GestureDetector(aodActivity, new AodGestureListener(aodActivity, userSettings));
            String dimScreenAfter = userSettings.getDimScreenAfter();
            app.ellalix.home.ScreenTimeout dimTimeout = app.ellalix.home.AdLog.parsePolicy(dimScreenAfter);
            app.ellalix.home.ScreenTimeout never = app.ellalix.home.ScreenTimeout.NEVER;
            // A NEVER policy becomes null, so no dim runnable is posted for it.
            if (dimTimeout == never) {
                dimTimeout = null;
            }
            if (dimTimeout != null) {
                // The runnable built with 1 is posted after the dim delay; the one built with 0 is
                // used for hiding further down.
                aodActivity.handler.postDelayed(new AodBrightnessRunnable(aodActivity, 1), dimTimeout.delayMillis);
                Log.d("AODActivity", "Screen will dim after " + dimTimeout.delayMillis + " ms to brightness level: " + userSettings.getBrightness());
            }
            // Charge state stays null when battery info is absent, and null never equals CHARGING,
            // so hiding is still scheduled in that case.
            app.aod.ui.ChargeState chargeState = null;
            app.battery.BatteryInfo batteryInfo = aodActivity.batteryInfo;
            if (batteryInfo != null) {
                String chargeStatus = batteryInfo.getChargeStatus();
                chargeState = app.aod.ui.ChargeState.fromStatus(chargeStatus);
            }
            // While charging the screen is not hidden if the setting asks for it.
            if (chargeState == app.aod.ui.ChargeState.CHARGING && userSettings.getKeepScreenDimWhileCharging()) {
                return unit;
            }
            app.ellalix.home.ScreenTimeout hideTimeout = null;
            app.ellalix.home.ScreenTimeout parsePolicy = app.ellalix.home.AdLog.parsePolicy(userSettings.getHideFullScreenAfter());
            if (parsePolicy != never) {
                hideTimeout = parsePolicy;
            }
            // Even with a finite hide timeout, nothing is posted while AodFlags.rippleFlagEnabled
            // is set.
            if (hideTimeout != null && !app.battery2.AodFlags.rippleFlagEnabled) {
                aodActivity.handler.postDelayed(new AodBrightnessRunnable(aodActivity, 0), hideTimeout.delayMillis);
                Log.d("AODActivity", "Screen will hide after " + hideTimeout.delayMillis + " ms");
            }
        }
        return unit;
    }
}
