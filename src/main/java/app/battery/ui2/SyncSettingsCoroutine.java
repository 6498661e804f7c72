/*
 * Coroutine body that copies two fields of the UserSettings held in the source state into two
 * other states: getNameBesideDate into the name state and getNameBesideDateColor into
 * $IntState$delegate. It never suspends, so invoke finishes both copies before returning Unit.
 */
package app.battery.ui2;

import app.settings.UserSettings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SyncSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState $IntState$delegate;
    public final androidx.compose.runtime.MutableState $nameState$delegate;
    public final androidx.compose.runtime.MutableState $sourceState$delegate;

    /**
     * The third parameter, colorState, is what lands in $IntState$delegate; create passes the
     * fields back in the same source, name, color order.
     */
    public SyncSettingsCoroutine(androidx.compose.runtime.MutableState sourceState, androidx.compose.runtime.MutableState nameState, androidx.compose.runtime.MutableState colorState, Continuation continuation) {
        super(2, continuation);
        this.$sourceState$delegate = sourceState;
        this.$nameState$delegate = nameState;
        this.$IntState$delegate = colorState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SyncSettingsCoroutine(this.$sourceState$delegate, this.$nameState$delegate, this.$IntState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SyncSettingsCoroutine coroutine = (SyncSettingsCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if result holds a failure, before any state is written.
        kotlin.ResultKt.throwOnFailure(result);
        // The source state is read once per copied field, and each read must yield a UserSettings
        // or the cast throws.
        this.$nameState$delegate.setValue(((UserSettings) this.$sourceState$delegate.getValue()).getNameBesideDate());
        this.$IntState$delegate.setValue(((UserSettings) this.$sourceState$delegate.getValue()).getNameBesideDateColor());
        return Unit.INSTANCE;
    }
}
