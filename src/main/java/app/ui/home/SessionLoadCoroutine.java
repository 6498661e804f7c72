/*
 * Coroutine body that starts a separate session-loading job and returns without waiting for it to
 * finish. create copies the view model and the eight state holders into a fresh instance and
 * records its first argument as the scope; invoke calls create and runs invokeSuspend once.
 * invokeSuspend hands the same fields to a new SessionLoadJob launched on t8.d_2.c and returns
 * L7.C_2.a, so it never returns the suspended marker.
 */
package app.ui.home;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

public final class SessionLoadCoroutine extends S7.i_2 implements Z7.e_2 {
    /**
     * This is set only by create; invokeSuspend casts it to m8.C_2 and launches into it.
     */
    public Object scope;
    public final HomeViewModel viewModel;
    public final g0.d0_2 filterState;
    public final g0.d0_2 chartState;
    public final g0.d0_2 sessionsState;
    public final g0.d0_2 loadingState;
    public final g0.d0_2 errorState;
    public final g0.d0_2 selectedState;
    public final g0.d0_2 totalState;
    public final g0.d0_2 lastState;

    public SessionLoadCoroutine(Q7.d_2 continuation, HomeViewModel homeViewModel, g0.d0_2 filterState, g0.d0_2 chartState, g0.d0_2 sessionsState, g0.d0_2 loadingState, g0.d0_2 errorState, g0.d0_2 selectedState, g0.d0_2 totalState, g0.d0_2 lastState) {
        super(2, continuation);
        this.viewModel = homeViewModel;
        this.filterState = filterState;
        this.chartState = chartState;
        this.sessionsState = sessionsState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.selectedState = selectedState;
        this.totalState = totalState;
        this.lastState = lastState;
    }

    @Override
    public final Q7.d_2 create(Object obj, Q7.d_2 continuation) {
        SessionLoadCoroutine coroutine = new SessionLoadCoroutine(continuation, this.viewModel, this.filterState, this.chartState, this.sessionsState, this.loadingState, this.errorState, this.selectedState, this.totalState, this.lastState);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionLoadCoroutine) create((m8.C_2) obj, (Q7.d_2) obj2)).invokeSuspend(L7.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        R7.a_2 suspended = R7.a_2.COROUTINE_SUSPENDED;
        // c8.a_2.T is applied to the resume value before any launch happens.
        c8.a_2.T(obj);
        m8.C_2 coroutineScope = (m8.C_2) this.scope;
        t8.e_2 defaultDispatcher = m8.O_2.a;
        t8.d_2 dispatcher = t8.d_2.c;
        // Load the sessions on a background dispatcher
        m8.E_2.v(coroutineScope, dispatcher, null, new SessionLoadJob(null, this.viewModel, this.filterState, this.chartState, this.sessionsState, this.loadingState, this.errorState, this.selectedState, this.totalState, this.lastState), 2);
        return L7.C_2.a;
    }
}
