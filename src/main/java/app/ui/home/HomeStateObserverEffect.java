/*
 * When run, launches HomeStateLoader on the IO dispatcher inside the scope it was created with,
 * passing the view model and seven state holders, but only if loadingFlag holds true. invoke binds
 * the scope through create and runs invokeSuspend at once. That method returns the unit value
 * right after launching and does not wait for the loader.
 */
package app.ui.home;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

public final class HomeStateObserverEffect extends suspension.SuspendBlock implements functions.BinaryLambda {
    /**
     * Holds the value given to create; invokeSuspend reads it back as a coroutines.Result and
     * launches into it.
     */
    public Object L$0;
    public final runtime.MutableStateHolder loadingFlag;
    public final HomeViewModel viewModel;
    public final runtime.MutableStateHolder stateB;
    public final runtime.MutableStateHolder stateC;
    public final runtime.MutableStateHolder stateD;
    public final runtime.MutableStateHolder stateE;
    public final runtime.MutableStateHolder stateF;
    public final runtime.MutableStateHolder stateG;
    public final runtime.MutableStateHolder stateH;

    /**
     * Parameter order differs from field order: completion and the view model come first, then the
     * flag and holders B to H. create passes them in exactly this order, so reordering one side
     * means reordering the other.
     */
    public HomeStateObserverEffect(continuations.ContinuationRef completion, HomeViewModel homeViewModel, runtime.MutableStateHolder loadingFlag, runtime.MutableStateHolder stateB, runtime.MutableStateHolder stateC, runtime.MutableStateHolder stateD,
                                   runtime.MutableStateHolder stateE, runtime.MutableStateHolder stateF, runtime.MutableStateHolder stateG, runtime.MutableStateHolder stateH) {
        super(2, completion);
        this.loadingFlag = loadingFlag;
        this.viewModel = homeViewModel;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
    }

    @Override
    public final continuations.ContinuationRef create(Object value, continuations.ContinuationRef completion) {
        runtime.MutableStateHolder holderG = this.stateG;
        runtime.MutableStateHolder holderH = this.stateH;
        runtime.MutableStateHolder flag = this.loadingFlag;
        HomeStateObserverEffect homeStateObserverEffect = new HomeStateObserverEffect(completion, this.viewModel, flag, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, holderG, holderH);
        homeStateObserverEffect.L$0 = value;
        return homeStateObserverEffect;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HomeStateObserverEffect) create((coroutines.Result) scope, (continuations.ContinuationRef) completion)).invokeSuspend(core.UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        markers.SuspendMarker suspended = markers.SuspendMarker.COROUTINE_SUSPENDED;
        util.FloatUtilsKt.checkResult(result);
        coroutines.Result scope = (coroutines.Result) this.L$0;
        // Start loading only while the flag is set.
        if (((Boolean) this.loadingFlag.getValue()).booleanValue()) {
            dispatch.WorkerDispatcher defaultDispatcher = coroutines.DispatcherHolder.DEFAULT;
            // Launching does not suspend this block; the loader runs as separate work while this
            // method returns at once.
            coroutines.Launcher.launch(scope, dispatch.IoDispatcher.INSTANCE, null, new HomeStateLoader(this.viewModel, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, null), 2);
        }
        return core.UnitValue.INSTANCE;
    }
}
