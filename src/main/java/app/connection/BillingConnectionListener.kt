package app.connection

import android.util.Log
import app.billing.BillingManager
import app.billing.RetryCoroutine
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.launch

/**
 * Connection outcome of one BillingClient.startConnection (StartBillingConnectionJob): on OK the manager
 * is marked ready and the waiting action runs; otherwise the action is dropped. A lost service connection
 * marks the manager not ready and starts the manager's retry loop.
 */
class BillingConnectionListener(
    private val manager: BillingManager,
    private val onConnected: () -> Unit,
) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            manager.ready = true
            onConnected()
        } else {
            manager.ready = false
            Log.e("BillingManager", "Billing setup failed: ${result.debugMessage}")
        }
    }

    override fun onBillingServiceDisconnected() {
        manager.ready = false
        Log.w("BillingManager", "Billing service disconnected")
        manager.scope.launch { RetryCoroutine(manager, manager.retryAttempts).run() }
    }
}
