/*
 * A coroutine body that sets firstState and secondState to null when enabledState holds true, and
 * leaves both as they are when it holds false. All three states belong to the caller that built
 * the effect, so clearing them here is seen by every reader of those states.
 */
package app.battery.ui;

public final class ResetPairedStatesEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableState enabledState;

    /**
     * Arguments arrive in the order enabledState, firstState, secondState. create passes them back
     * in the same order, so a copy bound to a new continuation watches the same three states.
     */
    public ResetPairedStatesEffect(androidx.compose.runtime.MutableState enabledState, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.enabledState = enabledState;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ResetPairedStatesEffect(this.enabledState, this.firstState, this.secondState, completion);
    }

    /**
     * scope and completion are cast without checks, so arguments of the wrong type throw
     * ClassCastException before any state is read.
     */
    public final Object invoke(Object scope, Object completion) {
        return ((ResetPairedStatesEffect) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // enabledState must hold a non-null Boolean. A null value fails the unboxing with
        // NullPointerException.
        if (((Boolean) this.enabledState.getValue()).booleanValue()) {
            this.firstState.setValue(null);
            this.secondState.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
