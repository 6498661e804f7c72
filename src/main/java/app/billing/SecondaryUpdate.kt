package app.billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The update that ProPriceRefreshJob starts once billing is ready: restores the purchases and reports to
 * [callback] whether the user is Pro ([defaultResult] when every query fails).
 */
class SecondaryUpdate(
    private val manager: BillingManager,
    private val callback: (Boolean) -> Any?,
    private val defaultResult: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PurchaseRestoreCoroutine(manager, callback, defaultResult).run()
    }
}
