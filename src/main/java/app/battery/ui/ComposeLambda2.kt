/*
 * Runs one of many composable or callback bodies through a single two-argument function, with
 * switchId choosing the body and first and second supplying its captured inputs. Most branches
 * read the first argument as a Composer, cast the captured values to the callee's parameter types
 * and call one screen or widget with a constant passed through updateChangedFlags. Other branches
 * measure lazy items, step a scroll, remember text context-menu data, fill a text-selection menu
 * from a cached classification, or route values removed from slots to forget or release handling.
 * Each switchId must be paired with captured values of the matching types, or a cast throws
 * ClassCastException.
 */
package app.battery.ui

import android.app.RemoteAction
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.lifecycle.LifecycleOwner
import app.ads.AdComposablesKt
import app.ads.NativeAdHolder
import app.battery.AppCategory
import app.battery.AppUsage
import app.battery.ChargingSession
import app.battery.ui2.BatteryUtils
import app.battery.ui3.BatteryComposables
import app.battery.ui3.HeatComposables
import app.battery.ui3.HeatSummary
import app.battery.ui3.NotificationDialogs
import app.battery3.EmergencyContact
import app.battery3.EmergencyContactKt
import app.ellalix.ui.AppUtils
import app.ellalix.ui.BatteryScreenUtils
import app.ellalix.ui.UsageLists
import app.compose.ClassificationMenuItem
import app.compose.ClassifierLocals
import app.compose.ClassifierState
import app.compose.ComposableFunction
import app.compose.ComposableFunction3
import app.compose.ContentRenderer
import app.compose.DrawableHost
import app.compose.ItemContentFactory
import app.compose.ItemMeasurePolicy
import app.compose.ItemMeasureScope
import app.compose.LayoutConstraints
import app.compose.MenuBuilder
import app.compose.MenuDataProvider
import app.compose.MenuSession
import app.compose.NodeCallback
import app.compose.ObserverHolder
import app.compose.ReleasableScope
import app.compose.RememberEvents
import app.compose.RememberTracker
import app.compose.RenderSpec
import app.compose.ReusableObserver
import app.compose.ScrollStep
import app.compose.SelectionHelper
import app.compose.SlotCleanup
import app.compose.SlotEditor
import app.compose.SubcomposeScope
import app.compose.TextContextMenuHost
import app.compose.TextProcessingItems
import app.battery.ui.AppUsageEffectHandler
import app.font.NeumorphicKt
import app.settings.ComposeLambdaSettings
import app.settings.UserSettings
import battery.ViewState
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Several composable callbacks merged into one class; [switchId] selects the body that runs. */
class ComposeLambda2(
    @JvmField val switchId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Only the two captured values and the id are stored; flags is accepted but not kept.
     */
    constructor(first: Any?, second: Any?, flags: Int, switchId: Int) : this(switchId, first, second)

    /**
     * switchId is fixed to 13, so sessions and onSelect go to OptionList; modifier, extra and
     * flags are not stored.
     */
    constructor(
        sessions: List<*>,
        onSelect: Function1<*, *>,
        modifier: Modifier,
        extra: Long,
        flags: Int,
    ) : this(13, sessions, onSelect)

    /**
     * value is usually a Composer, and other is a change mask or a second input; the result is
     * Unit in every branch except 14, which returns the measure result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, other: Any?): Any? {
        val unit = Unit
        return when (switchId) {
            // In the plain composable branches only value is read: other is ignored, and the mask
            // handed on is a constant run through updateChangedFlags rather than anything from the
            // caller.
            0 -> {
                val composer = value as Composer
                BatteryUtils.AppUsageItem(first as AppUsage, second as AdPlacement, composer, updateChangedFlags(9))
                unit
            }
            1 -> {
                val composer = value as Composer
                AppCategoryRow(first as AppCategory, second as Modifier.Companion, composer, updateChangedFlags(1))
                unit
            }
            2 -> {
                val composer = value as Composer
                DaysRow(first as List<*>, second as AppUsageAction, composer, updateChangedFlags(9))
                unit
            }
            3 -> {
                val composer = value as Composer
                UsageLists.UsageList(first as List<*>, second as Int?, composer, updateChangedFlags(9))
                unit
            }
            4 -> {
                val composer = value as Composer
                BatteryScreenUtils.FilterGroup(
                    first as AppSelection,
                    second as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(49)
                )
                unit
            }
            5 -> {
                val composer = value as Composer
                BatteryScreenUtils.DrawSessionItem(first as ChargingSession, second as List<*>, composer, updateChangedFlags(521))
                unit
            }
            6 -> {
                val composer = value as Composer
                AppUtils.BatteryModeView(first as HomeViewModel, second as ComposableFunction, composer, updateChangedFlags(9))
                unit
            }
            7 -> {
                val composer = value as Composer
                AppUtils.DateFooter(first as Date, second as HomeViewModel, composer, updateChangedFlags(73))
                unit
            }
            8 -> {
                val composer = value as Composer
                SettingsScreenKt.DrawSessionList(first as ViewState, second as AdPlacement, composer, updateChangedFlags(1))
                unit
            }
            9 -> {
                val composer = value as Composer
                HomeScreenKt.HomeScreen(first as HomeViewModel, second as SettingViewModel, composer, updateChangedFlags(73))
                unit
            }
            10 -> {
                val composer = value as Composer
                OnboardingScreensKt.titledSection(first as String, second as ComposableFunction3, composer, updateChangedFlags(55))
                unit
            }
            11 -> {
                val composer = value as Composer
                BatteryUtils.SettingsSection(first as UserSettings, second as SettingViewModel, composer, updateChangedFlags(73))
                unit
            }
            12 -> {
                val composer = value as Composer
                handle(first as ComposeLambdaSettings, second as ContextLauncher, composer, updateChangedFlags(1))
                unit
            }
            13 -> {
                val composer = value as Composer
                NeumorphicKt.OptionList(first as List<*>, second as Function1<Any?, Unit>, composer, updateChangedFlags(7))
                unit
            }
            14 -> {
                // The content factory and the subcompose scope are wrapped together so the policy
                // measures items against the incoming constraints; whatever measure returns is
                // passed back unchanged.
                val measureScope = value as SubcomposeScope
                val constraints = other as LayoutConstraints
                val itemScope = ItemMeasureScope(first as ItemContentFactory, measureScope)
                (second as ItemMeasurePolicy).measure(itemScope, constraints.value)
            }
            15 -> {
                // value is the target position and first holds the distance scrolled so far, kept
                // across calls.
                val current = value as Float
                val previous = first as Ref.FloatRef
                val delta = current - previous.element
                val consumed = (second as ScrollStep).scrollScope.scrollBy(delta)
                // Adding consumed rather than delta lets a short scroll be retried: with element
                // 10 and target 25, delta is 15; if scrollBy consumes 12, element becomes 22, and
                // the next call with 25 asks for only 3.
                previous.element += consumed
                unit
            }
            16 -> {
                val composer = value as Composer
                val changed = other as Int
                // (changed and 3) equals 2 for masks such as 2 or 6, and then shouldExecute gets
                // false and the composer decides; any other low-bit pattern passes true and forces
                // the body to run.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val provider = first as MenuDataProvider
                    // The derived state is rebuilt only when the provider differs from the
                    // remembered one or nothing is remembered yet; otherwise reading value
                    // re-evaluates provider::data through derived-state tracking.
                    val invalid = composer.changed(provider)
                    var state = composer.rememberedValue()
                    if (invalid || state === Composer.Empty) {
                        state = derivedStateOf(provider::data)
                        composer.updateRememberedValue(state)
                    }
                    val data = (state as State<*>).value as TextContextMenuData
                    TextContextMenuHost(second as MenuSession, data, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            17 -> {
                val composer = value as Composer
                // Unlike branch 16, the menu data arrives already resolved, so nothing is
                // remembered here.
                TextContextMenuHost(first as MenuSession, second as TextContextMenuData, composer, updateChangedFlags(1))
                unit
            }
            18 -> {
                val composer = value as Composer
                (first as DrawableHost).draw(second as Drawable, composer, updateChangedFlags(49))
                unit
            }
            19 -> {
                val composer = value as Composer
                FeatureLabel(first as Modifier, second as ComposableFunction3, composer, updateChangedFlags(49))
                unit
            }
            20 -> {
                // builder collects the text-selection menu items, in the order they are added.
                val builder = value as MenuBuilder
                val context = other as Context
                val manager = first as SelectionHelper
                val editable = manager.isEditable()
                val text: String? = manager.getSelectedText()?.text
                val selection = manager.selection
                // The selection is mapped into transformed-text offsets so it can be compared with
                // the range stored in the classifier's last result; with no selection, range stays
                // null, and only default items are added.
                val range: TextRange? = if (selection != null) {
                    val mapping = manager.offsetMapping
                    TextRange(mapping.originalToTransformed(selection.start), mapping.originalToTransformed(selection.end))
                } else {
                    null
                }
                val holder = manager.classifier
                // The default-items callback is invoked exactly once on every path below.
                val defaultItems = ComposeLambda1(manager, second as CoroutineScope, context, 16)
                val classifierLocal = ClassifierLocals.LocalClassifier
                // Classification items need API level 28, selected text, a range and a
                // ClassifierState holder; if any is missing, only defaults and, when text and
                // range exist, text-processing items are added.
                if (Build.VERSION.SDK_INT >= 28 && text != null && range != null && holder != null && holder is ClassifierState) {
                    val mutex = holder.mutex
                    val classification: TextClassification?
                    if (!mutex.tryLock()) {
                        classification = null
                    } else {
                        val result = holder.lastResult.value
                        // A cached result is used only when both its range and its text equal the
                        // current ones; for example, a result stored for range 3..7 is ignored
                        // once the selection becomes 3..8.
                        classification = if (result != null && range == result.range && text == result.text) {
                            result.classification
                        } else {
                            null
                        }
                        mutex.unlock(null)
                    }
                    if (classification == null) {
                        defaultItems.invoke(builder)
                    } else {
                        val empty = classification.actions.isEmpty()
                        val owner = holder.owner
                        // Index 0 adds the first action. Index -1 builds an item from the
                        // classification itself, and only when there are no actions, an icon or
                        // non-empty label exists, and an intent or click listener exists.
                        if (!empty) {
                            builder.items.add(ClassificationMenuItem(owner, classification, 0))
                        } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) &&
                            (classification.intent != null || classification.onClickListener != null)
                        ) {
                            builder.items.add(ClassificationMenuItem(owner, classification, -1))
                        }
                        // Defaults are placed after the primary classification item and before the
                        // remaining actions, which fixes their position in the menu.
                        defaultItems.invoke(builder)
                        val actions: List<RemoteAction> = classification.actions
                        val size = actions.size
                        // With three actions, indexes 1 and 2 are added here, after index 0 above.
                        for (index in 0 until size) {
                            val action: RemoteAction = actions[index]
                            // The first action is already covered by the item added above.
                            if (index > 0) {
                                builder.items.add(ClassificationMenuItem(owner, classification, index))
                            }
                        }
                    }
                    // Text-processing items come last on this path, whether or not a
                    // classification was found.
                    TextProcessingItems.addItems(builder, context, editable, text, range)
                } else {
                    defaultItems.invoke(builder)
                    if (text != null && range != null) {
                        TextProcessingItems.addItems(builder, context, editable, text, range)
                    }
                }
                unit
            }
            21 -> {
                val composer = value as Composer
                (first as ContentRenderer).render(second as RenderSpec, composer, updateChangedFlags(1))
                unit
            }
            22 -> {
                // value is the slot index and other is the value leaving that slot; tracker and
                // editor come from the captured values.
                val index = value as Int
                val isCallback = other is NodeCallback
                val tracker = first as RememberTracker
                if (isCallback) {
                    (tracker as RememberEvents).releasing.add(other as NodeCallback)
                } else if (other !is ReusableObserver) {
                    val isHolder = other is ObserverHolder
                    val editor = second as SlotEditor
                    if (isHolder) {
                        // Slot data is removed before the holder is passed to forgetting;
                        // ReleasableScope values follow the same order, removal before release,
                        // and any other type is left alone.
                        SlotCleanup.removeData(editor, index, other)
                        (tracker as RememberEvents).forgetting(other as ObserverHolder)
                    } else if (other is ReleasableScope) {
                        SlotCleanup.removeData(editor, index, other)
                        other.release()
                    }
                }
                unit
            }
            23 -> {
                val composer = value as Composer
                EmergencyContactKt.Card(first as EmergencyContact, second as Bitmap, composer, updateChangedFlags(65))
                unit
            }
            24 -> {
                val composer = value as Composer
                AppUsageEffectHandler.AppUsageEffect(first as LifecycleOwner, second as AppUsageAction, composer, updateChangedFlags(7))
                unit
            }
            25 -> {
                val composer = value as Composer
                AdComposablesKt.renderNativeAd(first as NativeAdHolder, second as Modifier, composer, updateChangedFlags(1))
                unit
            }
            26 -> {
                val composer = value as Composer
                BatteryComposables.showDismissDialog(first as Modifier, second as Function0<Unit>, composer, updateChangedFlags(7))
                unit
            }
            27 -> {
                val composer = value as Composer
                NotificationDialogs.NotificationsByAppDialog(first as List<*>, second as Function0<Unit>, composer, updateChangedFlags(9))
                unit
            }
            else -> {
                // Every switchId outside 0 to 27 falls through to the heat summary card.
                val composer = value as Composer
                HeatComposables.HeatSummaryCard(first as HeatSummary, second as Modifier, composer, updateChangedFlags(1))
                unit
            }
        }
    }
}
