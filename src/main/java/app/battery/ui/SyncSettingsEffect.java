/*
 * A coroutine body that copies two fields of the UserSettings held in modelState into their own
 * states: the name-beside-date value into stringState and its colour into intState. Each run reads
 * modelState afresh, so the copies match the settings at the time the effect runs. Nothing is
 * written back to modelState.
 */
package app.battery.ui;

public final class SyncSettingsEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState modelState;
    public final androidx.compose.runtime.MutableState stringState;
    public final androidx.compose.runtime.MutableState intState;

    /**
     * Unlike the reset effects, the first argument is the source state, not a flag. create repeats
     * the same order, so a relaunched copy reads and writes the same states.
     */
    public SyncSettingsEffect(androidx.compose.runtime.MutableState modelState, androidx.compose.runtime.MutableState stringState, androidx.compose.runtime.MutableState intState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.modelState = modelState;
        this.stringState = stringState;
        this.intState = intState;
    }

    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SyncSettingsEffect(this.modelState, this.stringState, this.intState, completion);
    }

    /**
     * A fresh copy from create runs with Unit. A scope or continuation of the wrong type fails the
     * casts first.
     */
    public final Object invoke(Object scope, Object completion) {
        return ((SyncSettingsEffect) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // modelState must hold an app.settings.UserSettings. Null fails with NullPointerException and any other type
        // fails the cast with ClassCastException.
        androidx.compose.runtime.State model = this.modelState;
        // modelState is read once for each field, and stringState is written before intState.
        this.stringState.setValue(((app.settings.UserSettings) model.getValue()).getNameBesideDate());
        // intState receives whatever getNameBesideDateColor returns, boxed by setValue.
        this.intState.setValue(((app.settings.UserSettings) model.getValue()).getNameBesideDateColor());
        return kotlin.Unit.INSTANCE;
    }
}
