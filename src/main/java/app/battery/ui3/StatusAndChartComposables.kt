/*
 * Builds the battery status cards, the dismiss dialog, the permission tips card, the history chart
 * card, info rows, stat tiles, the stat list with its detail dialog, and the animated battery
 * gauge. Several entry points read HomeViewModel's settings and battery flows. A color index
 * supplied through LocalColorIndex takes precedence over the one stored in the settings, and some
 * functions use fixed readings (72 for the level) when no battery data exists. Values are computed
 * first and then passed as constructor arguments to content objects such as DateCardContent or
 * BatteryStatusContent, which A2_2.a receives as the card body. Every function that takes an
 * explicit composer ends by reading composer.s(). When that is not null, it stores in the result's
 * d field an object built from the function's own arguments, so a new parameter has to be added to
 * that object as well.
 */
package app.battery.ui3

import androidx.collection.FloatFloatPair as FloatPair
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.times
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.ui.res.painterResource
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.runtime.MutableState
import app.battery.ui3.LocalColorIndex
import app.battery.ui3.LocalColorIndex as DeviceConfigLocals
import app.battery.ui3.animateRingCoroutine as AnimateRingCoroutine
import app.battery.ui3.pulseAnimationCoroutine as PulseAnimationCoroutine
import app.battery.ui3.RestartAnimationLoop as RotationAnimationCoroutine
import app.battery.ui3.RestartAnimationLoop as WaveAnimationCoroutine
import app.battery.ui3.NeedleAnimation as LevelAnimationCoroutine
import app.aod.ui.ActionRegistry.formatTime as getFormattedTimeNonComposable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.BatteryInfo
import components.BatteryPanelHelper as BatteryLevelText
import components.BatteryPanelHelper as BatteryInfoRows
import app.ellalix.support.TagBadge
import app.font.AppColors2
import app.font.localPalette as AppFontLocal
import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.util.Date
import app.battery.ui.DismissDialogRestart
import app.battery.ui.ItemStateUpdater
import app.battery.ui.ShimmerRestart
import app.date.DateSection
import app.font.AppColors
import app.settings.UserSettings
import com.google.android.gms.internal.play_billing.A0_2
import android.graphics.Matrix
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.graphics.shapes.CornerRounding
import androidx.graphics.shapes.RoundedPolygon
import androidx.graphics.shapes.toPath
import components.BatteryPanelHelper as BatteryInfoCard
import app.font.AppTypography
import kotlin.math.min
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke

import app.font.FontCatalog as AppFonts
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.PI
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.aod.ui.ActionRegistry
import app.battery.ui.ContextClick
import app.battery.ui.InfoRowContent
import app.battery.ui.ModifierActionRestart
import app.font.AppColorScheme
import app.font.LocalAppColors
import app.history.DateFormatType
import app.ellalix.support.A2_2
import app.ellalix.support.K2_2
import app.ellalix.support.b3
import app.ellalix.support.c3_2
import androidx.compose.ui.platform.LocalContext
import app.battery.ui.AdShowAction
import app.battery.ui.DialogActionLambda
import app.battery.ui.LabelButtonContent
import app.battery.ui.StateSetterAction2
import app.aod.ui.ChargeState
import app.font.FontCatalog
import app.font.FontItem
import app.font.shadowDark
import app.ads.NativeAdUi
import app.ads.BannerAdSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.foundation.text.BasicText as AutoSizeText
import app.battery.ui3.BatteryComposables.formatTimeText as clockAnnotatedText
import app.battery.theme.clockTextStyle

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import kotlin.math.max
import kotlin.math.roundToInt
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Density
import app.font.FontCatalog.fontPresets as fontPresetList
import app.font.AppColors2.indicatorColors
import app.font.AppColors2.lowBattery as lowBatteryColor
import app.aod.ui.ActionRegistry.reportException as logException
import androidx.compose.ui.geometry.Offset as Vector2
import app.battery.ui3.BatteryComposables.polarToOffset as polarPoint
import app.battery.ui3.BatteryComposables.toRadians as degreesToRadians
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

object BatteryComposables {
    /**
     * Inside this object, the unqualified name defaultConfig resolves to this ConfigHolder(2). It
     * does not resolve to the top-level lateinit property of the same name declared after the
     * object.
     */
    val defaultConfig = ConfigHolder(2)
    /**
     * Chooses between the date card and the gauge. smartDockMode 1 always gives the gauge, 2
     * always gives the date card, and any other value, for example 0, follows the system dark
     * theme (dark gives the date card). labelModifier goes only to the date card and modifier only
     * to the gauge. enabled becomes the date card's compact flag and the gauge's pressed flag.
     */
    @Composable
    @JvmStatic
    fun batteryStatus(
        modifier: Modifier,
        labelModifier: Modifier = Modifier,
        viewModel: HomeViewModel,
        date: Date = Date(),
        enabled: Boolean = false
    ) {
        // Reading both flows through collectAsState means that a new emission of either one
        // re-runs this function with the new values.
        val userSettings by viewModel.preferenceState.collectAsState()
        val currentIndicatorColor = DeviceConfigLocals.current ?: userSettings.color
        val batteryInfo by viewModel.batteryState.collectAsState()
        // The mode comes from the smartDockMode setting. The name maxliterAlert is kept as it
        // stands.
        val maxliterAlert = userSettings.smartDockMode
        val systemDark = isSystemInDarkTheme()
        // 1 and 2 force the layout, any other value follows the system theme
        val isCompact = when (maxliterAlert) {
            1 -> false
            2 -> true
            else -> systemDark
        }
        if (isCompact) {
            // Called with currentComposer and 0 for changed, so dateHeader receives no bits from
            // this caller.
            dateHeader(
                labelModifier,
                viewModel,
                batteryInfo,
                date,
                enabled,
                currentComposer,
                0,
            )
        } else {
            // Only the gauge branch uses the modifier parameter; the viewModel is passed along
            // under the name model.
            batteryGauge(
                modifier = modifier,
                model = viewModel,
                batteryInfo = batteryInfo,
                pressed = enabled,
            )
        }
    }

    /**
     * Builds the date card from the settings flow, the battery reading and the given date. Every
     * size depends on compact. For example, compact true gives 12, 11, 6 and 5 for the four text
     * sizes, while false gives 42, 38, 12 and 9. All values are packed into DateCardContent, which
     * is the only consumer of them here.
     */
    @JvmStatic
    fun dateHeader(
        modifier: u0.r_2,
        model: HomeViewModel,
        info: BatteryInfo?,
        date: Date,
        compact: Boolean,
        c: g0.s_2,
        changed: Int,
    ) {
        c.b0(-1812191093)
        // Unlike the other functions here, this one reads model.settings rather than
        // preferenceState. The resulting holder is also passed whole to DateCardContent, so the
        // content can read the settings itself.
        val settingsState = g0.A_2.m(model.settings, c)
        // A non-null LocalColorIndex wins over the settings. Null falls back to
        // UserSettings.colorIndex.
        val currentTheme = c.j(LocalColorIndex) as Int?
        val theme = currentTheme ?: (settingsState.getValue() as UserSettings).colorIndex
        // The date is split into parts using the user's timeFormat and dateFormat, both read from
        // the same settings value.
        val dateParts = DateSection.format(date, (settingsState.getValue() as UserSettings).timeFormat, (settingsState.getValue() as UserSettings).dateFormat)
        // A missing reading becomes 72 before it goes through d0.k0_2.q with 0 and 100. A null
        // info therefore still shows a level.
        val clampedLevel = d0.k0_2.q(info?.level ?: 72f, 0f, 100f)
        val accentColor = B0.D_2.e(4294948971L)
        // These A0_2.z values only switch between two fixed numbers. Changing a size means editing
        // the compact and full values together.
        val largeTextSize = if (compact) A0_2.z(12) else A0_2.z(42)
        val levelTextSize = A0_2.z(if (compact) 11 else 38)
        val smallTextSize = if (compact) A0_2.z(6) else A0_2.z(12)
        val tinyTextSize = if (compact) A0_2.z(5) else A0_2.z(9)
        val darkColor = B0.D_2.e(4279308561L)
        val surfaceColor = B0.D_2.e(4280953386L)
        // In compact mode the modifier first gets C.f0_2.p with 6 and 5, and K.e_2.b takes 6
        // instead of 24. In full mode the modifier is used unchanged.
        app.ellalix.support.A2_2.a(
            if (compact) C.f0_2.p(modifier, 6f, 5f) else modifier,
            K.e_2.b(if (compact) 6 else 24),
            B0.w_2.b, 0L, 0f, 0f, null,
            o0.g_2.c(
                -123151664,
                DateCardContent(compact, surfaceColor, darkColor, accentColor, smallTextSize, dateParts, largeTextSize, tinyTextSize, settingsState, clampedLevel, info, levelTextSize),
                c,
            ),
            c, 12583296, 120,
        )
        // The object stored in d keeps the original changed value and compact flag, not any value
        // derived above.
        val scope = c.s()
        if (scope != null) {
            scope.d = DateCardRestart(modifier, model, info, date, compact, changed)
        }
    }

    /**
     * Shows a dialog whose body is DismissDialogContent(segments, updater, compact, 1). onDismiss
     * is passed straight through as the dialog's first argument.
     */
    @JvmStatic
    fun showDismissDialog(segments: Int, compact: Boolean, onDismiss: Z7.a_2, updater: ItemStateUpdater?, c: g0.s_2, changed: Int) {
        c.b0(-1376086245)
        // Each argument fills its own bit slot. segments adds 4 or 2, compact adds 32 or 16, and
        // updater adds 2048 or 1024, depending on what c.d, c.g and c.h return. onDismiss adds no
        // bits.
        val dirty = (if (c.d(segments)) 4 else 2) or changed or (if (c.g(compact)) 32 else 16) or (if (c.h(updater)) 2048 else 1024)
        // c.S() replaces the dialog call only when the masked bits equal 1170 and c.B() also
        // returns true. Otherwise the dialog is built.
        if ((dirty and 0x16db) == 1170 && c.B()) {
            c.S()
        } else {
            // The constants 390 and 2 are passed as given to u3.g0_2.b after the composer.
            u3.g0_2.b(
                onDismiss,
                null,
                o0.g_2.c(-889597084, DismissDialogContent(segments, updater, compact, 1), c),
                c, 390, 2,
            )
        }
        // onDismiss goes into the stored object even though it did not affect the bits above.
        val scope = c.s()
        if (scope != null) {
            scope.d = DismissDialogRestart(segments, compact, onDismiss, updater, changed)
        }
    }


    // Card listing the extra permissions some devices need, with a link to the settings screen.
    @JvmStatic
    fun showPermissionTips(modifier: u0.r_2, onDismiss: Z7.a_2, composer: g0.s_2, changed: Int) {
        composer.b0(-1421827708)
        // Only onDismiss contributes bits here (32 or 16), merged with changed. When the result
        // masked by 0x5b equals 18 and composer.B() returns true, composer.S() runs instead of
        // building the card.
        if (((changed or (if (composer.h(onDismiss)) 32 else 16)) and 0x5b) == 18 && composer.B()) {
            composer.S()
        } else {
            // The Context is needed by both row click handlers and by the settings link below.
            val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
            // The outer node's modifier is the caller's modifier with C.z0_2.d and 1.0f applied.
            // The rows below apply the same call to a fresh base modifier instead.
            val outerModifier = C.z0_2.d(modifier, 1.0f)
            val arrangementTop = C.i_2.c
            val alignStart = u0.c_2.m
            // Every node in this function is built in the same order: a policy, the hash of
            // composer.T, composer.l(), the materialized modifier, then composer.d0(). After that
            // comes either k(nodeConstructor) or n0(), depending on composer.S. The setter calls
            // follow last. Reordering these steps for any node breaks the sequence that the later
            // setters rely on.
            val outerPolicy = C.w_2.a(arrangementTop, alignStart, composer, 0)
            val outerHash = composer.T.hashCode()
            val outerLocals = composer.l()
            val outerMaterialized = d0.d0_2.v(composer, outerModifier)
            val nodeConstructor = U0.g_2.b
            // When composer.S is true, a new node is created with nodeConstructor. Otherwise
            // composer.n0() is called, and the setters after it update the existing node.
            composer.d0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.n0()
            }
            // The five setter values are read once here and reused by every nested node below, so
            // all nodes share the same setters.
            val setMeasurePolicy = U0.g_2.e
            g0.A_2.C(setMeasurePolicy, composer, outerPolicy)
            val setLocals = U0.g_2.d
            g0.A_2.C(setLocals, composer, outerLocals)
            val setKeyHash = U0.g_2.f
            g0.A_2.t(composer, outerHash, setKeyHash)
            val applyKeyHash = U0.g_2.g
            g0.A_2.z(composer, applyKeyHash)
            val setModifier = U0.g_2.c
            g0.A_2.C(setModifier, composer, outerMaterialized)

            // First clickable row
            val alignCenterVertically = u0.c_2.k
            // Nested nodes start from this base modifier rather than from the caller's modifier,
            // so the caller's modifier affects only the outer node.
            val baseModifier = u0.o_2.a
            // A click on this row runs PermissionRowClick with index 0. It receives the same
            // context and onDismiss as the nested row, which uses index 1.
            val firstRowModifier = w.y_2.k(C.z0_2.d(baseModifier, 1.0f), false, null, PermissionRowClick(context, onDismiss, 0), 15)
            val arrangementStart = C.i_2.a
            val firstRowPolicy = C.u0_2.a(arrangementStart, alignCenterVertically, composer, 48)
            val firstRowHash = composer.T.hashCode()
            val firstRowLocals = composer.l()
            val firstRowMaterialized = d0.d0_2.v(composer, firstRowModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.n0()
            }
            g0.A_2.C(setMeasurePolicy, composer, firstRowPolicy)
            g0.A_2.C(setLocals, composer, firstRowLocals)
            // ads.N_2.i gets the same hash and setter pair that the outer node passed separately
            // to g0.A_2.t and g0.A_2.z.
            ads.N_2.i(firstRowHash, composer, setKeyHash, composer, applyKeyHash)
            g0.A_2.C(setModifier, composer, firstRowMaterialized)

            // Second clickable row, nested in the first
            val secondRowModifier = C.f0_2.q(C.z0_2.d(w.y_2.k(baseModifier, false, null, PermissionRowClick(context, onDismiss, 1), 15), 1.0f), 0.0f, 0f, 1)
            val secondRowPolicy = C.u0_2.a(arrangementStart, alignCenterVertically, composer, 48)
            val secondRowHash = composer.T.hashCode()
            val secondRowLocals = composer.l()
            val secondRowMaterialized = d0.d0_2.v(composer, secondRowModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.n0()
            }
            g0.A_2.C(setMeasurePolicy, composer, secondRowPolicy)
            g0.A_2.C(setLocals, composer, secondRowLocals)
            ads.N_2.i(secondRowHash, composer, setKeyHash, composer, applyKeyHash)
            g0.A_2.C(setModifier, composer, secondRowMaterialized)

            // Weighted column holding the texts
            if (!(1.0f > 0.0)) {
                D.a_2.a("invalid weight; must be greater than zero")
            }
            // The weight is 1.0f with true as the second argument. The text column takes this
            // modifier alone and does not start from baseModifier.
            val weightModifier = C.a0(1.0f, true)
            val textColumnPolicy = C.w_2.a(arrangementTop, alignStart, composer, 0)
            val textColumnHash = composer.T.hashCode()
            val textColumnLocals = composer.l()
            val textColumnMaterialized = d0.d0_2.v(composer, weightModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.n0()
            }
            g0.A_2.C(setMeasurePolicy, composer, textColumnPolicy)
            g0.A_2.C(setLocals, composer, textColumnLocals)
            ads.N_2.i(textColumnHash, composer, setKeyHash, composer, applyKeyHash)
            g0.A_2.C(setModifier, composer, textColumnMaterialized)
            // The header uses size 14 and AppColors2.textColor(). The tips below use size 13 and
            // B0.w_2.d.
            val headerSize = A0_2.z(14)
            val headerColor = AppColors2.textColor()
            val typographyLocal = c3_2.a
            // The header style comes from the h field of the b3 value read through c3_2.a. The
            // tips use the k field, and the link uses the m field.
            K2_2.b("Other Permissions if app is not working :", null, headerColor, headerSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.j(typographyLocal) as b3).h, composer, 24582, 0, 131050)
            // Called right after the header text, before the tips column opens. The trailing
            // composer.p(true) calls mirror the nested openings, so changing the nesting means
            // changing these closing calls too.
            b.Y0_2.q(composer, true, true, true)

            // Column with the list of tips
            val tipsModifier = C.f0_2.s(baseModifier, 0.0f, 5f, 0.0f, 0.0f, 13)
            // The tips column uses the same arrangement and alignment pair as the outer column.
            // Its modifier adds 5f through C.f0_2.s with mask 13.
            val tipsPolicy = C.w_2.a(arrangementTop, alignStart, composer, 0)
            val tipsHash = composer.T.hashCode()
            val tipsLocals = composer.l()
            val tipsMaterialized = d0.d0_2.v(composer, tipsModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.n0()
            }
            g0.A_2.C(setMeasurePolicy, composer, tipsPolicy)
            g0.A_2.C(setLocals, composer, tipsLocals)
            ads.N_2.i(tipsHash, composer, setKeyHash, composer, applyKeyHash)
            g0.A_2.C(setModifier, composer, tipsMaterialized)
            val firstTipStyle = (composer.j(typographyLocal) as b3).k
            val tipSize = A0_2.z(13)
            val tipColor = B0.w_2.d
            // The first tip has no modifier and passes 24966. The following tips add a 2f offset
            // and pass 25014, so the first line sits directly under the column start.
            K2_2.b("Display Pop-up window .", null, tipColor, tipSize, null, null, 0L, null, 0L, 0, false, 0, 0, firstTipStyle, composer, 24966, 0,
                131050)
            // Shared by the four tips after the first. Changing it moves all four together.
            val tipTopPadding = 2f
            val lockScreenModifier = C.f0_2.s(baseModifier, 0.0f, tipTopPadding, 0.0f, 0.0f, 13)
            val lockScreenStyle = (composer.j(typographyLocal) as b3).k
            K2_2.b("Show On Lock Screen( Xiaomi or Redmi).", lockScreenModifier, tipColor,
                A0_2.z(13), null, null, 0L, null, 0L, 0, false, 0, 0,
                lockScreenStyle, composer, 25014, 0, 131048)
            val autoStartModifier = C.f0_2.s(baseModifier, 0.0f, tipTopPadding, 0.0f, 0.0f, 13)
            val autoStartStyle = (composer.j(typographyLocal) as b3).k
            K2_2.b("Enable AutoStart for AccuCharge on some Devices.", autoStartModifier, tipColor,
                A0_2.z(13), null, null, 0L, null, 0L, 0, false, 0, 0,
                autoStartStyle, composer, 25014, 0, 131048)
            val optimizationModifier = C.f0_2.s(baseModifier, 0.0f, tipTopPadding, 0.0f, 0.0f, 13)
            val optimizationStyle = (composer.j(typographyLocal) as b3).k
            K2_2.b("Disable Battery Optimization for AccuCharge on some Devices .", optimizationModifier, tipColor,
                A0_2.z(13), null, null, 0L, null, 0L, 0, false, 0, 0,
                optimizationStyle, composer, 25014, 0, 131048)
            val popupModifier = C.f0_2.s(baseModifier, 0.0f, tipTopPadding, 0.0f, 0.0f, 13)
            val popupStyle = (composer.j(typographyLocal) as b3).k
            K2_2.b("Display Pop-up windows while running .", popupModifier, tipColor,
                A0_2.z(13), null, null, 0L, null, 0L, 0, false, 0, 0,
                popupStyle, composer, 25014, 0, 131048)
            // Copies the typography's m style with size 13, leaving the other arguments at the
            // values passed. The color is supplied separately as AppColors2.linkColor.
            val linkStyle = f1.Q_2.a((composer.j(typographyLocal) as b3).m, 0L, A0_2.z(13), null,
                null, 0L, 0L, null, null, 16777213)
            val linkColor = AppColors2.linkColor
            // The link handles its own click with ContextClick(context, 17), separate from the row
            // handlers. It then gets C.f0_2.q with 0 and 4.
            K2_2.b("Open Settings", C.f0_2.q(w.y_2.k(baseModifier, false, null, ContextClick(context, 17), 15), 0.0f, 4f, 1), linkColor, 0L,
                null, null, 0L, null, 0L, 0, false, 0, 0, linkStyle, composer, 390, 0, 131064)
            // These two closing calls come after the last tip and the link. Moving a text after
            // them would place it outside the tips column.
            composer.p(true)
            composer.p(true)
        }
        // The constant 26 and the original changed value are stored along with modifier and
        // onDismiss.
        val scope = composer.s()
        if (scope != null) {
            scope.d = ModifierActionRestart(modifier, onDismiss, changed, 26)
        }
    }

    /**
     * Draws the history chart card. Bit 0x20 of defaults replaces containerColor with
     * AppColors2.cardColor(), and bit 0x40 replaces confidenceRange with null. For example,
     * defaults 0x60 applies both replacements, while 0 keeps both arguments as given.
     */
    @JvmStatic
    fun showHistoryChart(values: List<*>, currentMs: Long, colorIdx: Z7.e_2, range: DateFormatType, modifier: u0.r_2, containerColor: Long,
                         confidenceRange: Int?, composer: g0.s_2, changed: Int, defaults: Int) {
        composer.b0(-65826020)
        var cardColor = containerColor
        val dirty: Int
        // Besides swapping the color, this clears the 0x70000 bits of changed. The bit slot for
        // the color then no longer carries what the caller passed.
        if ((defaults and 0x20) != 0) {
            cardColor = AppColors2.cardColor()
            dirty = changed and 0x70000.inv()
        } else {
            dirty = changed
        }
        // A caller's confidenceRange, even a non-null one, is ignored whenever bit 0x40 is set.
        val resolvedConfidence: Int? = if ((defaults and 0x40) != 0) {
            null
        } else {
            confidenceRange
        }
        // The text measurer and density are passed into ChartRowContent, which measures and places
        // the axis and value texts there.
        val textMeasurer = f1.G_2.h(composer)
        val density = composer.j(V0.t0_2.h) as r1.c_2
        val baseStyle = AppTypography.baseStyle
        // Axis labels use the caption style at size 9 with 0.2 and a color from B0.w_2.b with 0.45
        // and the text color. Value labels use valueStyle at size 10.
        val axisStyle = f1.Q_2.a(AppTypography.captionStyle(A0_2.z(9), A0_2.y(0.2)), B0.w_2.b(0.45f, AppColors2.textColor()), 0L, null, null,
            0L, 0L, null, null, 16777214)
        val valueStyle = AppTypography.valueStyle(A0_2.z(10))
        // The title comes from a string resource. This function does not change it.
        val title = c8.a_2.T(2131689852, composer)
        // A chart line needs at least two points
        val hasEnoughPoints = values.size >= 2
        // hasEnoughPoints travels into ChartRowContent with the full list. A single value gives
        // false there, while the values themselves are still passed. The flags passed after the
        // composer come from dirty shifted by 12 and by 9, combined with 0xc00000.
        A2_2.a(modifier, K.e_2.b(16f), cardColor, 0L, 0.0f, 0.0f, null,
            o0.g_2.c(945184695, ChartRowContent(density, hasEnoughPoints, values, resolvedConfidence, range, textMeasurer, title, axisStyle, currentMs, colorIdx, valueStyle), composer),
            composer, ((dirty shr 12) and 0xe) or 0xc00000 or ((dirty shr 9) and 0x380), 120)
        // The stored object gets the resolved color and confidence but the original changed and
        // defaults.
        val scope = composer.s()
        if (scope != null) {
            scope.d = HistoryChartRestart(values, currentMs, colorIdx, range, modifier, cardColor, resolvedConfidence, changed, defaults)
        }
    }

    /**
     * Builds a clickable or plain info card showing a label, a value and optional actions. Bit
     * 0x20 of defaults replaces actions with M7.w_2.a, and bit 0x40 makes the click handler null.
     * For example, defaults 0x40 with a handler still gives a card that cannot be clicked.
     */
    @JvmStatic
    fun showInfoRow(label: String, value: String, accentColor: Int, containerColor: Long, modifier: u0.r_2, actions: List<*>?, onClick: Z7.a_2?,
                    composer: g0.s_2, changed: Int, defaults: Int) {
        composer.b0(391334480)
        // The label slot is filled from composer.f(label) only when changed has no bits in 0xe.
        // Otherwise changed is used as given.
        val labelDirty: Int = if ((changed and 0xe) == 0) {
            (if (composer.f(label)) 4 else 2) or changed
        } else {
            changed
        }
        // value adds 32 or 16 only when changed has no 0x70 bits. accentColor always adds 256 or
        // 128.
        val valueDirty = (if ((changed and 0x70) == 0) labelDirty or (if (composer.f(value)) 32 else 16) else labelDirty) or (if (composer.d(accentColor)) 256 else 128)
        var dirty = (if ((changed and 0x1c00) == 0) valueDirty or (if (composer.e(containerColor)) 2048 else 1024) else valueDirty) or (if (composer.f(modifier)) 16384 else 8192)
        // A defaulted actions argument sets bit 0x10000 instead of testing the value.
        val actionsDefault = defaults and 0x20
        if (actionsDefault != 0) {
            dirty = dirty or 0x10000
        }
        // A defaulted onClick sets 0x180000. Otherwise composer.h(onClick) decides between 1048576
        // and 524288, and only when changed has no 0x380000 bits.
        val onClickDefault = defaults and 0x40
        var click: Z7.a_2?
        if (onClickDefault != 0) {
            dirty = dirty or 0x180000
            click = onClick
        } else if ((0x380000 and changed) == 0) {
            click = onClick
            dirty = dirty or (if (composer.h(onClick)) 1048576 else 524288)
        } else {
            click = onClick
        }
        // The composer.S() path is taken only when actions is defaulted, dirty masked by 0x2db6db
        // equals 599186, and composer.B() returns true. On that path items keeps the caller's
        // actions and click keeps onClick.
        val items: List<*>?
        if (actionsDefault == 32 && (dirty and 0x2db6db) == 599186 && composer.B()) {
            composer.S()
            items = actions
        } else {
            // On the build path a defaulted actions becomes M7.w_2.a, so InfoRowContent never
            // receives the caller's value in that case.
            items = if (actionsDefault != 0) {
                M7.w_2.a
            } else {
                actions
            }
            // Nulling the click here keeps the card from becoming clickable and also passes null
            // to InfoRowContent.
            if (onClickDefault != 0) {
                click = null
            }
            val cornerRadius = 20f
            // The corner radius of 20f is used for both the y0.g_2.a shape and the border. The
            // border width is 1f, and its color comes from LocalAppColors' borderColor.
            val cardModifier = w.y_2.g(y0.g_2.a(modifier, K.e_2.b(cornerRadius)), 1f, (composer.j(LocalAppColors) as AppColorScheme).borderColor, K.e_2.b(cornerRadius))
            val baseModifier: u0.r_2 = u0.o_2.a
            // Only clickable when a click handler is given
            A2_2.a(cardModifier.f(if (click != null) w.y_2.k(baseModifier, false, null, click, 15) else baseModifier), K.e_2.b(cornerRadius), AppColors2.cardColor(), 0L, 0.0f, 0.0f,
                null, o0.g_2.c(1867228693, InfoRowContent(items, containerColor, accentColor, label, value, click), composer), composer, 12582912, 120)
        }
        // items and click stored here are the resolved values, so a defaulted onClick is stored as
        // null.
        val scope = composer.s()
        if (scope != null) {
            scope.d = InfoRowRestart(label, value, accentColor, containerColor, modifier, items, click, changed, defaults)
        }
    }

    /**
     * Builds the large or mini battery status card. Bit 4 of defaults replaces currentDate with a
     * new Date() and clears the 0x380 bits of changed. Bit 8 forces mini to false. For example,
     * defaults 12 gives the current time in the full-size layout.
     */
    @JvmStatic
    fun showBatteryStatus(modifier: u0.r_2, viewModel: HomeViewModel, currentDate: Date?, isMini: Boolean, composer: g0.s_2, changed: Int, defaults: Int) {
        composer.b0(779849675)
        val date: Date?
        val dirty: Int
        // With bit 4 set, the date reflects the moment this function runs, not a value supplied by
        // the caller.
        if ((defaults and 4) != 0) {
            date = Date()
            dirty = changed and 0x380.inv()
        } else {
            date = currentDate
            dirty = changed
        }
        var mini = isMini
        if ((defaults and 8) != 0) {
            mini = false
        }
        val settingsState = g0.A_2.m(viewModel.preferenceState, composer)
        // A provided color index overrides the one from the settings
        val colorOverride = composer.j(LocalColorIndex) as Int?
        val colorIndex = colorOverride ?: (settingsState.value as UserSettings).color
        val batteryState = g0.A_2.m(viewModel.batteryState, composer)
        // Both the 12-hour flag and the date format come from the same settings value, so changing
        // either setting changes timeRange.
        val timeRange = ActionRegistry.timeRange(date, (settingsState.value as UserSettings).use12HourFormat, (settingsState.value as UserSettings).dateFormat)
        // The battery state is cast to BatteryInfo? before each field is read. Missing values fall
        // back to 72 for the level, 1800 for the amperage and 34.0f for the temperature.
        val levelInfo = batteryState.value as BatteryInfo?
        val level = d0.k0_2.q(levelInfo?.level ?: 72.0f, 0.0f, 100.0f)
        val amperageInfo = batteryState.value as BatteryInfo?
        val amperage: Int = amperageInfo?.amperage ?: 1800
        val temperatureInfo = batteryState.value as BatteryInfo?
        val temperature = parseTemperature(temperatureInfo?.temperature)
        // A null from parseTemperature, whether from a missing or unparsed reading, shows as
        // 34.0f.
        val temperatureValue = temperature ?: 34.0f
        val voltageInfo = batteryState.value as BatteryInfo?
        val voltageText = formatVoltage(amperage, voltageInfo?.voltage)
        // colorIndex is used directly as an index into AppColors2.batteryColors, so it must lie
        // within that list's range.
        val batteryColor = (AppColors2.batteryColors[colorIndex] as B0.w_2).a
        // The status must equal "Charging" exactly, case included. A null status or any other
        // spelling counts as not charging.
        val statusInfo = batteryState.value as BatteryInfo?
        val isCharging = statusInfo?.status == "Charging"
        // Mini and full sizes: percent 5.5 versus 10, level 22 versus 58, detail 11 versus 26,
        // caption 6 versus 13. The 5.5 goes through A0_2.y, while the others use A0_2.z.
        val percentSize = if (mini) A0_2.y(5.5) else A0_2.z(10)
        val levelSize = A0_2.z(if (mini) 22 else 58)
        val detailSize = if (mini) A0_2.z(11) else A0_2.z(26)
        val captionSize = A0_2.z(if (mini) 6 else 13)
        // The settings and battery state holders are passed whole to BatteryStatusContent,
        // alongside the values read from them above. The corner value is 9f for mini and 26f
        // otherwise.
        A2_2.a(modifier, K.e_2.b(if (mini) 9f else 26f), B0.w_2.b, 0L, 0.0f, 0.0f, null,
            o0.g_2.c(-629160346, BatteryStatusContent(mini, level, batteryColor, percentSize, isCharging, amperage, temperatureValue, levelSize, timeRange, detailSize, settingsState, voltageText, captionSize, batteryState), composer),
            composer, (dirty and 0xe) or 0xc00180, 120)
        // The resolved date and mini are stored together with the original changed and defaults,
        // plus the constant 1.
        val scope = composer.s()
        if (scope != null) {
            scope.d = StatusRestartScope(modifier, viewModel, date, mini, changed, defaults, 1)
        }
    }

/**
 * Draws one stat tile whose decoration depends on kind. Kinds 0, 3, 4 and 5 each get their own
 * icon treatment, kind 1 can show an indicator, and kind 2 adds a bar under the caption. dimmed
 * halves every size and passes false as the enabled argument of the click.
 */
@JvmStatic
fun StatTile(kind: Int, color: Long, value: String, caption: String, icon: j1.l_2, valueSize: Long, captionSize: Long, labelSize: Long, captionColor: Long, onClick: () -> Unit, modifier: u0.r_2, showIndicator: Boolean, dimmed: Boolean, composer: g0.s_2, changed: Int, changed1: Int) {
        composer.b0(371635926)
        // Collects which parameters changed so the tile can skip recomposition.
        var changedBits: Int
        // The same pattern repeats for each parameter. When changed has no bits in that
        // parameter's three-bit slot, a composer check fills the slot with the higher or lower
        // value, for example 4 or 2 for kind and 32 or 16 for color.
        if ((changed and 0xe) == 0) {
                changedBits = changed or (if (composer.d(kind)) 4 else 2)
        } else {
                changedBits = changed
        }

        if ((changed and 0x70) == 0) {
                changedBits = changedBits or (if (composer.e(color)) 32 else 16)
        }

        if ((changed and 0x380) == 0) {
                changedBits = changedBits or (if (composer.f(value)) 256 else 128)
        }

        if ((changed and 0x1c00) == 0) {
                changedBits = changedBits or (if (composer.f(caption)) 2048 else 1024)
        }

        if ((0xe000 and changed) == 0) {
                changedBits = changedBits or (if (composer.f(icon)) 16384 else 8192)
        }

        if ((changed and 0x70000) == 0) {
                changedBits = changedBits or (if (composer.e(valueSize)) 131072 else 65536)
        }

        if ((changed and 0x380000) == 0) {
                changedBits = changedBits or (if (composer.e(captionSize)) 1048576 else 524288)
        }

        if ((changed and 0x1c00000) == 0) {
                changedBits = changedBits or (if (composer.e(labelSize)) 8388608 else 4194304)
        }

        if ((0xe000000 and changed) == 0) {
                changedBits = changedBits or (if (composer.e(captionColor)) 67108864 else 33554432)
        }

        if ((0x70000000 and changed) == 0) {
                changedBits = changedBits or (if (composer.h(onClick)) 536870912 else 268435456)
        }

        // The three trailing parameters use their own mask word, changed1. The slots are modifier
        // 4 or 2, showIndicator 32 or 16, and dimmed 256 or 128.
        val changedDefault: Int
        if ((changed1 and 0xe) == 0) {
                changedDefault = (if (composer.f(modifier)) 4 else 2) or changed1
        } else {
                changedDefault = changed1
        }

        val mergedBits = if ((changed1 and 0x70) == 0) changedDefault or (if (composer.g(showIndicator)) 32 else 16) else changedDefault
        val mergedBitsFinal = if ((changed1 and 0x380) == 0) mergedBits or (if (composer.g(dimmed)) 256 else 128) else mergedBits
        // Both mask tests must match, along with composer.B(), before composer.S() replaces the
        // drawing code.
        if ((changedBits and 0x5b6db6db) == 306783378 && (mergedBitsFinal and 0x2db) == 146 && composer.B()) {
                composer.S()
        } else {
                // Every size below is multiplied by this factor. A dimmed tile is therefore drawn
                // at half size.
                val scale: Float = if (dimmed) 0.5F else 1.0F
                // Kind 3 uses 56 and other kinds use 70. For example, a dimmed kind 3 tile gets 28
                // and a full kind 0 tile gets 70.
                val boxSize: Float = (if (kind == 3) 56 else 70) * scale
                val iconBase: Float
                val iconSize: Float
                // The value is 28 for kind 3, 14 for kind 4, 8 for kind 5 and 12 for every other
                // kind, each times scale. A dimmed kind 4 tile gets 7.
                if (kind != 3) {
                        if (kind != 4) {
                                iconSize = (if (kind != 5) 12 else 8) * scale
                        } else {
                                iconBase = 14F
                                iconSize = iconBase * scale
                        }
                } else {
                        iconBase = 28F
                        iconSize = iconBase * scale
                }

                // This one value is used both by y0.g_2.a and as the last argument of w.y_2.g in
                // every decorated kind, so it changes along with the kind and scale.
                val padding = K.e_2.b(iconSize)
                val tint = B0.D_2.b
                val baseModifier = u0.o_2.a
                val iconModifier: u0.r_2
                // Kinds 1, 2 and any value outside 0 to 5 keep the bare base modifier, with no
                // decoration around the icon.
                if (kind != 0) {
                        if (kind != 3) {
                                if (kind != 4) {
                                        if (kind != 5) {
                                                iconModifier = baseModifier
                                        } else {
                                                iconModifier = w.y_2.g(y0.g_2.a(baseModifier, padding), 1, B0.w_2.b(0.7F, color), padding)
                                        }
                                } else {
                                        // Kind 4 builds a two-stop list: 0 maps to the tile color
                                        // passed through B0.w_2.b with 0.22, and 1 maps to
                                        // B0.w_2.j. The list goes through Y5.e_2.x before w.y_2.g
                                        // adds 1 and the color with 0.35.
                                        val rowBase = y0.g_2.a(baseModifier, padding)
                                        val stops = arrayOfNulls<L7.l_2<Float, B0.w_2>>(2)
                                        val zeroStop: Float = 0.0F
                                        val stopColorLong = B0.w_2.b(0.22F, color)
                                        val stopColorValue = B0.w_2(stopColorLong)
                                        stops[0] = L7.l_2(zeroStop, stopColorValue)
                                        val oneStop: Float = 1.0F
                                        val oneColor = B0.w_2.j
                                        val oneColorBrush = B0.w_2(oneColor)
                                        stops[1] = L7.l_2(oneStop, oneColorBrush)
                                        iconModifier = w.y_2.g(w.y_2.e(rowBase, Y5.e_2.x(stops, 0.0F, 0.0F, 14), null, 6), 1, B0.w_2.b(0.35F, color), padding)
                                }
                        } else {
                                // Kind 3 uses the tile color twice, once with 0.12 in w.y_2.f and
                                // once with 0.5 in w.y_2.g.
                                iconModifier = w.y_2.g(w.y_2.f(y0.g_2.a(baseModifier, padding), B0.w_2.b(0.12F, color), tint), 1, B0.w_2.b(0.5F, color), padding)
                        }
                } else {
                        // Kind 0 ignores the tile color. It uses AppColors2.colorGrey with 0.35
                        // and shadowDark instead.
                        iconModifier = w.y_2.g(w.y_2.f(y0.g_2.a(baseModifier, padding), B0.w_2.b(0.35F, AppColors2.colorGrey), tint), 1, shadowDark, padding)
                }

                // The caller's modifier gets the box size here, so a modifier that sets its own
                // size interacts with boxSize.
                val sizedModifier = C.z0_2.e(modifier, boxSize)
                val k = u0.c_2.k
                val columnPolicy = C.u0_2.a(C.i_2.a, k, composer, 48)
                val compositeKeyHash = composer.T.hashCode()
                val compositionContext = composer.l()
                val nodeModifier = d0.d0_2.v(composer, sizedModifier)
                val composeCallback = U0.g_2.b
                composer.d0()
                if (composer.S) {
                        composer.k(composeCallback)
                } else {
                        composer.n0()
                }

                val setMeasurePolicy = U0.g_2.e
                g0.A_2.C(setMeasurePolicy, composer, columnPolicy)
                val setCompositionContext = U0.g_2.d
                g0.A_2.C(setCompositionContext, composer, compositionContext)
                val setCompositeKeyHash = U0.g_2.f
                g0.A_2.t(composer, compositeKeyHash, setCompositeKeyHash)
                val initNode = U0.g_2.g
                g0.A_2.z(composer, initNode)
                val setModifierNode = U0.g_2.c
                g0.A_2.C(setModifierNode, composer, nodeModifier)
                // This call and composer.p(false) enclose the optional indicator, so the indicator
                // adds or removes nodes only inside that pair.
                composer.Z(309906719)
                // Only kind 1 with showIndicator true draws this extra box. Its size is half the
                // box size, for example 35 for a full tile.
                if (kind == 1 && showIndicator) {
                        C.r_2.a(w.y_2.f(C.z0_2.e(C.z0_2.o(baseModifier, 1), boxSize * 0.5F), shadowDark, tint), composer, 0)
                }

                composer.p(false)
                if (!(1.0F > 0.0)) {
                        D.a_2.a("invalid weight; must be greater than zero")
                }

                // Weight 1.0f and C.z0_2.c with 1.0f come before the icon modifier, and the click
                // wraps all of them. Dimmed tiles pass !dimmed, which is false.
                val clickableModifier = clickableModifier(C.z0_2.c(C.a0(1.0F, true), 1.0F).f(iconModifier), !dimmed, onClick)
                val alignment = u0.c_2.n
                val rowLayout: C.y_2 = C.w_2.a(C.i_2.e, alignment, composer, 54)
                val compositeKeyHash2 = composer.T.hashCode()
                val compositionContext2 = composer.l()
                val nodeModifier2 = d0.d0_2.v(composer, clickableModifier)
                composer.d0()
                if (composer.S) {
                        composer.k(composeCallback)
                } else {
                        composer.n0()
                }

                g0.A_2.C(setMeasurePolicy, composer, rowLayout)
                g0.A_2.C(setCompositionContext, composer, compositionContext2)
                ads.N_2.i(compositeKeyHash2, composer, setCompositeKeyHash, composer, initNode)
                g0.A_2.C(setModifierNode, composer, nodeModifier2)
                val baseStyle = AppColors.defaultStyle
                com.google.android.gms.internal.play_billing.A0_2.m(valueSize)
                // The numeric part of valueSize is multiplied by scale and recombined with
                // valueSize masked by 0xff00000000L. For example, 20 becomes 10 on a dimmed tile
                // while keeping the same upper bits. The icon is passed into the style arguments.
                val valueStyle = f1.Q_2.a(AppColors.sizedStyle(com.google.android.gms.internal.play_billing.A0_2.D(r1.o_2.c(valueSize) * scale, valueSize and 0xff00000000L)), 0L, 0L, j1.t_2.h, icon, 0L, 0L, null, null, 16777179)
                // The flags passed with the value are the value and labelSize slots of
                // changedBits, shifted into the text's slots.
                K2_2.b(value, null, labelSize, 0L, null, null, 0L, q1.k_2(3), 0L, 0, false, 1, 0, valueStyle, composer, (changedBits shr 6 and 0xe) or (changedBits shr 15 and 0x380), 24576, 113658)
                // Locale.ROOT keeps the uppercase caption the same on every device locale. A
                // locale-specific rule, for example one for a dotted i, would otherwise change
                // letters.
                val upperCaption = caption.uppercase(Locale.ROOT)
                com.google.android.gms.internal.play_billing.A0_2.m(captionSize)
                // The caption size and the 1.8 unit are each built from scale, the size and its
                // upper bits, in the same way as the value size.
                val captionColorScaled = m8.n0_2.e(scale, captionSize, captionSize and 0xff00000000L)
                val unitSize = com.google.android.gms.internal.play_billing.A0_2.y(1.8)
                com.google.android.gms.internal.play_billing.A0_2.m(unitSize)
                val captionStyle = AppColors.spacedStyle(captionColorScaled, m8.n0_2.e(scale, unitSize, unitSize and 0xff00000000L))
                // Kind 5 colors its caption from the tile color with 0.8. Every other kind uses
                // captionColor.
                K2_2.b(upperCaption, null, if (kind == 5) B0.w_2.b(0.8F, color) else captionColor, 0L, null, null, 0L, q1.k_2(3), 0L, 0, false, 1, 0, captionStyle, composer, 0, 24576, 113658)
                composer.Z(537775197)
                // Only kind 2 adds a gap of 6 times scale and a bar of 2 times scale in the tile
                // color, using K.e_2.b with 1.
                if (kind == 2) {
                        C.f0_2.d(composer, C.z0_2.e(baseModifier, 6 * scale))
                        C.r_2.a(w.y_2.f(C.z0_2.e(C.z0_2.d(baseModifier, 0.55F), 2 * scale), color, K.e_2.b(1)), composer, 0)
                }

                // Closes the nodes opened for the tile after the kind 2 extras, which is why the
                // extras come first.
                b.Y0_2.q(composer, false, true, true)
        }

        // All fifteen arguments, including both changed words, are stored.
        val scopeUpdate = composer.s()
        if (scopeUpdate != null) {
                scopeUpdate.d = ButtonLambda(kind, color, value, caption, icon, valueSize, captionSize, labelSize, captionColor, onClick, modifier, showIndicator, dimmed, changed, changed1)
        }
}

/**
 * Shows three tappable stat rows: voltage, temperature and charge label. When expandedState is
 * true and showAd is set, it also shows a dialog with the tapped row's details next to a banner
 * ad. The rows' click objects share valueState, captionState and expandedState, which is how a tap
 * reaches the dialog.
 */
@JvmStatic
fun BatteryContent(info: BatteryInfo?, showAd: Boolean, viewModel: HomeViewModel, composer: g0.s_2, changed: Int) {
        composer.b0(86444379)
        composer.Z(655653604)
        // Each holder here is created only when the read value equals emptyMarker and is then
        // passed to composer.k0. Later passes read the stored holder back, so its value persists
        // between passes.
        var o1 = composer.M()
        val emptyMarker = g0.n_2.a
        val stateMarker = g0.Y.e
        if (o1 == emptyMarker) {
                o1 = g0.t_2.n(false, stateMarker)
                composer.k0(o1)
        }

        val expandedState = o1 as g0.d0_2<Boolean>
        // ads.N_2.d with the key 655655457 plays the role that composer.Z plus composer.M played
        // for the first holder.
        var o2 = ads.N_2.d(655655457, composer, false)
        if (o2 == emptyMarker) {
                o2 = g0.t_2.n("", stateMarker)
                composer.k0(o2)
        }

        val valueState = o2 as g0.d0_2<String>
        var o3 = ads.N_2.d(655657217, composer, false)
        if (o3 == emptyMarker) {
                o3 = g0.t_2.n("", stateMarker)
                composer.k0(o3)
        }

        val captionState = o3 as g0.d0_2<String>
        composer.p(false)
        // The context is needed by formatStatus for the charging label.
        val context = composer.j(LocalContext) as Context
        val settingsState = g0.A_2.m(viewModel.preferenceState, composer)
        // An override from LocalColorIndex wins over the colorIndex setting, and the result
        // indexes AppColors2.accentColors.
        val colorIndexOverride = composer.j(LocalColorIndex) as Int?
        val colorIndex = colorIndexOverride ?: (settingsState.value as UserSettings).colorIndex
        // The title, unit and label texts come from string resources. They serve both as row
        // captions and as inputs to the click objects.
        val titleText = c8.a_2.T(2131690042, composer)
        val unitText = c8.a_2.T(2131690016, composer)
        val labelText = c8.a_2.T(2131689670, composer)
        val chartColor = (AppColors2.accentColors[colorIndex] as B0.w_2).a
        // With colorizeStats on, accent and dim both use chartColor. With it off, they fall back
        // to AppColors2.colorGreen and B0.w_2.d.
        val accentColor = if ((settingsState.value as UserSettings).colorizeStats) chartColor else AppColors2.colorGreen
        val dimColor = if ((settingsState.value as UserSettings).colorizeStats) chartColor else B0.w_2.d
        val fontItems = FontCatalog.fonts
        val fontIndex = (settingsState.value as UserSettings).fontIndex
        // An out-of-range index falls back to the first font. For example, -1 or 99 with five
        // fonts gives fonts[0]. An empty font list would fail here.
        val fontItem = (if (fontIndex >= 0 && fontIndex < fontItems.size) fontItems[fontIndex] else fontItems[0]) as FontItem
        val baseModifier = u0.o_2.a
        // The column node opened here is closed by composer.p(true) after StatsList, before the
        // optional dialog.
        val layoutResult: C.y_2 = C.w_2.a(C.i_2.c, u0.c_2.m, composer, 0)
        val compositeKeyHash = composer.T.hashCode()
        val compositionContext = composer.l()
        val modifierChain = d0.d0_2.v(composer, baseModifier)
        val composeCallback = U0.g_2.b
        composer.d0()
        if (composer.S) {
                composer.k(composeCallback)
        } else {
                composer.n0()
        }

        g0.A_2.C(U0.g_2.e, composer, layoutResult)
        g0.A_2.C(U0.g_2.d, composer, compositionContext)
        g0.A_2.t(composer, compositeKeyHash, U0.g_2.f)
        g0.A_2.z(composer, U0.g_2.g)
        g0.A_2.C(U0.g_2.c, composer, modifierChain)
        val chargeStatus = info?.chargeStatus
        val chargeState = ChargeState.fromStatus(chargeStatus)
        // A chargeStateMap value of 1 gives formatStatus with the level (1.0 when null) and charge
        // rate (0 when null). Otherwise a level of at least 100 gives "Full", and anything else
        // gives statusText, or "0" when that is null.
        val chargeLabel = when (BatteryWidget.chargeStateMap[chargeState.ordinal]) {
                1 -> ActionRegistry.formatStatus(info?.level ?: 1.0F, info?.chargeRate ?: 0, context)
                else -> if (info != null && info.level >= 100.0F) "Full" else info?.statusText ?: "0"
        }

        // This call takes only the voltage, unlike the two-argument call in showBatteryStatus.
        val chargeText = formatVoltage(info?.voltage)
        composer.Z(1451336254)
        // The voltage click object is rebuilt only when composer.f reports true for the title or
        // the info, or when nothing is stored yet. Otherwise the stored one is reused.
        val changedA = composer.f(titleText) or composer.f(info)
        var o4 = composer.M()
        if (!changedA && o4 != emptyMarker) {
                // cached
        } else {
                // The last argument, 3, differs from the 4 used for the charge label row.
                o4 = DialogActionLambda(titleText, info, valueState, captionState, expandedState, 3)
                composer.k0(o4)
        }

        val onVoltageClick = o4 as () -> Unit
        composer.p(false)
        val voltageRow = SettingsRowItem(chargeText, titleText, onVoltageClick)
        // Temperature formatting reads both the info and the settings holder.
        val temperatureText = formatTemperature(info, settingsState)
        composer.Z(1451343151)
        // The temperature click object also depends on the settings holder, so it is rebuilt when
        // any of the three checks reports true.
        val changedB = composer.f(unitText) or composer.f(info) or composer.f(settingsState)
        var o5 = composer.M()
        if (!changedB && o5 != emptyMarker) {
                // cached
        } else {
                o5 = AdShowAction(unitText, valueState, info, settingsState, captionState, expandedState)
                composer.k0(o5)
        }

        val onTempClick = o5 as () -> Unit
        composer.p(false)
        val tempRow = SettingsRowItem(temperatureText, unitText, onTempClick)
        composer.Z(1451349220)
        // The charge label row depends on the label text and the computed chargeLabel, not on info
        // directly.
        val changedC = composer.f(labelText) or composer.f(chargeLabel)
        var o6 = composer.M()
        if (!changedC && o6 != emptyMarker) {
                // cached
        } else {
                o6 = DialogActionLambda(labelText, chargeLabel, valueState, captionState, expandedState, 4)
                composer.k0(o6)
        }

        // Row order is fixed: voltage, temperature, then charge label. StatsList receives them in
        // that order.
        val rows = arrayOfNulls<SettingsRowItem>(3)
        rows[0] = voltageRow
        rows[1] = tempRow
        val onLabelClick = o6 as () -> Unit
        composer.p(false)
        rows[2] = SettingsRowItem(chargeLabel, labelText, onLabelClick)
        val list = M7.p_2.i0(rows)
        val chartLayoutIndex = (settingsState.value as UserSettings).statLayout
        val fontColor = fontItem.family
        // The 300 applied through C.z0_2.o is the list's only sizing here.
        val chartModifier = C.z0_2.o(baseModifier, 300)
        val fontWeight = fontItem.captionSize
        // fontColor holds the font family and fontWeight holds the caption size. The names are
        // kept as they stand, and the values are passed in that order.
        StatsList(chartLayoutIndex, chartColor, list, fontColor, fontItem.valueSize, fontWeight, accentColor, dimColor, chartModifier, false, composer, 100663296, 512)
        composer.p(true)
        // The ad holder is created the first time the dialog opens, calling bannerAdLoader.loadAd
        // with ADAPTIVE100H. It is reused on later openings while it stays stored.
        if ((expandedState.value as Boolean) && showAd) {
                composer.Z(655792592)
                var o8 = composer.M()
                if (o8 == emptyMarker) {
                        val bannerSize = BannerAdSize.ADAPTIVE100H
                        o8 = g0.t_2.n(viewModel.bannerAdLoader.loadAd(bannerSize), stateMarker)
                        composer.k0(o8)
                }

                val adState = o8 as g0.d0_2<Any?>
                var o9 = ads.N_2.d(655797144, composer, false)
                if (o9 == emptyMarker) {
                        // StateSetterAction2 receives expandedState, so the dialog's first
                        // callback acts on the same flag that opens it.
                        o9 = StateSetterAction2(expandedState, 28)
                        composer.k0(o9)
                }

                val onAdLoad = o9 as () -> Unit
                composer.p(false)
                // The dialog body receives the three texts, both text holders and the ad holder,
                // and reads the tapped row's details from them.
                NativeAdUi.AdDialog(onAdLoad, null, o0.g_2.c(-69938071, DeviceInfoContent(titleText, unitText, labelText, valueState, captionState, adState, 1), composer), composer, 390, 2)
        }

        // The stored object gets info, showAd, viewModel, changed and 1.
        val scopeUpdate = composer.s()
        if (scopeUpdate != null) {
                scopeUpdate.d = LabelButtonContent(info, showAd, viewModel, changed, 1)
        }
}

/**
 * Draws the ring gauge on a black box, with the battery info card on top. Animation starts and
 * stops follow the charging state and the level. Colors come from the indicator palette, switching
 * to the low-battery color at 20 or below when the alert is enabled.
 */
@Composable
@JvmStatic
@JvmName("drawBatteryGauge")
fun drawBatteryGauge(
    modifier: Modifier,
    viewModel: HomeViewModel,
    showLabel: Boolean = false,
    l1: TextUnit = 42.sp
) {
    val preferenceState by viewModel.preferenceState.collectAsState()
    val colorIndex: Int = LocalColorIndex.current ?: preferenceState.color
    val batteryState by viewModel.batteryState.collectAsState()
    // The comparison ignores case, so "charging" counts too. A null battery or status gives false.
    val isCharging: Boolean = batteryState?.chargeStatus?.equals("Charging", ignoreCase = true) ?: false
    val currentBattery = batteryState
    // Each Animatable is created once and then driven only by the effects below.
    val pulse = remember { Animatable(0f) }
    val sweep = remember { Animatable(0f) }
    val glow = remember { Animatable(0f) }
    // The sweep follows the level (0..100; no reading sweeps to 0), easing while charging and
    // jumping otherwise. Pulse and glow run only while charging and rest at 0 otherwise.
    val level = currentBattery?.level ?: 0f
    // Keying on both values restarts the sweep whenever the level changes, even if the charging
    // state stays the same.
    LaunchedEffect(isCharging, level) {
        AnimateRingCoroutine(isCharging, sweep, level)
    }
    LaunchedEffect(isCharging) {
        PulseAnimationCoroutine(isCharging, pulse)
    }
    // While charging, glow repeats 0 to 1 over 1200 ms and reverses. A change of isCharging
    // cancels that effect, and the new one snaps glow to 0 when not charging.
    LaunchedEffect(isCharging) {
        if (isCharging) {
            glow.animateTo(1f, infiniteRepeatable(tween(1200), RepeatMode.Reverse))
        } else {
            glow.snapTo(0f)
        }
    }

    // A null level is read as Float.MAX_VALUE, so no reading never counts as low. For example, 20
    // gives lowBatteryColor, while 20.5 keeps indicatorColors[colorIndex].
    val l2: Color = if (preferenceState.lowBatteryAlert) {
        if ((batteryState?.level ?: Float.MAX_VALUE) <= 20.0f) lowBatteryColor
        else indicatorColors[colorIndex]
    } else {
        indicatorColors[colorIndex]
    }

    // Text uses the ring color when showAllTextInIndicatorColor is set. Otherwise it indexes
    // indicatorColors by batteryPercentColor, which must be within range.
    val l3: Color = if (preferenceState.showAllTextInIndicatorColor) {
        l2
    } else {
        indicatorColors[preferenceState.batteryPercentColor]
    }

    // The caller's modifier sizes the canvas, not this box. The box only supplies the black
    // background and centers its children.
    Box(modifier = Modifier.background(Color.Black, RectangleShape), contentAlignment = Alignment.Center) {
        // The ring reads the three Animatables inside the draw block, so their value changes
        // redraw the ring.
        Canvas(modifier = modifier) {
            drawGaugeRing(sweep, l2, isCharging, glow, pulse)
        }
        // Placed after the canvas, so the info card is drawn over the ring. It gets the text color
        // l3 and the text size l1.
        BatteryInfoCard(batteryState, l1, viewModel, showLabel, l3)
    }
}

// ---- Format helpers ----

}

/**
 * A top-level property, separate from BatteryComposables.defaultConfig. Reading it before any
 * assignment throws UninitializedPropertyAccessException.
 */
lateinit var defaultConfig: ChartLambdaSwitch
