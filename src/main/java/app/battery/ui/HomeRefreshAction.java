/*
 * Coroutine block that, while `enabledState` holds true, launches a `HomeStateLoader` on the
 * receiving scope with the view model and seven state holders, then returns at once. `create`
 * copies every field into a new instance and records the receiver, which `invokeSuspend` later
 * reads as the scope. `invoke` therefore always runs on a fresh instance, so the receiver of one
 * run never leaks into another. The loader does the real loading; this block only decides whether
 * to start it.
 */
package app.battery.ui;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

public final class HomeRefreshAction extends S7.i_2 implements Z7.e_2 {
    public Object receiver;
    public final g0.d0_2 enabledState;
    public final HomeViewModel viewModel;
    public final g0.d0_2 durationState;
    public final g0.d0_2 speedState;
    public final g0.d0_2 sessionsState;
    public final g0.d0_2 filterState;
    public final g0.d0_2 rangeState;
    public final g0.d0_2 sortState;
    public final g0.d0_2 detailState;

    public HomeRefreshAction(Q7.d_2 continuation, HomeViewModel model, g0.d0_2 enabledState, g0.d0_2 durationState, g0.d0_2 speedState, g0.d0_2 sessionsState, g0.d0_2 filterState, g0.d0_2 rangeState, g0.d0_2 sortState, g0.d0_2 detailState) {
        super(2, continuation);
        this.enabledState = enabledState;
        this.viewModel = model;
        this.durationState = durationState;
        this.speedState = speedState;
        this.sessionsState = sessionsState;
        this.filterState = filterState;
        this.rangeState = rangeState;
        this.sortState = sortState;
        this.detailState = detailState;
    }

    /**
     * Must run before `invokeSuspend`, because the receiver set here is cast to `m8.C_2` there; an
     * instance built only through the constructor has a null receiver.
     */
    @Override
    public final Q7.d_2 create(Object receiver, Q7.d_2 continuation) {
        g0.d0_2 sortState = this.sortState;
        g0.d0_2 detailState = this.detailState;
        g0.d0_2 enabledState = this.enabledState;
        HomeRefreshAction copy = new HomeRefreshAction(continuation, viewModel, enabledState, durationState, speedState, sessionsState, filterState, rangeState, sortState, detailState);
        copy.receiver = receiver;
        return copy;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        HomeRefreshAction copy = (HomeRefreshAction) create((m8.C_2) o, (Q7.d_2) o1);
        L7.C_2 unit = L7.C_2.a;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        R7.a_2 suspended = R7.a_2.COROUTINE_SUSPENDED;
        c8.a_2.V(o);
        m8.C_2 scope = (m8.C_2) this.receiver;
        // `enabledState` must hold a non-null Boolean, because unboxing a null value throws
        // `NullPointerException` here.
        boolean booleanValue = (Boolean) enabledState.getValue();
        L7.C_2 unit = L7.C_2.a;
        // Nothing to load while refreshing is disabled
        if (!booleanValue) {
            return unit;
        }
        t8.e_2 dispatcher = m8.O_2.a;
        t8.d_2 dispatchers = t8.d_2.c;
        HomeViewModel viewModel = this.viewModel;
        g0.d0_2 rangeState = this.rangeState;
        g0.d0_2 sortState = this.sortState;
        g0.d0_2 durationState = this.durationState;
        g0.d0_2 speedState = this.speedState;
        g0.d0_2 sessionsState = this.sessionsState;
        g0.d0_2 filterState = this.filterState;
        g0.d0_2 detailState = this.detailState;
        // The loader is started on `scope` with `t8.d_2.c` rather than awaited, so this block
        // returns unit immediately and the loader keeps running in that scope. The loader receives
        // a null continuation and gets the same state holders, re-read from the fields.
        m8.E_2.v(scope, dispatchers, null, new HomeStateLoader(viewModel, durationState, speedState, sessionsState, filterState, rangeState, sortState, detailState, null), 2);
        return unit;
    }
}
