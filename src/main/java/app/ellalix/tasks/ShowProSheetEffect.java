package app.ellalix.tasks;

import com.brasatix.ellalix.activity.MainActivity;

/**
 * Coroutine body that turns the launch intent's show_pro_sheet extra into the showProSheet state.
 */
public final class ShowProSheetEffect extends S7.i_2 implements Z7.e_2 {
    public final MainActivity activity;

    public ShowProSheetEffect(MainActivity mainActivity, Q7.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Q7.d_2 create(Object obj, Q7.d_2 continuation) {
        return new ShowProSheetEffect(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly on a fresh instance and returns unit whatever the body returns.
        ShowProSheetEffect effect = (ShowProSheetEffect) create((m8.C_2) obj, (Q7.d_2) obj2);
        L7.C_2 unit = L7.C_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        R7.a_2 coroutineSingletons = R7.a_2.COROUTINE_SUSPENDED;
        c8.a_2.V(obj);
        MainActivity mainActivity = this.activity;
        // A missing extra counts as false.
        if (mainActivity.getIntent().getBooleanExtra("show_pro_sheet", false)) {
            Boolean value = Boolean.TRUE;
            mainActivity.showProSheet.setValue(value);
            // The extra is removed after setting the state, so a later run with the same intent
            // does not show the sheet again.
            mainActivity.getIntent().removeExtra("show_pro_sheet");
        }
        return L7.C_2.a;
    }
}
