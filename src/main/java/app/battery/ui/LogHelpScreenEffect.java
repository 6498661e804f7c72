package app.battery.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Each run records one "screen_status" event with name "Help" and status "launched". Running it
 * twice logs twice.
 */
public final class LogHelpScreenEffect extends S7.i_2 implements Z7.e_2 {
    public LogHelpScreenEffect(int i, Q7.d_2 completion) {
        super(i, completion);
    }

    public final Q7.d_2 create(Object value, Q7.d_2 completion) {
        // Always passes 2, whatever value the current instance was built with.
        return new LogHelpScreenEffect(2, completion);
    }

    public final Object invoke(Object scope, Object completion) {
        return ((LogHelpScreenEffect) create((m8.C_2) scope, (Q7.d_2) completion)).invokeSuspend(L7.C_2.a);
    }

    public final Object invokeSuspend(Object result) {
        c8.a_2.V(result);
        FirebaseAnalytics firebaseAnalytics = unnamed.b_2.a;
        unnamed.b_2.a("screen_status", M7.D_2.c0(new L7.l_2("name", "Help"), new L7.l_2("status", "launched")));
        return L7.C_2.a;
    }
}
