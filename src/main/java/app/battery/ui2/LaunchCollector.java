/*
 * Coroutine body that launches a ViewModelCollector in its own scope on the Z7.d_2.c dispatcher
 * and returns Unit at once, without waiting for that child. create makes a fresh instance over the
 * same view model and stores the scope value, which invokeSuspend then reads. create must
 * therefore run before invokeSuspend; invoke performs both in that order.
 */
package app.battery.ui2;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

public final class LaunchCollector extends z7.i_2 implements G7.e_2 {

    /**
     * Only create sets this field, from the value it receives. invokeSuspend casts it to the scope
     * type before launching.
     */
    public Object scope;

    public final HomeViewModel homeViewModel;

    public LaunchCollector(final HomeViewModel homeViewModel, final x7.d_2 completion) {
        super(2, completion);
        this.homeViewModel = homeViewModel;
    }

    @Override
    public final x7.d_2 create(final Object value, final x7.d_2 completion) {
        final LaunchCollector collector = new LaunchCollector(this.homeViewModel, completion);
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        LaunchCollector collector = (LaunchCollector) this.create((S7.C_2) var1, (x7.d_2) var2);
        s7.z_2 unit = s7.z_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        y7.a_2 suspended = y7.a_2.COROUTINE_SUSPENDED;
        ellalix.util.N_2.E(result);
        S7.C_2 launchScope = (S7.C_2) this.scope;
        Z7.e_2 defaultDispatcher = S7.O_2.a;
        // run the collector on a background dispatcher
        S7.E_2.y(launchScope,
                Z7.d_2.c,
                null,
                new ViewModelCollector(this.homeViewModel, null),
                2);
        return s7.z_2.a;
    }
}
