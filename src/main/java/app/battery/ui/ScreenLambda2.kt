package app.battery.ui

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import com.brasatix.ellalix.activity.MainActivity
import com.brasatix.ellalix.activity.MoreOptionsActivity
import com.brasatix.ellalix.activity.SettingsActivity
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import com.brasatix.ellalix.viewmodel.BatteryHistoryViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/** Composable slot bodies for cards, list items, buttons, scaffolds and icons, selected by [kind]. */
@OptIn(InternalComposeApi::class)
class ScreenLambda2(
    val kind: Int,
    val captured: Any?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Each kind casts p1, p2 and p3 to its own types without checks, so a wrong type throws
     * ClassCastException. Kind 11 returns a Modifier; every other kind returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModifier = p1 as ColumnScope
                val composer = p2 as Composer
                val handler = (p3 as Number).toInt()
                // The body is skipped only when the masked flags equal 16 and the composer allows
                // skipping. skipToGroupEnd must still run so the slot table stays aligned.
                if (handler and 81 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val modifier = PaddingModifiers.padding(Modifier2.Companion, 24f)
                val alignment = Alignments.centerHorizontally
                val measurePolicy = LayoutPolicies.columnPolicy(ArrangementSpec.top, alignment, composer, 48)
                val mhNewInstance = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val compositionLocals = composer.currentCompositionLocalMap
                val nodeModifier = ModifierHelpers.resolveNodeModifier(composer, modifier)
                val constructor = ComposeNodeSetters.constructor
                // On the first composition the node is created; on later passes the existing node
                // is reused. The setters below must run after startNode and before any child
                // content.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // The node setters run after the node exists, so the measure policy, locals, key
                // hash and modifier apply to this node and not to its parent.
                ComposeNodeHelper.set(ComposeNodeSetters.measurePolicy, composer, measurePolicy)
                ComposeNodeHelper.set(ComposeNodeSetters.compositionContext, composer, compositionLocals)
                ComposeNodeHelper.update(composer, mhNewInstance, ComposeNodeSetters.compositeKeyHash)
                ComposeNodeHelper.init(composer, ComposeNodeSetters.init)
                ComposeNodeHelper.set(ComposeNodeSetters.modifier, composer, nodeModifier)
                val title = StringResources.stringResource(2131689907, composer)
                val textColor = AppColors2.textColor()
                val typography = LocalDeviceConfig
                val titleStyle = TextStyleSpec.copy(
                    (composer.consume(typography) as DeviceConfig).title,
                    0L, com.google.android.gms.internal.play_billing.A0_2.z(15), null, null, 0L, 0L, null, null, 16777213,
                )
                TextComposables.Text(
                    title, null,
                    textColor, 0L, null, null, 0L,
                    TextOverflowLambda(3), 0L, 0, false,
                    0, 0, titleStyle, composer, 0, 0, 130042,
                )
                PaddingModifiers.Spacer(composer, SizeModifiers.height(Modifier2.Companion, 8f))
                val description = StringResources.stringResource(2131689702, composer)
                val descriptionColor = Color3.alpha(0.7f, AppColors2.textColor())
                val bodyStyle = (composer.consume(typography) as DeviceConfig).body
                // The same 16f value is used for the description's horizontal padding and for the
                // spacer height below it.
                val horizontalPadding = 16f
                TextComposables.Text(
                    description,
                    PaddingModifiers.padding(Modifier2.Companion, horizontalPadding, 0f, 2), descriptionColor, 0L, null,
                    null, 0L, TextOverflowLambda(3), 0L, 0, false,
                    0, 0, bodyStyle, composer, 48, 0, 130040,
                )
                PaddingModifiers.Spacer(composer, SizeModifiers.height(Modifier2.Companion, horizontalPadding))
                val contentPadding = ButtonStyles.contentPadding
                val buttonColors = ButtonStyles.colors(AppColors2.primary, 0L, 0L, 0L, composer, 14)
                val shape = Shapes.rounded(12)
                // The button's click handler wraps the captured view model. The captured value
                // must be an AppUsageViewModel, or the cast throws.
                ButtonCard.show(
                    ActivityHandler(1, captured as AppUsageViewModel),
                    null, false, shape,
                    buttonColors, null, null, null,
                    IconButtonHelper.none, composer, 805306368, 486,
                )
                // This closes the node opened by startNode. Every child emitted above belongs to
                // this column.
                composer.endNode()
            }
            1 -> {
                val boxReceiver = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 81 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val accent = AppColors2.capacityColor
                // A null capacity passes null to BatteryComponents, so no value text is shown.
                // With 4000 the pair is ("4000", "mAh").
                val capacity = captured as Int?
                val mAh = when (capacity) {
                    null -> null
                    else -> Pair(capacity.toString(), "mAh")
                }
                BatteryComponents.invoke(
                    2131165282,
                    accent,
                    mAh,
                    null,
                    null, composer, 3120, 16,
                )
            }
            2 -> {
                val columnReceiver = p1 as LazyItemScope
                val composition = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 81 == 16 && composition.skipping) {
                    composition.skipToGroupEnd()
                    return Unit
                }
                kotlin.jvm.internal.k_2.R(StringResources.stringResource(2131689547, composition), ComposableLambdaFactory.rememberLambda(-1594187660, ComposableLambdaBody(1, captured as TextStyleSpec), composition), null, composition, 48, 4)
            }
            3 -> {
                val columnReceiver = p1 as LazyItemScope
                val composition = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 81 == 16 && composition.skipping) {
                    composition.skipToGroupEnd()
                    return Unit
                }
                ChargingTimeLeft.show(captured as ChargeInfo, composition, 0x00000000)
            }
            4 -> {
                val rowReceiver = p1 as LazyItemScope
                val composition = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 81 == 16 && composition.skipping) {
                    composition.skipToGroupEnd()
                    return Unit
                }
                BatteryComponents.show(StringResources.stringResource((captured as MetricSpec).titleRes, composition), composition, 0)
            }
            5 -> {
                val cardReceiver = p1 as LazyItemScope
                val composition = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 81 == 16 && composition.skipping) {
                    composition.skipToGroupEnd()
                    return Unit
                }
                // The collected value is read on every recomposition. Nothing is drawn until the
                // first non-null benchmark arrives.
                val benchmark = ComposeNodeHelper.collectAsState((captured as BatteryHistoryViewModel).chartSamples, composition).value as BatteryBenchmark?
                if (benchmark != null) {
                    BatteryComposables.showHistoryDetail(benchmark, composition, 8)
                }
            }
            6 -> {
                val settingsReceiver = p1 as RowScope
                val composition = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 81 == 16 && composition.skipping) {
                    composition.skipToGroupEnd()
                    return Unit
                }
                val icon = IconPainter.painterResource(2131165297, 0, composition)
                val iconModifier = SizeModifiers.size(Modifier2.Companion, 18f)
                val colors = AppColors2.accentColors
                // colorIndex must be a valid index into accentColors, or the lookup fails.
                val s = captured as SettingsState
                ButtonIcon.show(
                    icon,
                    "Select Image",
                    iconModifier,
                    (colors[s.colorIndex] as Color3).value,
                    composition, 440,
                )
                PaddingModifiers.Spacer(composition, SizeModifiers.width(Modifier2.Companion, 8f))
                // An empty URI means no image has been chosen yet.
                val label = if (s.customImageUri.length > 0) "Change Image" else "Choose Image"
                val labelStyle = TextStyleSpec.copy(
                    (composition.consume(LocalDeviceConfig) as DeviceConfig).label,
                    0L, com.google.android.gms.internal.play_billing.A0_2.z(14), null, null, 0L, 0L, null, null, 16777213,
                )
                TextComposables.Text(
                    label, null, 0L, 0L, null,
                    null, 0L, TextOverflowLambda(3), 0L, 0, false,
                    0, 0, labelStyle, composition, 0, 0, 130046,
                )
            }
            7 -> {
                val cardExpr = (p1 as Color3).value
                val composition = p2 as Composer
                val changed = (p3 as Number).toInt()
                var cardColor = changed
                // When the caller has not supplied flags for the color (bits 0x6 are clear), they
                // are computed here: 4 if the color changed, 2 if it did not.
                if (changed and 0x6 == 0) {
                    cardColor = cardColor or if (composition.changed(cardExpr)) 4 else 2
                }
                if (composition.shouldExecute(cardColor and 0x13 != 18, cardColor and 1)) {
                    // The color flags are shifted into the second-argument slot. For example, 4
                    // shl 3 = 32, and 32 and 112 = 32.
                    ColorBarDraw.draw((captured as ColorHolder).color, cardExpr, composition, cardColor shl 3 and 112)
                } else {
                    composition.skipToGroupEnd()
                }
            }
            8 -> {
                val doubleColor = (p1 as Color3).value
                val composition = p2 as Composer
                val changed = (p3 as Number).toInt()
                // shouldExecute decides both skipping and whether the body runs. When it returns
                // false, the group is closed without drawing.
                if (composition.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    ActionIcon.show(captured as Drawable, composition, 0x00000030)
                } else {
                    composition.skipToGroupEnd()
                }
            }
            9 -> {
                val rowHeaderColor = (p1 as Color3).value
                val composition = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (composition.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    ActionIcon.show((captured as RemoteAction).icon, composition, 0x00000030)
                } else {
                    composition.skipToGroupEnd()
                }
            }
            10 -> {
                val composition = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The captured composable is called with zero flags, so it computes its own change
                // state.
                if (composition.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    (captured as (Composer, Int) -> Unit).invoke(composition, 0x00000000)
                } else {
                    composition.skipToGroupEnd()
                }
            }
            11 -> {
                val borderHeader = p1 as Modifier2
                val composition = p2 as Composer
                (p3 as Number).toInt()
                // Every start group is paired with an end group before returning. An unbalanced
                // pair would corrupt the slot table.
                composition.startReplaceableGroup(-1498516085)
                val scaleSpring = ButtonCard.animationSpec(AnimationKeys.FastSpatial, composition)
                val alphaDuration = ButtonCard.animationSpec(AnimationKeys.FastEffects, composition)
                val floatConverter = AnimationConverters.floatConverter
                val transitionValue = captured as TransitionState
                val isVisible = transitionValue.currentState as Boolean
                composition.startReplaceableGroup(-1553362193)
                // The scale runs from 0.8 when hidden to 1 when shown. The same group key wraps
                // the initial and target values so both reads line up.
                val initialScale = if (isVisible) 1f else 0.8f
                composition.endReplaceableGroup()
                val targetVisible = transitionValue.targetState.value as Boolean
                composition.startReplaceableGroup(-1553362193)
                val targetScale = if (targetVisible) 1f else 0.8f
                composition.endReplaceableGroup()
                transitionValue.segment()
                composition.startReplaceableGroup(386845748)
                composition.endReplaceableGroup()
                val scaleValue = TransitionFloat.animate(transitionValue, initialScale, targetScale, scaleSpring, floatConverter, composition, 196608)
                val isVisibleForAlpha = transitionValue.currentState as Boolean
                composition.startReplaceableGroup(2073045083)
                // The alpha runs from 0 when hidden to 1 when shown, and is animated separately
                // from the scale.
                val initialAlpha = if (isVisibleForAlpha) 1f else 0f
                composition.endReplaceableGroup()
                val targetVisibleForAlpha = transitionValue.targetState.value as Boolean
                composition.startReplaceableGroup(2073045083)
                val targetAlpha = if (targetVisibleForAlpha) 1f else 0f
                composition.endReplaceableGroup()
                transitionValue.segment()
                composition.startReplaceableGroup(-281714272)
                composition.endReplaceableGroup()
                val alphaValue = TransitionFloat.animate(transitionValue, initialAlpha, targetAlpha, alphaDuration, floatConverter, composition, 196608)
                // The same scale value is applied to both x and y, so the content shrinks evenly.
                val result = GraphicsModifier.graphicsLayer(borderHeader, (scaleValue.value as Number).toFloat(), (scaleValue.value as Number).toFloat(), (alphaValue.value as Number).toFloat(), 0f, null, 131064)
                composition.endReplaceableGroup()
                // This kind returns the modified Modifier, not Unit.
                return result
            }
            12 -> {
                val activity = p1 as PaddingValues
                val composer = p2 as Composer
                var handler = (p3 as Number).toInt()
                // This is the same flag derivation as kind 7, but for the padding argument. The
                // result is forwarded via handler and 14.
                if (handler and 14 == 0) {
                    handler = handler or if (composer.changed(activity)) 4 else 2
                }
                if (handler and 91 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                (captured as MainActivity).HomeContent(activity, composer, handler and 14 or 64)
            }
            13 -> {
                val moreOptions = p1 as PaddingValues
                val composer = p2 as Composer
                var handler = (p3 as Number).toInt()
                if (handler and 14 == 0) {
                    handler = handler or if (composer.changed(moreOptions)) 4 else 2
                }
                if (handler and 91 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val activity = captured as MoreOptionsActivity
                // The padding flags are moved into the position of moreOptions in the call. For
                // example, 4 shl 12 = 16384, 16384 and 57344 = 16384, which is then ORed with the
                // fixed flags.
                SearchScreen.show(
                    ActivityHandler(29, activity), activity.selectedPackage, activity.metricKey,
                    activity.screenType, moreOptions, activity.homeViewModel.value as HomeViewModel,
                    activity.settingViewModel.value as SettingViewModel, activity.appUsageViewModel.value as AppUsageViewModel, composer,
                    handler shl 12 and 57344 or 19136512,
                )
            }
            14 -> {
                val insets = p1 as PaddingValues
                val composer = p2 as Composer
                var handler = (p3 as Number).toInt()
                if (handler and 14 == 0) {
                    handler = handler or if (composer.changed(insets)) 4 else 2
                }
                if (handler and 91 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The screen name lives in remembered state, starting at "Settings", and survives
                // recomposition.
                composer.startReplaceableGroup(-1894264016)
                var obj = composer.rememberedValue()
                if (obj === Composer.Empty) {
                    obj = mutableStateOf("Settings")
                    composer.updateRememberedValue(obj)
                }
                val screen = obj as MutableState<String>
                composer.endReplaceableGroup()
                val context = composer.consume(LocalContext)
                // The back handler is enabled only while a screen other than "Settings" is shown.
                val colorZone = screen.value != "Settings"
                composer.startReplaceableGroup(-1894255413)
                var backValue = composer.rememberedValue()
                if (backValue === Composer.Empty) {
                    backValue = ScreenStateLambda(screen, 22)
                    composer.updateRememberedValue(backValue)
                }
                val back = backValue as Function0<*>
                composer.endReplaceableGroup()
                // Intercepts the system back action while a sub screen is shown.
                com.google.android.gms.internal.play_billing.A0_2.b(colorZone, back, composer, 48, 0)
                // Only the insets' own flag bits are passed on to the Help screen.
                val insetFlags = handler and 14
                val padding = ScaffoldPadding.withSystemBars(insets, composer)
                val current = screen.value
                val activity = captured as SettingsActivity
                val homeViewModelLazy = activity.homeViewModel
                // Each branch opens its own group key, so switching screens replaces the content
                // instead of reusing slots. Any other screen name renders nothing but still
                // balances its group.
                when {
                    current == "Settings" -> {
                        composer.startReplaceableGroup(1408095264)
                        val launcherClosure = SettingsPermissionAction(activity, 0)
                        val settings = activity.settings.value as SettingViewModel
                        val homeViewModel = homeViewModelLazy.value as HomeViewModel
                        composer.startReplaceableGroup(-1894223857)
                        var helpValue = composer.rememberedValue()
                        if (helpValue === Composer.Empty) {
                            helpValue = ScreenStateLambda(screen, 23)
                            composer.updateRememberedValue(helpValue)
                        }
                        val onNavigateToHelp = helpValue as Function0<*>
                        composer.endReplaceableGroup()
                        SettingsContent.show(padding, launcherClosure, settings, homeViewModel, onNavigateToHelp, composer, 29184, 0)
                        composer.endReplaceableGroup()
                    }
                    current == "Help" -> {
                        composer.startReplaceableGroup(1408791059)
                        composer.startReplaceableGroup(-1894212697)
                        // The Help screen's back callback is remembered separately from the system
                        // back handler's callback.
                        var helpBackValue = composer.rememberedValue()
                        if (helpBackValue === Composer.Empty) {
                            helpBackValue = ScreenStateLambda(screen, 24)
                            composer.updateRememberedValue(helpBackValue)
                        }
                        val helpBack = helpBackValue as Function0<*>
                        composer.endReplaceableGroup()
                        kotlin.jvm.internal.k_2.Q(insets, helpBack, SettingsPermissionAction(activity, 1), homeViewModelLazy.value as HomeViewModel, composer, insetFlags or 0x1030)
                        composer.endReplaceableGroup()
                    }
                    else -> {
                        composer.startReplaceableGroup(1409226361)
                        composer.endReplaceableGroup()
                    }
                }
            }
            15 -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 81 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val size = SizeModifiers.size(Modifier2.Companion, 26f)
                val modifier = PaddingModifiers.padding(size, 4f)
                val logo = AlignmentHelper.boxAlign(Alignments.center, false)
                val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val compositionLocals = composer.currentCompositionLocalMap
                val nodeModifier = ModifierHelpers.resolveNodeModifier(composer, modifier)
                val constructor = ComposeNodeSetters.constructor
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeNodeHelper.set(ComposeNodeSetters.measurePolicy, composer, logo)
                ComposeNodeHelper.set(ComposeNodeSetters.compositionContext, composer, compositionLocals)
                ComposeNodeHelper.update(composer, compositeKeyHash, ComposeNodeSetters.compositeKeyHash)
                ComposeNodeHelper.init(composer, ComposeNodeSetters.init)
                ComposeNodeHelper.set(ComposeNodeSetters.modifier, composer, nodeModifier)
                val entry = captured as Pair<*, *>
                val icon = entry.second as IconImage?
                composer.startReplaceableGroup(-1703533075)
                // When the icon is null, nothing is drawn inside the box, but the group is still
                // opened and closed.
                if (icon != null) {
                    val appName = (entry.first as NotificationData).appName
                    // A null app name falls back to "Notification" as the icon's description.
                    val description = appName ?: "Notification"
                    ClickableCard.show(icon, description, ClickIndication.apply(SizeModifiers.size(Modifier2.Companion, 18f), Shapes.roundShape), null, null, 0f, null, composer, 8, 120)
                }
                composer.endReplaceableGroup()
                composer.endNode()
            }
            else -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 81 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Count of the entries beyond the first three.
                    val countText = StringFormat.format((captured as ArrayList<*>).size - 3, "+")
                    val baseStyle = AppTextStyles.base
                    val countStyle = AppTextStyles.sized(com.google.android.gms.internal.play_billing.A0_2.z(12))
                    val countColor = Color3.alpha(0.88f, Color3.baseColor)
                    // For example, with 5 captured entries, the formatted count is built from 2.
                    TextComposables.Text(
                        countText, PaddingModifiers.padding(Modifier2.Companion, 6f, 2f),
                        countColor, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, countStyle, composer, 432, 0, 131064,
                    )
                }
            }
        }
        return Unit
    }
}
