/*
 * One class serving three roles, selected by the listType tag that each public constructor sets.
 * Role 0 fills a settings LazyListScope. Role 1 adds bottom-sheet accessibility actions to a
 * SemanticsPropertyReceiver. Role 2, built with billing states, handles a click on the ad-removal
 * switch. All three share the untyped fields, so invoke casts each field according to its branch,
 * and the receiver must also match the branch. The settings list reads preferences through the
 * HomeViewModel's repository, while the sheet branch passes the sheet state and scope to its
 * action lambdas.
 */
package app.battery.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.battery.navigation.ScreenNavigator
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
class SettingsListBuilder private constructor(
    val listType: Int,
    val stateOwner: Any?,
    val enabled: Boolean,
    val actionOrState: Any?,
    val navigatorOrLabel: Any?,
    val contextOrLabel: Any?,
    val adStateOrLabel: Any?,
    val stateOrScope: Any?
) : Function1<Any, Unit> {

    constructor(
        viewModel: HomeViewModel,
        enabled: Boolean,
        onHelpClick: Function0<Unit>?,
        navigator: ScreenNavigator?,
        context: Context,
        isAdRemoved: MutableState<Boolean>,
        nativeAd: MutableState<*>
    ) : this(0, viewModel, enabled, onHelpClick, navigator, context, isAdRemoved, nativeAd)

    /**
     * Field mapping: onCheckedChange goes to stateOwner, purchaseRequested to actionOrState,
     * billingConnected to navigatorOrLabel, noConnectionCount to contextOrLabel, isAdRemoved to
     * adStateOrLabel, and checkedState to stateOrScope.
     */
    constructor(
        isAdRemoved: MutableState<Boolean>,
        enabled: Boolean,
        onCheckedChange: Function1<Boolean, Unit>?,
        checkedState: MutableState<Boolean>,
        purchaseRequested: MutableState<Boolean>,
        billingConnected: MutableState<Boolean>,
        noConnectionCount: MutableState<Int>
    ) : this(2, onCheckedChange, enabled, purchaseRequested, billingConnected, noConnectionCount, isAdRemoved, checkedState)

    /**
     * Field mapping: sheetState goes to stateOwner and onDismiss to actionOrState. The dismiss,
     * expand and collapse labels fill navigatorOrLabel, contextOrLabel and adStateOrLabel in that
     * order, and scope goes to stateOrScope.
     */
    constructor(
        enabled: Boolean,
        sheetState: SheetState,
        dismissLabel: String?,
        expandLabel: String?,
        collapseLabel: String?,
        onDismiss: Function0<Unit>,
        scope: CoroutineScope
    ) : this(1, sheetState, enabled, onDismiss, dismissLabel, expandLabel, collapseLabel, scope)

    /**
     * The receiver is a LazyListScope for role 0, a SemanticsPropertyReceiver for role 1, and
     * unused for role 2.
     */
    override fun invoke(receiver: Any) {
        when (this.listType) {
            0 -> {
                val lazyListScope = receiver as LazyListScope
                val homeViewModel = this.stateOwner as HomeViewModel
                val navigator = this.navigatorOrLabel as ScreenNavigator?
                val context = this.contextOrLabel as Context
                val isAdRemoved = this.adStateOrLabel as MutableState<Boolean>
                val nativeAd = this.stateOrScope as MutableState<*>
                // Row order: top section, help row, optional auto-start row, two context rows,
                // bottom section, then the optional ad.
                lazyListScope.item(content = SettingsSections.topContent)
                val helpItem = ClickableItemContent(2, this.actionOrState as Function0<*>?)
                lazyListScope.item(content = composableLambdaInstance(50758392, true, helpItem))
                val settings = homeViewModel.prefRepository.prefs
                val autoStartKey = AppSettings.autoStartOnBootOptionKey
                // Shown unless the option was stored as false
                if (if (settings.contains(autoStartKey)) settings.getBoolean(autoStartKey, true) else true) {
                    // A missing key also shows the row, so it appears before the option is ever
                    // stored.
                    val autoStartItem = ClickableItemContent(3, navigator)
                    lazyListScope.item(content = composableLambdaInstance(-100087524, true, autoStartItem))
                }
                val contextItem = ContextContent(context, 1)
                lazyListScope.item(content = composableLambdaInstance(-1813458439, true, contextItem))
                val navigatorItem = ContextItemContent(1, navigator, context)
                lazyListScope.item(content = composableLambdaInstance(617292026, true, navigatorItem))
                lazyListScope.item(content = SettingsSections.bottomContent)
                // The ad row needs all three conditions: enabled, ads not removed, and a non-null
                // ad. A null nativeAd.value hides it even when enabled.
                if (this.enabled && !isAdRemoved.value && nativeAd.value != null) {
                    val adItem = StateItemContent(nativeAd, 11)
                    // The fixed key gives the ad row a stable identity within the list.
                    lazyListScope.item(
                        key = "native_ad_help_bottom",
                        content = composableLambdaInstance(-1831849325, true, adItem)
                    )
                }
            }
            1 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                // When disabled, no sheet actions are added at all.
                if (this.enabled) {
                    val dismissAction = CallbackLambda(this.actionOrState as Function0<*>, 10)
                    semantics[SemanticsActions.Dismiss] = AccessibilityAction(this.navigatorOrLabel as String?, dismissAction)
                    val sheetState = this.stateOwner as SheetState
                    val scope = this.stateOrScope as CoroutineScope
                    // Expand is offered only from PartiallyExpanded. From any other value,
                    // Collapse is offered only if the sheet has a partially expanded state, so at
                    // most one of the two is set.
                    if (sheetState.currentValue == SheetValue.PartiallyExpanded) {
                        val expandAction = SheetActionLambda(sheetState, scope, sheetState, 6)
                        semantics[SemanticsActions.Expand] = AccessibilityAction(this.contextOrLabel as String?, expandAction)
                    } else if (sheetState.hasPartiallyExpandedState) {
                        val collapseAction = ScopedSheetLambda(12, sheetState, scope)
                        semantics[SemanticsActions.Collapse] = AccessibilityAction(this.adStateOrLabel as String?, collapseAction)
                    }
                }
            }
            else -> {
                val isAdRemoved = this.adStateOrLabel as MutableState<Boolean>
                val checkedState = this.stateOrScope as MutableState<Boolean>
                val purchaseRequested = this.actionOrState as MutableState<Boolean>
                val billingConnected = this.navigatorOrLabel as MutableState<Boolean>
                val noConnectionCount = this.contextOrLabel as MutableState<Int>
                // The billing path needs ads still present and the switch enabled. Otherwise the
                // click just flips the switch.
                if (!isAdRemoved.value && this.enabled) {
                    AnalyticsLogger.logEvent(
                        "billing",
                        mapOf(
                            Pair("name", "settings"),
                            Pair("status", "clicked")
                        )
                    )
                    if (billingConnected.value) {
                        // Reset first so the request is seen as a new one
                        purchaseRequested.value = false
                        purchaseRequested.value = true
                    } else {
                        AnalyticsLogger.logEvent(
                            "billing",
                            mapOf(
                                Pair("name", "settings"),
                                Pair("status", "clicked_no_connection")
                            )
                        )
                        // Each failed attempt adds one, for example 2 becomes 3, so repeated
                        // failures still change the value.
                        noConnectionCount.value = noConnectionCount.value + 1
                        purchaseRequested.value = false
                    }
                } else {
                    // The flip happens before the callback, so onCheckedChange receives the new
                    // value. A null callback is skipped.
                    checkedState.value = !checkedState.value
                    val onCheckedChange = this.stateOwner as Function1<Boolean, Unit>?
                    if (onCheckedChange != null) {
                        onCheckedChange(checkedState.value)
                    }
                    // Any outstanding purchase request is cleared on this path.
                    purchaseRequested.value = false
                }
            }
        }
    }
}
