/*
 * Supplies the bodies of many small composable screen pieces through one Function3 class. The
 * constructor stores three untyped captured values and a case index. invoke receives a scope, the
 * composer and a change bitmask, then runs the branch that the index selects. Each branch may skip
 * itself when the composer reports that nothing changed. Otherwise it casts the captured values to
 * the types that branch needs and emits layout nodes, labels, cards, menus or whole screens. Two
 * private builders create the vector icons, which case 10 and the default branch keep in shared
 * holder fields.
 */
package app.battery.ui

import android.content.Context
import app.activityhost.ActivityHost
import app.battery.AppUsage
import app.battery.PermissionGroup
import app.battery.collections.ChartData
import app.battery.draw.ClipModifiers
import app.ellalix.util.ModifierSizing
import app.battery.layout.Arrangements
import app.battery.layout.BoxLayouts
import app.effects.ColumnScope
import app.effects.PaddingModifiers
import app.effects.PaddingValues
import app.battery.layout.RowLayouts
import app.effects.SizeModifiers
import app.battery.lazy.ItemScope
import app.battery.modifier.Alignments
import app.battery.modifier.EmptyModifier
import app.battery.nav.Navigator
import app.battery.nav.OptionSelectLambda
import app.battery.node.NodeOps
import app.battery.res.PainterResources
import app.battery3.BatterySample
import app.battery.shape.Shapes
import battery.ViewState
import app.battery.ui2.BatteryUtils
import app.ellalix.tasks.ActivityCallback
import app.ellalix.chart.HistoryCharts
import app.ellalix.support.ComposeSupportKt
import app.ellalix.support.DeviceConfig
import app.ellalix.support.DeviceConfigLocals
import app.ellalix.material.DropdownMenuItems
import app.ellalix.material.IconComponents
import app.ellalix.material.ModifierMaterializer
import app.ellalix.settings.SettingsScreens
import app.ellalix.support.Composer
import app.ellalix.support.ComposerEmpty
import app.ellalix.support.MutableState
import app.ellalix.support.Updater
import app.ellalix.tasks.NotificationIconHolder
import app.ellalix.tasks.PermissionCheckerFactory
import app.ellalix.ui.AppUtils
import app.font.AppColors
import app.font.AppColors2
import app.graphics.Color3
import app.graphics.SolidBrush
import app.graphics.path.PathBuilder
import app.graphics.vector.ImageVector
import app.graphics.vector.ImageVectorBuilder
import app.text.TextStyleSpec
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * The slot that holds each value depends on caseIndex. Every branch casts capturedB, capturedC and
 * capturedD to its own types, so pairing an index with values of other types throws a
 * ClassCastException when the body runs.
 */
class ScreenContentLambda2(val capturedB: Any?, val capturedC: Any?, val capturedD: Any?, val caseIndex: Int) : Function3<Any?, Any?, Int, Unit> {

    /**
     * Builds case 9. The navigator goes into capturedB, the view model into capturedC and the
     * string argument into capturedD, which matches the casts that branch makes.
     */
    constructor(argument: String, navigator: Navigator, appUsageViewModel: AppUsageViewModel) : this(navigator, appUsageViewModel, argument, 9)

    /**
     * Builds case 10. The help click goes into capturedB, the callback into capturedC and the
     * overlay state into capturedD, which that branch reads as a nullable Boolean.
     */
    constructor(callback: ActivityCallback, onHelpClick: () -> Unit, overlayState: MutableState<*>) : this(onHelpClick, callback, overlayState, 10)

    /**
     * p1 is the receiver scope, p2 the Composer and p3 a bitmask of change flags. Any caseIndex
     * outside 0 to 10 falls through to the notifications branch at the end.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Int) {
        when (caseIndex) {
            0 -> {
                val columnScope = p1 as ItemScope
                val composer = p2 as Composer
                // Masking with 0x51 keeps bits 0x01, 0x10 and 0x40. For p3 = 16 the result is 16,
                // so the group may skip. For p3 = 17 the result is 17, which forces a full pass.
                val differenceValue = p3
                // Skip the group when none of its inputs changed
                if ((differenceValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowAlignment = Alignments.centerVertically
                    // Children are placed from the start and centered vertically, so the back
                    // icon, spacer and title share one line.
                    val rowMeasurePolicy = RowLayouts.measurePolicy(Arrangements.start, rowAlignment, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocals()
                    val rowModifier = ModifierMaterializer.materialize(composer, EmptyModifier.instance)
                    val rowFactory = NodeOps.nodeFactory
                    // Emit the row layout node
                    composer.startReusableNode()
                    // A new node is created only while the composer is inserting new content. On
                    // later passes the existing node is reused, and only its properties are
                    // written below.
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    // These writes target the node that was just created or reused, so they must
                    // come after the node step above.
                    Updater.set(NodeOps.setMeasurePolicy, composer, rowMeasurePolicy)
                    Updater.set(NodeOps.setLocals, composer, rowLocals)
                    Updater.setKeyHash(composer, rowKeyHash, NodeOps.setKeyHash)
                    Updater.update(composer, NodeOps.attach)
                    Updater.set(NodeOps.setModifier, composer, rowModifier)
                    val backPainter = PainterResources.painterResource(2131165279, 0, composer)
                    val backTint = AppColors2.getTextColor()
                    // The back icon is sized 38, clipped to a circle and padded by 8. Tapping it
                    // invokes capturedB, so capturedB must be a no-argument function.
                    IconComponents.Icon(backPainter, "Back", PaddingModifiers.paddingAll(ModifierSizing.clickable(ClipModifiers.clip(SizeModifiers.size(EmptyModifier.instance, 38), Shapes.circle()), false, null, capturedB as () -> Unit, 15), 8), backTint, composer, 56)
                    PaddingModifiers.spacer(composer, SizeModifiers.size(EmptyModifier.instance, 10))
                    // The title prefers the app name from this AppUsage. When the object or its
                    // name is null, the title falls back to capturedD, and it is null if both are
                    // missing.
                    val appUsageInfo = capturedC as AppUsage?
                    val appTitle = if (appUsageInfo != null && appUsageInfo.appName != null) appUsageInfo.appName else capturedD as String?
                    val screenColor = AppColors.primaryState
                    val screenTextStyle = AppColors.textStyle(com.google.android.gms.internal.play_billing.A0_2.z(22))
                    ComposeSupportKt.Label(appTitle, null, AppColors2.getTextColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, screenTextStyle, composer, 0, 0, 131066)
                    composer.endReplaceableGroup(true)
                }
            }
            1 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                if ((p3 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowWidthModifier = SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1f)
                    // The group key brackets the remembered select callback so that its slot
                    // lookup stays tied to this call site.
                    composer.startReplaceableGroup(-1792461310)
                    val groupSelector = capturedB as PermissionGroupSelector
                    val selectorChanged = composer.changed(groupSelector)
                    val permissionGroup = capturedC as PermissionGroup
                    // The checks are joined with a non-short-circuit or, so both changed calls are
                    // evaluated on every pass. The select callback is rebuilt only when the
                    // selector or the group differs from the last pass, or when nothing has been
                    // remembered yet.
                    val selectionChanged = selectorChanged or composer.changed(permissionGroup)
                    var rememberedSelect = composer.rememberedValue()
                    if (selectionChanged || rememberedSelect == ComposerEmpty.value) {
                        rememberedSelect = OptionSelectLambda(2, groupSelector, permissionGroup)
                        composer.updateRememberedValue(rememberedSelect)
                    }
                    val onSelect = rememberedSelect as () -> Unit
                    composer.endReplaceableGroup(false)
                    // The remembered callback makes the whole full-width row clickable, and
                    // padding is applied around the clickable part.
                    val cardModifier = PaddingModifiers.paddingSymmetric(ModifierSizing.clickable(rowWidthModifier, false, null, onSelect, 15), 0f, 8, 1)
                    // The box centers its single label.
                    val boxMeasurePolicy = BoxLayouts.measurePolicy(Alignments.center, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentLocals()
                    val boxModifier = ModifierMaterializer.materialize(composer, cardModifier)
                    val boxFactory = NodeOps.nodeFactory
                    // Emit the box layout node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(boxFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(NodeOps.setMeasurePolicy, composer, boxMeasurePolicy)
                    Updater.set(NodeOps.setLocals, composer, boxLocals)
                    Updater.setKeyHash(composer, boxKeyHash, NodeOps.setKeyHash)
                    Updater.update(composer, NodeOps.attach)
                    Updater.set(NodeOps.setModifier, composer, boxModifier)
                    val permissionGroupName = permissionGroup.name
                    // The label is tinted sage only when this group equals the group held in
                    // capturedD. A null capturedD never matches the non-null group, so every row
                    // then uses the normal text color.
                    val labelContentColor = if (permissionGroup == capturedD as PermissionGroup?) AppColors2.colorSage else AppColors2.getTextColor()
                    // The text style comes from the DeviceConfig read from the composition locals.
                    // It reuses that config's primary style with one size argument replaced.
                    val configurationInstance = composer.consume(DeviceConfigLocals.config)
                    val configurationTextStyle = TextStyleSpec.of((configurationInstance as DeviceConfig).primaryTextStyle, 0L, com.google.android.gms.internal.play_billing.A0_2.z(13), null, null, 0L, 0L, null, null, 16777213)
                    ComposeSupportKt.Label(permissionGroupName, null, labelContentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, configurationTextStyle, composer, 0, 0, 131066)
                    composer.endReplaceableGroup(true)
                }
            }
            2 -> {
                val columnScope = p1 as ItemScope
                val composer = p2 as Composer
                if ((p3 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // capturedB, capturedC and capturedD are passed to the bottom bar in that
                    // order as its three click handlers.
                    val onChargeModeClick = capturedD as (() -> Unit)
                    AppUtils.HomeBottomBar(capturedB as (() -> Unit), capturedC as (() -> Unit), onChargeModeClick, composer, 0)
                }
            }
            3 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                if ((p3 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val menuFirstText = PermissionLambdas.permissionLambda1
                    // Each menu item has its own replaceable group and remembered click wrapper. A
                    // wrapper is rebuilt only when that item's onClick changes or nothing has been
                    // remembered yet.
                    composer.startReplaceableGroup(1830057340)
                    val firstOnClick = capturedB as (() -> Unit)
                    val firstChanged = composer.changed(firstOnClick)
                    var rememberedFirstClick = composer.rememberedValue()
                    val onDismissRequest = capturedD as MutableState<*>
                    if (firstChanged || rememberedFirstClick == ComposerEmpty.value) {
                        // Both wrappers receive the same MutableState from capturedD. The index 0
                        // or 1 tells the two wrappers apart.
                        rememberedFirstClick = MenuItemClickLambda(firstOnClick, onDismissRequest, 0)
                        composer.updateRememberedValue(rememberedFirstClick)
                    }
                    val firstItemClick = rememberedFirstClick as () -> Unit
                    composer.endReplaceableGroup(false)
                    DropdownMenuItems.DropdownItem(menuFirstText, firstItemClick, null, false, null, null, composer, 6)
                    val menuSecondText = PermissionLambdas.permissionLambda2
                    composer.startReplaceableGroup(1830065053)
                    val secondOnClick = capturedC as (() -> Unit)
                    val secondChanged = composer.changed(secondOnClick)
                    var rememberedSecondClick = composer.rememberedValue()
                    if (secondChanged || rememberedSecondClick == ComposerEmpty.value) {
                        rememberedSecondClick = MenuItemClickLambda(secondOnClick, onDismissRequest, 1)
                        composer.updateRememberedValue(rememberedSecondClick)
                    }
                    val secondItemClick = rememberedSecondClick as () -> Unit
                    composer.endReplaceableGroup(false)
                    DropdownMenuItems.DropdownItem(menuSecondText, secondItemClick, null, false, null, null, composer, 6)
                }
            }
            4 -> {
                val columnScope = p1 as ItemScope
                val composer = p2 as Composer
                if ((p3 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val chartMetricScale = capturedB as MetricSpec
                    val lastPoint = capturedC as ArrayList<*>
                    // The last entry of the list is read as a nullable Float and formatted only
                    // when present. An absent point leaves metricValue null instead of calling
                    // valueWithUnit.
                    val metricValue = (ChartData.last(lastPoint) as Float?)?.let { chartMetricScale.valueWithUnit.invoke(it) }
                    val batterySampleData = capturedD as BatterySample?
                    val metricUnit = batterySampleData?.let { chartMetricScale.sampleLabel.invoke(it) }
                    BatteryComponents.showValueCard(chartMetricScale.title, chartMetricScale.color, metricValue, metricUnit, null, composer, 0, 16)
                }
            }
            5 -> {
                val columnScope = p1 as ItemScope
                val composer = p2 as Composer
                if ((p3 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Despite its name, this holds the last point of the list. The summary
                    // receives it together with the formatValue of the MetricSpec in capturedD.
                    val firstPointData = ChartData.last(capturedC as ArrayList<*>) as Float?
                    val optimalPeak = (capturedD as MetricSpec).formatValue
                    BatteryComponents.showSummary(capturedB as MetricScale, firstPointData, optimalPeak, composer, 8)
                }
            }
            6 -> {
                val columnScope = p1 as ItemScope
                val composer = p2 as Composer
                if ((p3 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val activeMetric = capturedC as MetricSpec
                    // The chart view state is read from the MutableState on each pass, so a new
                    // state value reaches the chart whenever this body runs again.
                    val chartViewState = (capturedD as MutableState<*>).value as ViewState?
                    val sizeModifier = SizeModifiers.width(SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1f), 240)
                    HistoryCharts.showHistoryChart(capturedB as ArrayList<*>, activeMetric.color, activeMetric.pointFormatter, chartViewState, sizeModifier, 0L, null, composer, 24584, 96)
                }
            }
            7 -> {
                val contentPadding = p1 as PaddingValues
                val composer = p2 as Composer
                if ((p3 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val verticalArrangement = SizeModifiers.ColumnDefault
                    composer.startReplaceableGroup(324143473)
                    val navigator = capturedD as Navigator
                    // The navigation callback is remembered in this group and rebuilt only when
                    // the navigator instance changes. Cases 7, 8 and 9 pass 0, 1 and 3
                    // respectively to NavigateLambda.
                    val navigatorChanged = composer.changed(navigator)
                    var rememberedLambdaState = composer.rememberedValue()
                    if (navigatorChanged || rememberedLambdaState == ComposerEmpty.value) {
                        rememberedLambdaState = NavigateLambda(navigator, 0)
                        composer.updateRememberedValue(rememberedLambdaState)
                    }
                    val onItemClick = rememberedLambdaState as Function0<Unit>
                    composer.endReplaceableGroup(false)
                    // The content padding from p1 is not passed on. k_2.H receives the column
                    // default, both view models and the remembered callback.
                    kotlin.jvm.internal.k_2.H(verticalArrangement, capturedB as AppUsageViewModel, capturedC as HomeViewModel, onItemClick, composer, 582)
                }
            }
            8 -> {
                val contentPadding = p1 as PaddingValues
                val composer = p2 as Composer
                if ((p3 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(324157669)
                    val navigator = capturedD as Navigator
                    val navigatorChanged = composer.changed(navigator)
                    var rememberedLambdaState = composer.rememberedValue()
                    if (navigatorChanged || rememberedLambdaState == ComposerEmpty.value) {
                        rememberedLambdaState = NavigateLambda(navigator, 1)
                        composer.updateRememberedValue(rememberedLambdaState)
                    }
                    val onItemClick = rememberedLambdaState as Function0<Unit>
                    composer.endReplaceableGroup(false)
                    // Here capturedB is the HomeViewModel and capturedC the SettingViewModel. In
                    // case 7, capturedC holds the HomeViewModel instead.
                    SettingsScreens.showSettingsBody(capturedB as HomeViewModel, capturedC as SettingViewModel, onItemClick, composer, 72)
                }
            }
            9 -> {
                val contentPadding = p1 as PaddingValues
                val composer = p2 as Composer
                if ((p3 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val verticalArrangement = SizeModifiers.ColumnDefault
                    composer.startReplaceableGroup(324190833)
                    val navigator = capturedB as Navigator
                    val navigatorChanged = composer.changed(navigator)
                    var rememberedLambdaState = composer.rememberedValue()
                    if (navigatorChanged || rememberedLambdaState == ComposerEmpty.value) {
                        rememberedLambdaState = NavigateLambda(navigator, 3)
                        composer.updateRememberedValue(rememberedLambdaState)
                    }
                    val onItemClick = rememberedLambdaState as Function0<Unit>
                    composer.endReplaceableGroup(false)
                    // capturedD must be a non-null String here. The secondary constructor stores
                    // its string argument in that slot.
                    BatteryUtils.AppUsageScreen(capturedD as String, onItemClick, verticalArrangement, capturedC as AppUsageViewModel, null, composer, 4480)
                }
            }
            10 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                if ((p3 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon is built once and cached
                    val displayOverOtherAppsIconImageVector = PermissionCheckerFactory.icon ?: buildLayersIcon().also { PermissionCheckerFactory.icon = it }
                    // The cache is the shared PermissionCheckerFactory.icon field, so every
                    // instance reuses one vector once the field is set. The switch state may be
                    // null, but a non-Boolean value throws.
                    PermissionSwitchCard.show(displayOverOtherAppsIconImageVector, "Display Over Other Apps", "Required to show the charging screen overlay", (capturedD as MutableState<*>).value as Boolean?, capturedC as ActivityCallback, composer, 432)
                    val helpLabelColor = AppColors2.colorSage
                    val helpDeviceConfig = composer.consume(DeviceConfigLocals.config)
                    // The help text reuses the DeviceConfig secondary style with one size argument
                    // replaced.
                    val helpLabelTextStyle = TextStyleSpec.of((helpDeviceConfig as DeviceConfig).secondaryTextStyle, 0L, com.google.android.gms.internal.play_billing.A0_2.z(14), null, null, 0L, 0L, null, null, 16777213)
                    // The help label is padded and made clickable, and calls capturedB when
                    // tapped.
                    val helpModifier = ModifierSizing.clickable(PaddingModifiers.padding(EmptyModifier.instance, 56, 4, 0f, 0f, 12), false, null, capturedB as Function0<Unit>, 15)
                    ComposeSupportKt.Label("How to enable?", helpModifier, helpLabelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, helpLabelTextStyle, composer, 390, 0, 131064)
                }
            }
            else -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                // This group also tracks whether its receiver scope changed
                val dirty = if ((p3 and 0xe) == 0) p3 or (if (composer.changed(columnScope)) 4 else 2) else p3
                // Example: p3 = 16 with an unchanged scope gives dirty 18, and 18 and 0x5b is 18,
                // so the group may skip. A changed scope gives dirty 20, which masks to 16, so the
                // group recomposes. If p3 already has any of bits 0x2, 0x4 or 0x8 set, it is used
                // unchanged.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Follows the same cache pattern as case 10, but through
                    // NotificationIconHolder.notificationIcon.
                    val notificationsIconImageVector = NotificationIconHolder.notificationIcon ?: buildNotificationsIcon().also { NotificationIconHolder.notificationIcon = it }
                    // A new PermissionClickHandler is built on every pass from the ActivityHost,
                    // the scope and the Context. The switch value comes from the MutableState in
                    // capturedB.
                    PermissionSwitchCard.show(notificationsIconImageVector, "Notifications", "Get charging alerts and battery updates", (capturedB as MutableState<*>).value as Boolean?, PermissionClickHandler(capturedC as ActivityHost, columnScope, capturedD as Context), composer, 432)
                }
            }
        }
    }
}

/**
 * Builds a new rounded layers vector on a 24 by 24 viewport with a solid black fill each time it
 * is called. Case 10 keeps the result in a shared field, so this runs only while that field is
 * null.
 */
private fun buildLayersIcon(): ImageVector = ImageVectorBuilder("Rounded.Layers", 24f, 24f, 24f, 24f, autoMirror = false).addPath(pathData = PathBuilder(12).apply { moveTo(12.6f, 18.06f); curveTo(-0.36f, 0.28f, -0.87f, 0.28f, -1.23f, 0f); lineTo(-6.15f, -4.78f); curveTo(-0.36f, -0.28f, -0.86f, -0.28f, -1.22f, 0f); curveTo(-0.51f, 0.4f, -0.51f, 1.17f, 0f, 1.57f); lineTo(6.76f, 5.26f); curveTo(0.72f, 0.56f, 1.73f, 0.56f, 2.46f, 0f); lineTo(6.76f, -5.26f); curveTo(0.51f, -0.4f, 0.51f, -1.17f, 0f, -1.57f); lineTo(-0.01f, -0.01f); curveTo(-0.36f, -0.28f, -0.86f, -0.28f, -1.22f, 0f); lineTo(-6.15f, 4.79f); close(); moveTo(13.23f, 15.04f); lineTo(6.76f, -5.26f); curveTo(0.51f, -0.4f, 0.51f, -1.18f, 0f, -1.58f); lineTo(-6.76f, -5.26f); curveTo(-0.72f, -0.56f, -1.73f, -0.56f, -2.46f, 0f); reflectiveCurveTo(4.01f, 8.21f); curveTo(-0.51f, 0.4f, -0.51f, 1.18f, 0f, 1.58f); lineTo(6.76f, 5.26f); curveTo(0.72f, 0.56f, 1.74f, 0.56f, 2.46f, -0.01f); close() }.nodes, brush = SolidBrush(Color3.black)).build()

/**
 * Builds the rounded notifications vector the same way, on a 24 by 24 viewport with a solid black
 * fill. The default branch calls it only while NotificationIconHolder.notificationIcon is null.
 */
private fun buildNotificationsIcon(): ImageVector = ImageVectorBuilder("Rounded.Notifications", 24f, 24f, 24f, 24f, autoMirror = false).addPath(pathData = PathBuilder(12).apply { moveTo(12f, 22f); curveTo(1.1f, 0f, 2f, -0.9f, 2f, -2f); verticalLineTo(-4f); curveTo(0f, 1.1f, 0.89f, 2f, 2f, 2f); close(); moveTo(18f, 16f); horizontalLineTo(-5f); curveTo(0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f); reflectiveCurveTo(13.5f, 4f); curveTo(0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f); arcTo(-1.5f, 0.67f, -1.5f, 1.5f); horizontalLineTo(0.68f); curveToAbsolute(7.63f, 5.36f, 6f, 7.92f, 6f, 11f); horizontalLineTo(5f); lineTo(-1.29f, 1.29f); curveTo(-0.63f, 0.63f, -0.19f, 1.71f, 0.7f, 1.71f); verticalLineTo(13.17f); curveTo(0.89f, 0f, 1.34f, -1.08f, 0.71f, -1.71f); reflectiveCurveTo(18f, 16f); close() }.nodes, brush = SolidBrush(Color3.black)).build()
