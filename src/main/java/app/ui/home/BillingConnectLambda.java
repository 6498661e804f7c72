/*
 * Installs a BillingStateLambda as the BillingManager's callback, with caseIndex choosing which
 * listener variant (0, 1 or 2) is built. All three paths hand the same view model and seven state
 * holders to the listener unchanged. Only case 0 logs a connection message and also starts a
 * billing query. That query is a BillingQueryTask that reports to a CallbackLambda built around
 * the view model.
 */
package app.ui.home;

import android.util.Log;

import async.CoroutineLaunch;
import async.DispatcherProvider;
import billing.BillingManager;
import billing.BillingQueryTask;
import callbacks.CallbackLambda;
import com.brasatix.ellalix.viewmodel.HomeViewModel;
import core.UnitValue;
import dispatch.DefaultDispatcher;
import dispatch.IoDispatcher;
import functions.Action;
import runtime.MutableStateHolder;

/**
 * The seven state holders are only stored and forwarded, never read here, so their meaning is set
 * by BillingStateLambda.
 */
public final class BillingConnectLambda implements Action {
    public final int caseIndex;
    public final HomeViewModel viewModel;
    public final MutableStateHolder firstState;
    public final MutableStateHolder secondState;
    public final MutableStateHolder thirdState;
    public final MutableStateHolder fourthState;
    public final MutableStateHolder fifthState;
    public final MutableStateHolder sixthState;
    public final MutableStateHolder seventhState;

    public BillingConnectLambda(HomeViewModel viewModel, MutableStateHolder firstState, MutableStateHolder secondState, MutableStateHolder thirdState, MutableStateHolder fourthState, MutableStateHolder fifthState, MutableStateHolder sixthState, MutableStateHolder seventhState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                Log.d("Billing", "onConnected");
                BillingStateLambda listener = new BillingStateLambda(this.viewModel, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, 0);
                HomeViewModel viewModel = this.viewModel;
                BillingManager manager = viewModel.billingManager;
                // The listener is installed before the query task is created and launched below.
                manager.setCallback(listener);
                // The query result is handed to this callback, built with tag 6 around the same
                // view model.
                CallbackLambda onResult = new CallbackLambda(6, viewModel);
                BillingManager billingManager = viewModel.billingManager;
                // getClass() on a null manager throws NullPointerException, so a missing manager
                // fails here before the task is built or launched.
                billingManager.getClass();
                DefaultDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
                IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                BillingQueryTask task = new BillingQueryTask(billingManager, onResult, null);
                // Runs the billing query in the manager's scope on the IO dispatcher.
                CoroutineLaunch.launch(billingManager.scope, ioDispatcher, null, task, 2);
                return unit;
            }
            case 1: {
                // Cases 1 and 2 only replace the listener with the matching variant index and
                // start no query.
                BillingStateLambda listener = new BillingStateLambda(this.viewModel, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, 1);
                this.viewModel.billingManager.setCallback(listener);
                return unit;
            }
            default: {
                BillingStateLambda listener = new BillingStateLambda(this.viewModel, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, 2);
                this.viewModel.billingManager.setCallback(listener);
                return unit;
            }
        }
    }
}
