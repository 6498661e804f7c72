package app.battery.ui3;

/**
 * Coroutine that writes enabled into the hasPro holder as a Boolean. It runs once per invocation,
 * without suspending, on a fresh instance built by create.
 */
public final class SetFlagValue extends S7.i_2 implements Z7.e_2 {
    public final boolean $enabled;
    public final g0.d0_2 $hasPro$delegate;

    public SetFlagValue(boolean enabled, g0.d0_2 hasPro, Q7.d_2 continuation) {
        super(2, continuation);
        this.$enabled = enabled;
        this.$hasPro$delegate = hasPro;
    }

    @Override
    public final Q7.d_2 create(Object value, Q7.d_2 continuation) {
        return new SetFlagValue(this.$enabled, this.$hasPro$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetFlagValue setFlagValue = (SetFlagValue) create((m8.C_2) scope, (Q7.d_2) continuation);
        L7.C_2 unit = L7.C_2.a;
        setFlagValue.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c8.a_2.V(result);
        this.$hasPro$delegate.setValue(Boolean.valueOf(this.$enabled));
        return L7.C_2.a;
    }
}
