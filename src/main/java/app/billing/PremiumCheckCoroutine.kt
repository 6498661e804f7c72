/*
 * Loads the Pro prices only when shouldCheck is true and PremiumState reports the settings as not
 * premium. When both hold, LoadProPricesJob runs on the IO dispatcher with every state holder
 * passed through. run suspends until that job's invoke returns, and its scope argument goes
 * unused.
 */
package app.billing

import app.ui.PremiumState

import com.brasatix.ellalix.viewmodel.HomeViewModel

import g0.d0_2
import g0.k0_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PremiumCheckCoroutine(
    private val shouldCheck: Boolean,
    private val settings: d0_2,
    private val viewModel: HomeViewModel,
    private val monthlyPriceState: k0_2,
    private val dialogState: d0_2,
    private val lifetimePriceState: k0_2,
    private val discountState: d0_2,
    private val trialState: k0_2,
    private val introState: d0_2,
) {
    suspend fun run(scope: CoroutineScope) {
        if (!shouldCheck) return
        // Despite its name, this flag only gates the price load below, and a premium user gets no
        // work at all.
        val openSheetImmediately = !PremiumState.isPremium(settings)
        if (openSheetImmediately) {
            // Prices are loaded off the main thread
            withContext(Dispatchers.IO) {
                LoadProPricesJob(
                    viewModel, monthlyPriceState, dialogState,
                    lifetimePriceState, discountState, trialState, introState, settings,
                ).invoke(this)
            }
        }
    }
}
