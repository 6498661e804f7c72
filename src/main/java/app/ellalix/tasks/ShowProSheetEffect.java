/*
 * Coroutine body that turns a one-shot launch request into UI state. When MainActivity's intent
 * carries the boolean extra show_pro_sheet as true, showProSheet is set to TRUE and the extra is
 * dropped. invoke builds a fresh instance and runs invokeSuspend directly, which does not suspend
 * and returns Unit.
 */
package app.ellalix.tasks;

import com.brasatix.ellalix.activity.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowProSheetEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public ShowProSheetEffect(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowProSheetEffect(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowProSheetEffect effect = (ShowProSheetEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        // A missing extra reads as false, so nothing changes.
        if (mainActivity.getIntent().getBooleanExtra("show_pro_sheet", false)) {
            Boolean value = Boolean.TRUE;
            mainActivity.getShowProSheet().setValue(value);
            // Removing the extra after setting the flag keeps a later run on the same intent from
            // showing the sheet again.
            mainActivity.getIntent().removeExtra("show_pro_sheet");
        }
        return Unit.INSTANCE;
    }
}
