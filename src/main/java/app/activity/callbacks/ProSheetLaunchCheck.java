/*
 * Coroutine body that checks the main activity's current intent for a show_pro_sheet extra. When
 * the extra is true, it sets showProSheet to true and removes the extra. It never suspends and
 * returns Unit.
 */
package app.activity.callbacks;

import com.brasatix.ellalix.activity.MainActivity;

public final class ProSheetLaunchCheck extends continuations.SuspendLambda implements functions.Function2 {

    public final MainActivity activity;

    public ProSheetLaunchCheck(MainActivity mainActivity, coroutines.Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = mainActivity;
    }

    @Override
    public final coroutines.Continuation2 create(Object obj, coroutines.Continuation2 continuation2) {
        return new ProSheetLaunchCheck(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProSheetLaunchCheck) create((scopes.CoroutineScope) obj, (coroutines.Continuation2) obj2)).invokeSuspend(types.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingleton coroutineSingleton = intrinsics.CoroutineSingleton.COROUTINE_SUSPENDED;
        ellalix.util.Results.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        // A missing extra reads as false because of the default argument.
        if (mainActivity.getIntent().getBooleanExtra("show_pro_sheet", false)) {
            mainActivity.showProSheet.setValue(Boolean.TRUE);
            // Once the extra is removed, a later run of this check on the same intent finds the
            // default false and leaves showProSheet as it is.
            mainActivity.getIntent().removeExtra("show_pro_sheet");
        }
        return types.Unit.INSTANCE;
    }
}
