package app.battery.ui3;

import android.content.Context;
import android.widget.Toast;

/**
 * One-shot effect that shows a short toast when the held count is above zero. The toast text
 * mentions missing internet or account.
 */
public final class NoInternetToastEffect extends S7.i_2 implements Z7.e_2 {
    public final Context context;
    public final g0.d0_2 stateHolder;

    public NoInternetToastEffect(Context context, g0.d0_2 mutableState, Q7.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.stateHolder = mutableState;
    }

    @Override
    public final Q7.d_2 create(Object obj, Q7.d_2 continuation) {
        return new NoInternetToastEffect(this.context, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it to completion at once; it
        // never suspends.
        NoInternetToastEffect noInternetToastEffect = (NoInternetToastEffect) create((m8.C_2) obj, (Q7.d_2) obj2);
        L7.C_2 unit = L7.C_2.a;
        noInternetToastEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        R7.a_2 coroutineSingletons = R7.a_2.COROUTINE_SUSPENDED;
        c8.a_2.V(obj);
        // The state must hold a Number. Zero or negative values show nothing.
        if (((Number) this.stateHolder.getValue()).intValue() > 0) {
            Toast.makeText(this.context, "No Internet or No Google account.", 0).show();
        }
        return L7.C_2.a;
    }
}
