/*
 * Zero-argument action with two jobs picked by constructor: gate a picked item behind pro status,
 * or start a price query on the billing manager. Nothing waits for the query, whose results go
 * through the callback handed to QueryPricesCoroutine.
 */
package app.battery.ui2

import app.billing.BillingManager
import app.billing.QueryPricesCoroutine
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.theme.ThemeColors

internal class ProGate private constructor(
    private val mode: Int,
    private val isPro: Boolean,
    private val position: Int,
    private val target: Any,
    private val callback: Any
) : Function0<Unit> {

    /**
     * flag is stored as isPro and forwarded to QueryPricesCoroutine. manager and onResult fill the
     * untyped target and callback fields.
     */
    constructor(manager: BillingManager, position: Int, flag: Boolean, onResult: (Any?) -> Unit) :
        this(1, flag, position, manager, onResult)

    constructor(isPro: Boolean, position: Int, onPick: () -> Unit, onProBlocked: () -> Unit) :
        this(0, isPro, position, onPick, onProBlocked)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                val onPick = target as () -> Unit
                val onProBlocked = callback as () -> Unit
                // An item passes without pro when stopOffset at position has a second value of 0
                // after toInt(). For example, 0 runs onPick, while 1 calls onProBlocked unless
                // isPro is set. position must be a valid index.
                if (isPro || ThemeColors.stopOffset[position].second.toInt() == 0) {
                    onPick()
                } else {
                    onProBlocked()
                }
            }
            else -> {
                val manager = target as BillingManager
                val onResult = callback as (Any?) -> Unit
                // The billing work runs on the IO dispatcher in the manager's scope
                manager.scope.launch(
                    Dispatchers.IO,
                    block = QueryPricesCoroutine(position, manager, onResult, isPro, null)
                        as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
