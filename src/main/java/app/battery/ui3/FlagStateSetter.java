package app.battery.ui3;

/**
 * Coroutine body that writes $included into the given state once. It never suspends.
 */
public final class FlagStateSetter extends z7.i_2 implements G7.e_2 {
    public final boolean $included;
    public final g0.f0_2 $itemsIncluded$delegate;

    public FlagStateSetter(boolean included, g0.f0_2 mutableState, x7.d_2 continuation) {
        super(2, continuation);
        this.$included = included;
        this.$itemsIncluded$delegate = mutableState;
    }

    @Override
    public final x7.d_2 create(Object obj, x7.d_2 continuation) {
        return new FlagStateSetter(this.$included, this.$itemsIncluded$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlagStateSetter flagStateSetter = (FlagStateSetter) create((S7.C_2) obj, (x7.d_2) obj2);
        s7.z_2 unit = s7.z_2.a;
        // The body runs at once and Unit is always returned, so the suspended marker never reaches
        // the caller.
        flagStateSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y7.a_2 coroutineSingleton = y7.a_2.COROUTINE_SUSPENDED;
        ellalix.util.N_2.E(obj);
        this.$itemsIncluded$delegate.setValue(Boolean.valueOf(this.$included));
        return s7.z_2.a;
    }
}
