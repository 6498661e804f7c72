package app.battery.ui2;

/**
 * Coroutine body that copies aodSettingCompleted into currentAppState once per run.
 */
public final class StateSyncCollector extends z7.i_2 implements G7.e_2 {

    public final g0.f0_2 aodSettingCompleted;

    public final g0.f0_2 currentAppState;

    public StateSyncCollector(final g0.f0_2 aodSettingCompleted, final g0.f0_2 currentAppState, final x7.d_2 completion) {
        super(2, completion);
        this.aodSettingCompleted = aodSettingCompleted;
        this.currentAppState = currentAppState;
    }

    @Override
    public final x7.d_2 create(final Object value, final x7.d_2 completion) {
        return new StateSyncCollector(this.aodSettingCompleted, this.currentAppState, completion);
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        StateSyncCollector collector = (StateSyncCollector) this.create((S7.C_2) var1, (x7.d_2) var2);
        s7.z_2 unit = s7.z_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        y7.a_2 suspended = y7.a_2.COROUTINE_SUSPENDED;
        ellalix.util.N_2.E(result);
        g0.k1_2 source = this.aodSettingCompleted;
        boolean completed = (Boolean) source.getValue();
        g0.f0_2 target = this.currentAppState;
        // When completed is true, the target's current value must not be null, or getClass throws.
        // Nothing else happens in this branch.
        if (completed) {
            ((Boolean) target.getValue()).getClass();
        }
        // copy the source flag into the target state
        Boolean value = (Boolean) source.getValue();
        // source must hold a non-null Boolean here as well, or booleanValue throws before the
        // copy. The target ends up equal to the source whether completed is true or false.
        value.booleanValue();
        target.setValue(value);
        return s7.z_2.a;
    }
}
