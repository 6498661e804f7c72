/*
 * A one-shot suspend block that refreshes or releases two NativeAdHandle values kept in
 * MutableState. When isEnabled is true and flagState is false, it destroys any current handles,
 * clears both states and stores two new handles from settingViewModel's nativeAdLoader. In every
 * other case it destroys and clears both. invoke copies the captured values into a fresh instance
 * and runs it at once, and nothing in the body suspends.
 */
package app.battery.ui2;

import androidx.compose.runtime.MutableState;

import com.brasatix.ellalix.viewmodel.SettingViewModel;

import ads.AdBase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import nativeads.NativeAdHandle;

public final class ControllerResetCoroutine extends SuspendLambda implements Function2 {
    public final boolean isEnabled;
    public final SettingViewModel settingViewModel;
    public final MutableState flagState;
    public final MutableState firstControllerState;
    public final MutableState secondControllerState;

    public ControllerResetCoroutine(boolean isEnabled, SettingViewModel settingViewModel, MutableState flagState, MutableState firstControllerState, MutableState secondControllerState, Continuation completion) {
        super(2, completion);
        this.isEnabled = isEnabled;
        this.settingViewModel = settingViewModel;
        this.flagState = flagState;
        this.firstControllerState = firstControllerState;
        this.secondControllerState = secondControllerState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ControllerResetCoroutine(isEnabled, settingViewModel, flagState, firstControllerState, secondControllerState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ControllerResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Example: isEnabled true with flagState false reloads, while isEnabled false or flagState
        // true takes the else branch. flagState is read only when isEnabled is true, because &&
        // stops early.
        if (isEnabled && !((Boolean) flagState.getValue()).booleanValue()) {
            // Release the old instances before loading fresh ones.
            AdBase previousFirst = (NativeAdHandle) firstControllerState.getValue();
            if (previousFirst != null) {
                previousFirst.destroy();
            }
            AdBase previousSecond = (NativeAdHandle) secondControllerState.getValue();
            if (previousSecond != null) {
                previousSecond.destroy();
            }
            // Clearing first means that if obtainAd throws, the states hold null rather than a
            // handle that was just destroyed.
            firstControllerState.setValue(null);
            secondControllerState.setValue(null);
            // Two separate obtainAd calls give each state its own handle.
            firstControllerState.setValue(settingViewModel.nativeAdLoader.obtainAd());
            secondControllerState.setValue(settingViewModel.nativeAdLoader.obtainAd());
        } else {
            // Each state is cleared right after its handle is destroyed, and a state that is
            // already null is just set to null again.
            AdBase currentFirst = (NativeAdHandle) firstControllerState.getValue();
            if (currentFirst != null) {
                currentFirst.destroy();
            }
            firstControllerState.setValue(null);
            AdBase currentSecond = (NativeAdHandle) secondControllerState.getValue();
            if (currentSecond != null) {
                currentSecond.destroy();
            }
            secondControllerState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
