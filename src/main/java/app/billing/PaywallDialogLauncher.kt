/*
 * Calls PaywallDialog again with a fixed set of captured arguments, so it can be invoked later
 * with only a Composer and a flag value.
 */
package app.billing

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brasatix.ellalix.viewmodel.HomeViewModel

class PaywallDialogLauncher(
    private val startMillis: Long,
    private val symbol: String,
    private val endMillis: Long,
    private val label: String,
    private val timestampMillis: Long,
    private val description: String,
    private val viewModel: HomeViewModel,
    private val billingManager: BillingManager,
    private val isYearly: Boolean,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The changed argument given to invoke is ignored. The stored changedFlags get their
        // lowest bit set before updateChangedFlags adjusts them, so a stored 6 goes in as 7.
        // defaultFlags are passed on unchanged.
        PaywallDialog(
            startMillis = startMillis,
            symbol = symbol,
            endMillis = endMillis,
            label = label,
            timestampMillis = timestampMillis,
            description = description,
            viewModel = viewModel,
            billingManager = billingManager,
            isYearly = isYearly,
            onDismiss = onDismiss,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
            defaultFlags = defaultFlags
        )
    }
}
