/*
 * A coroutine body with the same logic as ResetPairedStatesEffect. When enabledState holds true it
 * sets firstState and secondState to null, and when it holds false it changes nothing. The states
 * are shared with the caller, and each run reads enabledState afresh.
 */
package app.battery.ui;

public final class ResetStatesOnFalseEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableState enabledState;

    /**
     * Parameter order is flag first, then the two states to clear. create repeats this order, so
     * the relaunched copy keeps the same bindings.
     */
    public ResetStatesOnFalseEffect(androidx.compose.runtime.MutableState enabledState, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.enabledState = enabledState;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ResetStatesOnFalseEffect(this.enabledState, this.firstState, this.secondState, completion);
    }

    /**
     * A fresh copy from create runs with Unit as its input. A scope or continuation of the wrong
     * type fails the casts first.
     */
    public final Object invoke(Object scope, Object completion) {
        return ((ResetStatesOnFalseEffect) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // A null in enabledState throws NullPointerException on unboxing. Example: true clears
        // both states, false leaves them holding their earlier values.
        if (((Boolean) this.enabledState.getValue()).booleanValue()) {
            this.firstState.setValue(null);
            this.secondState.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
