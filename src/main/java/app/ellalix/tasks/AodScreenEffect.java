/*
 * Coroutine body that reschedules the dim and hide timers of an AodActivity each time it runs.
 * invoke builds a fresh instance and runs invokeSuspend directly, which never suspends and always
 * returns Unit. All pending handler work is dropped first. Then, only when settings are present, a
 * new gesture detector is installed and a dim action is posted after the dim timeout. A hide
 * action follows after the hide timeout, unless the device is charging with alwaysOnWhileCharging
 * on or AodFlags.hideSuppressed is set.
 */
package app.ellalix.tasks;

import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;

import aod.AodTimeout;
import aod.AodTimeoutCompanion;
import app.aod.ui.ChargeState;

import com.brasatix.ellalix.activity.AodActivity;

import flags.AodFlags;

import mapping.StatusMapper;

import model.BatteryStatus;

import app.settings.UserSettings;

public final class AodScreenEffect extends S7.i_2 implements Z7.e_2 {
    public final AodActivity activity;

    public AodScreenEffect(AodActivity aodActivity, Q7.d_2 continuation) {
        super(2, continuation);
        this.activity = aodActivity;
    }

    @Override
    public final Q7.d_2 create(Object obj, Q7.d_2 continuation) {
        return new AodScreenEffect(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AodScreenEffect effect = (AodScreenEffect) create((m8.C_2) obj, (Q7.d_2) obj2);
        L7.C_2 unit = L7.C_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        R7.a_2 coroutineSingletons = R7.a_2.COROUTINE_SUSPENDED;
        c8.a_2.V(obj);
        AodActivity aodActivity = this.activity;
        Handler handler = aodActivity.handler;
        AodTimeout hideTimeout = null;
        // Clearing every callback first means each run replaces earlier dim and hide posts instead
        // of stacking them. With null settings the run ends with nothing pending.
        handler.removeCallbacksAndMessages(null);
        Log.d("AODActivity", "rescheduleScreenActions " + aodActivity.settings);
        UserSettings settings = aodActivity.settings;
        L7.C_2 unit = L7.C_2.a;
        if (settings != null) {
            aodActivity.gestureDetector = new GestureDetector(aodActivity, new AodGestureListener(aodActivity, settings));
            AodTimeoutCompanion companion = AodTimeout.Companion;
            String dimKey = settings.dimTimeoutKey;
            companion.getClass();
            AodTimeout dimTimeout = AodTimeoutCompanion.fromKey(dimKey);
            AodTimeout never = AodTimeout.NEVER;
            // NEVER means no action is scheduled.
            if (dimTimeout == never) {
                dimTimeout = null;
            }
            Handler delayedHandler = aodActivity.handler;
            if (dimTimeout != null) {
                // AodScreenAction with 1 is the dim step, posted whatever the charging state.
                AodScreenAction dimAction = new AodScreenAction(aodActivity, 1);
                long dimDelay = dimTimeout.millis;
                delayedHandler.postDelayed(dimAction, dimDelay);
                Log.d("AODActivity", "Screen will dim after " + dimDelay + " ms to brightness level: " + settings.dimBrightness);
            }
            BatteryStatus batteryStatus = aodActivity.batteryStatus;
            ChargeState chargeState;
            // A missing battery status gives a null charge state, which counts as not charging, so
            // the hide step stays eligible.
            if (batteryStatus != null) {
                String status = batteryStatus.status;
                ChargeState.Companion.getClass();
                chargeState = StatusMapper.chargeStateOf(status);
            } else {
                chargeState = null;
            }
            // Example: CHARGING with alwaysOnWhileCharging true skips the whole hide block.
            // CHARGING with it false, or any other state, continues.
            if (chargeState != ChargeState.CHARGING || !settings.alwaysOnWhileCharging) {
                AodTimeout configuredHide = AodTimeoutCompanion.fromKey(settings.hideTimeoutKey);
                if (configuredHide != never) {
                    hideTimeout = configuredHide;
                }
                if (hideTimeout != null && !AodFlags.hideSuppressed) {
                    // AodScreenAction with 0 is the hide step, posted on the same handler as the
                    // dim step.
                    AodScreenAction hideAction = new AodScreenAction(aodActivity, 0);
                    long hideDelay = hideTimeout.millis;
                    delayedHandler.postDelayed(hideAction, hideDelay);
                    Log.d("AODActivity", "Screen will hide after " + hideDelay + " ms");
                }
            }
        }
        return unit;
    }
}
