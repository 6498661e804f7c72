/*
 * Coroutine body that writes three debug lines under the tag DynamicSizeComposable: the captured
 * remaining height, the screen height from the captured Configuration, and the captured screen
 * width. It has no suspension point, so invokeSuspend logs and returns Unit in one pass.
 */
package app.battery.ui3;

import android.content.res.Configuration;
import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DynamicSizeLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public final float remainingHeight;
    public final Configuration configuration;
    public final float screenWidth;

    public DynamicSizeLogger(float remainingHeight, Configuration configuration, float screenWidth, Continuation continuation) {
        super(2, continuation);
        this.remainingHeight = remainingHeight;
        this.configuration = configuration;
        this.screenWidth = screenWidth;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the three captured values into a new instance bound to the given continuation, so
        // every run logs the values fixed at construction.
        return new DynamicSizeLogger(this.remainingHeight, this.configuration, this.screenWidth, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DynamicSizeLogger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the incoming result holds a failure, so no line is logged
        // in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        Log.d("DynamicSizeComposable", "Remaining Height: " + app.compat.ComposeForwarders.dpToString(this.remainingHeight));
        // Screen height is the raw int from Configuration.screenHeightDp, while the two captured
        // floats go through ComposeForwarders.dpToString first.
        Log.d("DynamicSizeComposable", "Screen Height: " + this.configuration.screenHeightDp);
        Log.d("DynamicSizeComposable", "Screen Width: " + app.compat.ComposeForwarders.dpToString(this.screenWidth));
        return Unit.INSTANCE;
    }
}
