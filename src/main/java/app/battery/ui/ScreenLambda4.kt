/*
 * Defines callable classes that Compose invokes. Some add items to a lazy list, one adds
 * accessibility actions to a bottom sheet, and one handles a toggle click that may open a purchase
 * flow instead. Each class takes its inputs in the constructor but reads any MutableState only
 * when invoked, so its choices follow the state at that moment. In the list builders, item order
 * is the order of the scope.item calls.
 */
package app.battery.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import app.battery.ChargingReference
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Adds an optional reference card, then either two session items or, when there are no sessions,
 * one fallback item. For example, a null reference with two sessions gives two items, and a set
 * reference with no sessions also gives two.
 */
class ScreenLambda4(
    private val reference: ChargingReference?,
    private val sessions: List<*>,
    private val sessionDetails: List<*>,
    private val showAds: Boolean,
    private val isPro: MutableState<Boolean>,
    private val expanded: MutableState<Boolean>,
    private val selected: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val chargingReference = reference
        if (chargingReference != null) {
            scope.item { ChargingReferenceCard(chargingReference) }
        }
        val items = sessions
        if (items.isNotEmpty()) {
            scope.item { ItemListRenderer(items) }
            scope.item { SelectionListLambda(items, sessionDetails, showAds, isPro, expanded, selected) }
        } else {
            scope.item(content = AppUsageComposableSingletons.dialogLambda2)
        }
    }
}

/**
 * Builds the help list: header, back header, optional feature card, contact, links, footer, then
 * an optional native ad. Preferences are read once per invoke, so the card's visibility follows
 * the stored value at that time.
 */
class HelpScreenContent(
    private val viewModel: HomeViewModel,
    private val showAds: Boolean,
    private val onBackClick: () -> Unit,
    private val linkHandler: f1.Q_2,
    private val context: Context,
    private val isAdRemoved: MutableState<Boolean>,
    private val nativeAd: MutableState<*>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = HelpComposableSingletons.header)
        scope.item { HelpHeader(onBackClick) }
        val prefs = viewModel.preferences.getPreferences()
        val key = PrefKeys.SHOW_HELP_CARD
        // The card is shown unless the preference was explicitly turned off.
        if (if (prefs.contains(key)) prefs.getBoolean(key, true) else true) {
            scope.item { HelpFeatureCard(linkHandler) }
        }
        scope.item { HelpContactItem(context) }
        scope.item { HelpLinks(linkHandler, context) }
        scope.item(content = HelpComposableSingletons.footer)
        // The ad is added only when ads are enabled, not removed, and an ad has loaded. The fixed
        // key keeps the item's identity stable across rebuilds.
        if (showAds && !isAdRemoved.value && nativeAd.value != null) {
            scope.item(key = "native_ad_help_bottom") { NativeAdItem(nativeAd) }
        }
    }
}

/**
 * When enabled, it always adds a dismiss action plus at most one of expand or collapse. Expand is
 * added if the sheet is partly open; otherwise collapse is added only if the sheet has a partly
 * open state. When disabled, it adds nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetSemanticsActions(
    private val enabled: Boolean,
    private val sheetState: SheetState,
    private val dismissLabel: String,
    private val expandLabel: String,
    private val collapseLabel: String,
    private val onDismiss: () -> Unit,
    private val coroutineScope: CoroutineScope
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (enabled) {
            receiver.dismiss(dismissLabel) {
                onDismiss()
                true
            }
            if (sheetState.currentValue == SheetValue.PartiallyExpanded) {
                receiver.expand(expandLabel) {
                    // expand and partialExpand are suspend calls, so they run in the given scope.
                    // The action returns true at once to report it was handled, before the
                    // animation ends.
                    coroutineScope.launch { sheetState.expand() }
                    true
                }
            } else if (sheetState.hasPartiallyExpandedState) {
                receiver.collapse(collapseLabel) {
                    coroutineScope.launch { sheetState.partialExpand() }
                    true
                }
            }
        }
    }
}

/**
 * Click handler for a toggle setting that can be gated behind a purchase.
 */
class ScreenLambda3(
    private val isAdRemoved: MutableState<Boolean>,
    private val requiresPurchase: Boolean,
    private val onToggle: (Boolean) -> Unit,
    private val checked: MutableState<Boolean>,
    private val showPurchase: MutableState<Boolean>,
    private val hasConnection: MutableState<Boolean>,
    private val noConnectionCount: MutableState<Int>
) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        // On the gated path (ads not removed and a purchase required), the click never changes
        // checked.
        if (!isAdRemoved.value && requiresPurchase) {
            AnalyticsLogger.logEvent("billing", mapOf("name" to "settings", "status" to "clicked"))
            if (hasConnection.value) {
                // Reset first so the purchase flow is triggered again on every click.
                showPurchase.value = false
                showPurchase.value = true
            } else {
                AnalyticsLogger.logEvent(
                    "billing",
                    mapOf("name" to "settings", "status" to "clicked_no_connection")
                )
                // Without a connection the click only logs, counts up the misses (for example, 2
                // becomes 3) and keeps the purchase flow hidden.
                noConnectionCount.value = noConnectionCount.value + 1
                showPurchase.value = false
            }
        } else {
            // On the ungated path it flips checked and passes the new value on, then hides the
            // purchase flow. For example, false becomes true and onToggle(true) is called.
            checked.value = !checked.value
            onToggle(checked.value)
            showPurchase.value = false
        }
    }
}
