/*
 * Coroutine body that shows a short toast with a fixed message when the captured isAdLoaded state
 * holds a number above zero. create copies the context and the state into a new instance, and
 * invoke runs that copy, returning Unit either way.
 */
package app.battery.ui3;

import android.content.Context;
import android.widget.Toast;

public final class ShowNoInternetToast extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context $context;
    public final androidx.compose.runtime.MutableState $isAdLoaded$delegate;

    public ShowNoInternetToast(Context context, androidx.compose.runtime.MutableState isAdLoaded, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$isAdLoaded$delegate = isAdLoaded;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ShowNoInternetToast(this.$context, this.$isAdLoaded$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowNoInternetToast showNoInternetToast = (ShowNoInternetToast) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        showNoInternetToast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The state is read as a Number, not a Boolean: 0 or any negative value shows nothing, 1
        // shows the toast, and a non-numeric value throws ClassCastException.
        if (((Number) this.$isAdLoaded$delegate.getValue()).intValue() > 0) {
            // The duration argument 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.$context, "No Internet or No Google Account", 0).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
