package app.battery.ui3;

import android.content.Context;
import android.widget.Toast;

/**
 * Coroutine body that shows a short toast once. The holder is read as a number: anything above
 * zero shows the toast, while zero or below shows nothing.
 */
public final class ShowNoInternetToast extends S7.i_2 implements Z7.e_2 {
    public final Context $context;
    public final g0.d0_2 $isAdLoaded$delegate;

    public ShowNoInternetToast(Context context, g0.d0_2 isAdLoaded, Q7.d_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$isAdLoaded$delegate = isAdLoaded;
    }

    @Override
    public final Q7.d_2 create(Object value, Q7.d_2 continuation) {
        return new ShowNoInternetToast(this.$context, this.$isAdLoaded$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs on a fresh copy made by create. The body never suspends.
        ShowNoInternetToast showNoInternetToast = (ShowNoInternetToast) create((m8.C_2) scope, (Q7.d_2) continuation);
        L7.C_2 unit = L7.C_2.a;
        showNoInternetToast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c8.a_2.V(result);
        if (((Number) this.$isAdLoaded$delegate.getValue()).intValue() > 0) {
            Toast.makeText(this.$context, "No Internet or No Google Account", 0).show();
        }
        return L7.C_2.a;
    }
}
