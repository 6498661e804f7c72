/*
 * Builds one of four composable bodies, chosen by which constructor made the instance; the eight
 * constructor arguments are kept in seven untyped fields plus a Boolean. invoke casts its first
 * argument to the composer type and its second to a number. Each branch then either calls R() or
 * does its work. Branch 0 reads HomeViewModel state and reuses holders it stores through j0, then
 * hands header, body, dock and prompt lambdas to one layout call, optionally followed by a notice
 * dialog. Branch 2 lays out a column whose optional drag-handle row is a branch-1 instance of this
 * class, and branch 3 builds a text style from two styles and a progress fraction before drawing
 * content with it.
 */
package app.ellalix.home

import app.battery.BatteryInfo
import app.ellalix.state.BatteryUiState
import app.theme.ThemeColors
import B0.Q_2
import B0.S_2
import B0.X
import C.K0_2
import C.M0_2
import C.g0_2
import E3.W_2
import E3.u2_2
import F5.C0_2
import V0.A0_2
import V0.t0_2
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import c0.G0_2
import c0.Q1_2
import c0.U1_2
import com.brasatix.ellalix.viewmodel.HomeViewModel
import d0.i0_2
import f1.O_2
import g0.a0
import g0.f0_2
import g0.k1_2
import g0.l0_2
import g0.o0_2
import ellalix.util.N_2
import java.util.Date
import w.T0_2

/**
 * Implements Function2 so an instance can be passed on as a two-argument function, as branch 2
 * does when it wraps a new instance of this class in o0.f_2.c.
 */
class ComposableContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Set by the constructor: 0 for the HomeViewModel constructor, 1 for the one starting with
     * sheetState, 2 for the one starting with windowInsets, and 3 for the style constructor, which
     * invoke's else arm serves.
     */
    @JvmField val branch: Int
    /**
     * Untyped slots whose meaning depends on branch; for example sixth holds onHeaderAction in
     * branch 0, onDismiss in branches 1 and 2 and textColor in branch 3, so each cast in invoke
     * must match the constructor that set branch.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val sixth: Any?
    @JvmField val seventh: Any?
    @JvmField val flag: Boolean

    /**
     * Branch-2 constructor; fields follow parameter order, and flag carries enabled, which branch
     * 2 passes on to the nested branch-1 instance it builds.
     */
    constructor(
        windowInsets: Function2<Any?, Any?, Any?>?,
        animation: u.c_2?,
        sheetState: U1_2?,
        dragHandle: Function2<Any?, Any?, Any?>?,
        content: o0.e_2?,
        onDismiss: Function0<Any?>?,
        scope: S7.C_2?,
        enabled: Boolean
    ) {
        this.branch = 2
        this.first = windowInsets
        this.second = animation
        this.third = sheetState
        this.fourth = dragHandle
        this.fifth = content
        this.sixth = onDismiss
        this.seventh = scope
        this.flag = enabled
    }

    /**
     * Branch-1 constructor, called from branch 2; fields are not filled in parameter order: scope
     * goes to second, the three labels to third, fourth and fifth, onDismiss to sixth and
     * dragHandle to seventh, matching the casts in branch 1.
     */
    constructor(
        sheetState: U1_2?,
        onDismiss: Function0<Any?>?,
        scope: S7.C_2?,
        enabled: Boolean,
        firstLabel: String?,
        secondLabel: String?,
        thirdLabel: String?,
        dragHandle: Function2<Any?, Any?, Any?>?
    ) {
        this.branch = 1
        this.first = sheetState
        this.sixth = onDismiss
        this.second = scope
        this.flag = enabled
        this.third = firstLabel
        this.fourth = secondLabel
        this.fifth = thirdLabel
        this.seventh = dragHandle
    }

    /**
     * Branch-0 constructor; onHeaderAction lands in sixth and onHeaderSecondaryAction in fifth,
     * the reverse of their parameter order, and branch 0 reads them back from those same fields.
     */
    constructor(
        viewModel: HomeViewModel?,
        selectedDate: k1_2?,
        selectedView: l0_2?,
        suppressPrompt: Boolean,
        refreshMode: o0_2?,
        onHeaderAction: Function0<Any?>?,
        onHeaderSecondaryAction: Function0<Any?>?,
        onNavigateToSettings: Function0<Any?>?
    ) {
        this.branch = 0
        this.first = viewModel
        this.second = selectedDate
        this.third = selectedView
        this.flag = suppressPrompt
        this.fourth = refreshMode
        this.sixth = onHeaderAction
        this.fifth = onHeaderSecondaryAction
        this.seventh = onNavigateToSettings
    }

    /**
     * Branch-3 constructor; content goes to fifth and textColor to sixth, and overrideColor
     * decides in invoke whether textColor's value is applied over the built style.
     */
    constructor(
        startStyle: O_2?,
        endStyle: O_2?,
        progress: u.l0_2?,
        contentColor: u.l0_2?,
        overrideColor: Boolean,
        textColor: u.l0_2?,
        content: o0.e_2?,
        styleScope: i0_2?
    ) {
        this.branch = 3
        this.first = startStyle
        this.second = endStyle
        this.third = progress
        this.fourth = contentColor
        this.flag = overrideColor
        this.sixth = textColor
        this.fifth = content
        this.seventh = styleScope
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // baseModifier is the starting modifier for branches 1 and 2; empty is the marker every
        // branch compares, by identity, with the value read from a slot before building and
        // storing a new one.
        val baseModifier = u0.m_2.a
        val empty = g0.n_2.a

        when (this.branch) {
            0 -> {
                val composer = composerArg as g0.s_2
                // When the masked bits of changedArg equal 2 and A() returns true, R() is the only
                // call made and none of the state below is read.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.R()
                } else {
                    val model = this.first as HomeViewModel
                    val uiState = g0.A_2.m(model.batteryInfo, composer)
                    val darkTheme = T0_2.b(composer)
                    // TimeLabels gets the Date held by the k1_2 holder in second, plus the time
                    // and date options of the current UI state.
                    val timeLabels = TimeLabels.forDate(
                        (this.second as k1_2).getValue() as Date,
                        (uiState.getValue() as BatteryUiState).timeOption,
                        (uiState.getValue() as BatteryUiState).dateOption
                    )
                    val currentInfo = g0.A_2.m(model.currentBatteryInfo, composer)
                    val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                    // Every Y(key) in this method is closed by p(false) before the next section.
                    // The three holders here are created only when the slot value equals empty, so
                    // later calls get the same objects back; they start at 0f for both offsets and
                    // 0.95f for the scale, all with the same policy.
                    composer.Y(-938298868)
                    var dockOffsetSlot = composer.L()
                    val policy = a0.e
                    if (dockOffsetSlot === empty) {
                        dockOffsetSlot = g0.t_2.n(r1.f_2(0f), policy)
                        composer.j0(dockOffsetSlot)
                    }
                    val dockOffset = dockOffsetSlot as f0_2
                    // C5.A_2.d receives the next literal key, and its result is compared with
                    // empty in the same way as the slot read above.
                    var contentOffsetSlot = C5.A_2.d(-938297076, composer, false)
                    if (contentOffsetSlot === empty) {
                        contentOffsetSlot = g0.t_2.n(r1.f_2(0f), policy)
                        composer.j0(contentOffsetSlot)
                    }
                    val contentOffset = contentOffsetSlot as f0_2
                    var scaleSlot = C5.A_2.d(-938295283, composer, false)
                    if (scaleSlot === empty) {
                        scaleSlot = g0.t_2.n(0.95f, policy)
                        composer.j0(scaleSlot)
                    }
                    val contentScale = scaleSlot as f0_2
                    composer.p(false)
                    val animationKey = (uiState.getValue() as BatteryUiState).animationKey
                    composer.Y(-938289503)
                    var effectSlot = composer.L()
                    if (effectSlot === empty) {
                        // The effect is built once from the three holders, so it holds the same
                        // holder objects that are later passed to HomeHeaderContent,
                        // HomeMainContent and HomeDockContent.
                        effectSlot = HomeEntranceAnimation(dockOffset, contentOffset, contentScale, null)
                        composer.j0(effectSlot)
                    }
                    val entranceEffect = effectSlot as Function2<Any?, Any?, Any?>
                    composer.p(false)
                    // The stored effect is passed together with animationKey from the UI state;
                    // when the key changes, the effect object is not rebuilt and only the key
                    // argument differs.
                    g0.A_2.f(entranceEffect, composer, animationKey)
                    val configuration = composer.j(AndroidCompositionLocals_androidKt.a) as Configuration
                    val info = currentInfo.getValue() as BatteryInfo?
                    Log.d("Jordan", "Current " + info?.level)
                    // Example: a selectedView value of 0, suppressPrompt false and promptEnabled
                    // true give true; any other view value, suppressPrompt true or promptEnabled
                    // false gives false.
                    val shouldAnimateDock =
                        (this.third as l0_2).getValue() == 0 && !this.flag && (uiState.getValue() as BatteryUiState).promptEnabled
                    composer.Y(-938262335)
                    var promptSlot = composer.L()
                    if (promptSlot === empty) {
                        // The prompt holder starts at null; HomePromptLoader receives it with
                        // shouldAnimateDock and context, and shouldAnimateDock is also the key
                        // argument passed to g0.A_2.f.
                        promptSlot = g0.t_2.n(null, policy)
                        composer.j0(promptSlot)
                    }
                    val promptState = promptSlot as f0_2
                    composer.p(false)
                    g0.A_2.f(
                        HomePromptLoader(
                            shouldAnimateDock,
                            context,
                            promptState,
                            null
                        ), composer, shouldAnimateDock
                    )
                    // showPrompt needs both the gate above and a non-null HomePrompt in the
                    // holder, so while the holder is still null, false is passed to
                    // HomeMainContent.
                    val showPrompt = shouldAnimateDock && (promptState.getValue() as HomePrompt?) != null
                    val insetsCache = M0_2.w
                    val paddingValues = C.w_2.f(composer)
                    val densityLocal = t0_2.h
                    val density = composer.j(densityLocal) as r1.c_2
                    // start and end come from the f and b members of two separate C.w_2.f results,
                    // each converted through v0 with the current density.
                    val start = density.v0(paddingValues.f.b(density))
                    val paddingValues2 = C.w_2.f(composer)
                    val density2 = composer.j(densityLocal) as r1.c_2
                    val end = density2.v0(paddingValues2.b.b(density2))
                    val startDp = r1.f_2(start)
                    val endDp = r1.f_2(end)
                    // The larger of the two insets, plus spacing
                    val larger = if (startDp.compareTo(endDp) < 0) endDp else startDp
                    val dockSpacing = 12f
                    // Worked example: start 8 and end 24 give larger 24 and tallDockHeight 24 + 12
                    // = 36; equal values keep startDp because the comparison is strict.
                    val tallDockHeight = larger.a + dockSpacing
                    val palette = ThemeColors.palette
                    // Each color is the a member of the palette entry at an index from the UI
                    // state; in singleColorMode the second, third, fourth and dock colors all
                    // reuse baseColor and their own indexes are not read.
                    val baseColor =
                        (palette[(uiState.getValue() as BatteryUiState).primaryColorIndex] as B0.w_2).a
                    val secondColor = if ((uiState.getValue() as BatteryUiState).singleColorMode) baseColor
                        else (palette[(uiState.getValue() as BatteryUiState).secondaryColorIndex] as B0.w_2).a
                    val thirdColor = if ((uiState.getValue() as BatteryUiState).singleColorMode) baseColor
                        else (palette[(uiState.getValue() as BatteryUiState).tertiaryColorIndex] as B0.w_2).a
                    val fourthColor = if ((uiState.getValue() as BatteryUiState).singleColorMode) baseColor
                        else (palette[(uiState.getValue() as BatteryUiState).accentColorIndex] as B0.w_2).a
                    if (!(uiState.getValue() as BatteryUiState).singleColorMode) {
                        palette[(uiState.getValue() as BatteryUiState).surfaceColorIndex] as B0.w_2
                    }
                    val dockColor = if ((uiState.getValue() as BatteryUiState).singleColorMode) baseColor
                        else (palette[(uiState.getValue() as BatteryUiState).dockColorIndex] as B0.w_2).a
                    composer.Y(-938194643)
                    var noticeSlot = composer.L()
                    if (noticeSlot === empty) {
                        // showNotice starts false; it goes to HomeMainContent and to F.i_2 below,
                        // and the dialog at the end of this branch is composed only while its
                        // value is true.
                        noticeSlot = g0.t_2.n(false, policy)
                        composer.j0(noticeSlot)
                    }
                    val showNotice = noticeSlot as f0_2
                    composer.p(false)
                    // hasNotice is true when I0 returns false for at least one of title, message
                    // and details, and false when all three pass I0.
                    val hasNotice =
                        !Q7.m_2.I0((uiState.getValue() as BatteryUiState).noticeTitle)
                                || !Q7.m_2.I0((uiState.getValue() as BatteryUiState).noticeMessage)
                                || !Q7.m_2.I0((uiState.getValue() as BatteryUiState).noticeDetails)

                    // Each wrapped lambda gets its own fixed literal key; header, body and dock
                    // share dockOffset, contentOffset and contentScale, and all three read
                    // selectedView from third.
                    val header = o0.f_2.c(
                        1399105543,
                        HomeHeaderContent(
                            this.third as l0_2,
                            tallDockHeight,
                            dockOffset,
                            contentOffset,
                            contentScale,
                            darkTheme,
                            uiState,
                            timeLabels,
                            secondColor,
                            thirdColor,
                            fourthColor,
                            this.fourth as o0_2,
                            this.sixth as Function0<Any?>,
                            this.fifth as Function0<Any?>
                        ),
                        composer
                    )
                    val body = o0.f_2.c(
                        1228266086,
                        HomeMainContent(
                            this.third as l0_2,
                            showPrompt,
                            this.flag,
                            dockOffset,
                            contentOffset,
                            contentScale,
                            uiState,
                            model,
                            this.second as k1_2,
                            hasNotice,
                            this.seventh as Function0<Any?>,
                            currentInfo,
                            context,
                            showNotice
                        ),
                        composer
                    )
                    // The dock receives dockColor and the onNavigateToSettings function from
                    // seventh, which body also receives. The prompt lambda gets the same
                    // shouldAnimateDock and promptState used by the loader above.
                    J7.a_2.a(
                        header,
                        body,
                        o0.f_2.c(
                            1057426629,
                            HomeDockContent(
                                this.third as l0_2,
                                dockOffset,
                                contentOffset,
                                contentScale,
                                dockColor,
                                this.seventh as Function0<Any?>,
                                model,
                                uiState,
                                context,
                                currentInfo
                            ),
                            composer
                        ),
                        o0.f_2.c(886587172, HomePromptContent(shouldAnimateDock, promptState, uiState), composer),
                        false,
                        composer,
                        28086
                    )
                    // Notice text is read from the UI state at the moment the dialog is composed.
                    // The dismiss function is built once from showNotice with the argument 2, then
                    // reused on later calls.
                    if (showNotice.getValue() as Boolean) {
                        val title = (uiState.getValue() as BatteryUiState).noticeTitle
                        val message = (uiState.getValue() as BatteryUiState).noticeMessage
                        val details = (uiState.getValue() as BatteryUiState).noticeDetails
                        composer.Y(-937583436)
                        var dismissSlot = composer.L()
                        if (dismissSlot === empty) {
                            dismissSlot = F.i_2(showNotice, 2)
                            composer.j0(dismissSlot)
                        }
                        val onDismissNotice = dismissSlot as Function0<Any?>
                        composer.p(false)
                        NoticeDialogs.show(title, message, details, onDismissNotice, composer, 3072)
                    }
                }
            }
            1 -> {
                val composer = composerArg as g0.s_2
                val intValue = (changedArg as Number).toInt()
                // O receives the low bit of changedArg and whether its two low bits differ from 2;
                // when it returns false, R() is the only call made.
                if (composer.O(intValue and 1, (intValue and 3) != 2)) {
                    val sheetState = this.first as U1_2
                    val sheetChanged = composer.f(sheetState)
                    val onDismiss = this.sixth as Function0<Any?>
                    // Kotlin's Boolean or is eager, so f and h run for every input even after one
                    // returns true; a new G0_2 is built when any result is true or the slot value
                    // equals empty.
                    val dismissChanged = sheetChanged or composer.f(onDismiss)
                    val scope = this.second as S7.C_2
                    val anyChanged = dismissChanged or composer.h(scope)
                    var dismissSlot = composer.L()
                    if (anyChanged || dismissSlot === empty) {
                        dismissSlot = G0_2(sheetState, onDismiss, scope)
                        composer.j0(dismissSlot)
                    }
                    val dismissAction = dismissSlot as Function0<Any?>
                    // dismissAction is wrapped in w.H_2 with true and attached to baseModifier
                    // through N_2.l together with A0_2.k.
                    val clickable = N_2.l(baseModifier, A0_2.k, w.H_2(true, null, null, dismissAction))
                    // The semantics block depends on seven inputs: flag, sheetState, the three
                    // labels, onDismiss and scope. It is rebuilt through u2_2 when any f, g or h
                    // result is true or the slot was empty, and again every check runs because or
                    // is eager.
                    val labelsChanged =
                        composer.g(this.flag) or composer.f(sheetState) or composer.f(this.third as String) or
                                composer.f(onDismiss) or composer.f(this.fourth as String) or composer.h(scope) or
                                composer.f(this.fifth as String)
                    var semanticsSlot = composer.L()
                    if (labelsChanged || semanticsSlot === empty) {
                        semanticsSlot = u2_2(
                            this.flag,
                            sheetState,
                            this.third as String,
                            this.fourth as String,
                            this.fifth as String,
                            this.sixth as Function0<Any?>,
                            this.second as S7.C_2
                        )
                        composer.j0(semanticsSlot)
                    }
                    // The final modifier is the clickable chain with the semantics block added;
                    // measurePolicy comes from u0.c_2.a with false.
                    val semantics = c1.n_2.a(clickable, true, semanticsSlot as Function1<Any?, Any?>)
                    val measurePolicy = C.s_2.d(u0.c_2.a, false)
                    val compositeKey = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = N_2.y(composer, semantics)
                    val factory = U0.g_2.b
                    // This c0 call is matched by p(true) at the end of the branch. Between them,
                    // k(factory) runs when S is true and m0() otherwise, and then measure policy,
                    // local map, composite key and modifier are applied in that order.
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    val setKey = U0.g_2.f
                    // The composite key is written when S is true or when the slot value differs
                    // from the hash of T.
                    if (composer.S || composer.L() != compositeKey) {
                        C5.A_2.x(compositeKey, composer, compositeKey, setKey)
                    }
                    g0.A_2.C(U0.g_2.c, composer, materialized)
                    (this.seventh as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    // dragHandle from seventh is invoked with the composer and 0 just before this
                    // call, so its output falls between c0 and p(true).
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
            2 -> {
                val composer = composerArg as g0.s_2
                val intValue = (changedArg as Number).toInt()
                if (composer.O(intValue and 1, (intValue and 3) != 2)) {
                    val fillWidth = C.A0_2.b(baseModifier, 1.0f)
                    // windowInsets from first is invoked with the composer, and its result, cast
                    // to K0_2, is combined with the full-width modifier.
                    val padded = g0_2.u(fillWidth, (this.first as Function2<Any?, Any?, Any?>).invoke(composer, 0) as K0_2)
                    val animation = this.second as u.c_2
                    val animationChanged = composer.h(animation)
                    var layerSlot = composer.L()
                    // The layer function from E.t_2 with 19 and the animation is rebuilt when
                    // h(animation) is true or the slot was empty; otherwise the stored one is
                    // reused.
                    if (animationChanged || layerSlot === empty) {
                        layerSlot = E.t_2(19, animation)
                        composer.j0(layerSlot)
                    }
                    val layered = B0.D_2.w(padded, layerSlot as Function1<Any?, Any?>)
                    val sheetState = this.third as U1_2
                    // sheetModifier adds c0.t_2(sheetState, 0) after the layer, and the column
                    // policy is built from C.j_2.c and u0.c_2.m.
                    val sheetModifier = B0.D_2.w(layered, c0.t_2(sheetState, 0))
                    val columnPolicy = C.x_2.a(C.j_2.c, u0.c_2.m, composer, 0)
                    val compositeKey = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = N_2.y(composer, sheetModifier)
                    val factory = U0.g_2.b
                    // Same c0 ... p(true) pattern as branch 1, with columnPolicy as the measure
                    // policy.
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, columnPolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    val setKey = U0.g_2.f
                    if (composer.S || composer.L() != compositeKey) {
                        C5.A_2.x(compositeKey, composer, compositeKey, setKey)
                    }
                    g0.A_2.C(U0.g_2.c, composer, materialized)
                    val columnScope = C.A_2.a
                    val dragHandle = this.fourth as Function2<Any?, Any?, Any?>?
                    if (dragHandle != null) {
                        // The three resource strings are read and a branch-1 instance is built
                        // only when a drag handle exists. They are passed as second, third, first,
                        // so firstLabel gets the second string read and thirdLabel the first.
                        composer.Y(1352934765)
                        val firstText = d0.j_2.k(2131689674, composer)
                        val secondText = d0.j_2.k(2131689675, composer)
                        val thirdText = d0.j_2.k(2131689677, composer)
                        val onDismiss = this.sixth as Function0<Any?>
                        val scope = this.seventh as S7.C_2
                        // Q1_2.a receives the wrapped branch-1 instance, which keeps this.flag as
                        // its enabled value and carries dragHandle in its own seventh field.
                        Q1_2.a(
                            o0.f_2.c(
                                2000500644,
                                ComposableContentLambda(
                                    sheetState,
                                    onDismiss,
                                    scope,
                                    this.flag,
                                    secondText,
                                    thirdText,
                                    firstText,
                                    dragHandle
                                ),
                                composer
                            ),
                            composer,
                            54
                        )
                        composer.p(false)
                    } else {
                        // Without a drag handle, a Y call with a different key is still made and
                        // immediately closed by p(false).
                        composer.Y(1356009965)
                        composer.p(false)
                    }
                    (this.fifth as o0.e_2).invoke(columnScope, composer, 6)
                    // content from fifth is invoked with columnScope, the composer and 6 before
                    // this p(true) closes the c0 call above.
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
            else -> {
                val composer = composerArg as g0.s_2
                val intValue = (changedArg as Number).toInt()
                // Same O check as branches 1 and 2; the style is built only on true, and otherwise
                // R() runs.
                if (composer.O(intValue and 1, (intValue and 3) != 2)) {
                    // Blend the start and end text styles by the animated fraction
                    val fraction = ((this.third as u.l0_2).h.getValue() as Number).toFloat()
                    // fraction is the value of progress's h holder; each property below passes
                    // start, end and this same fraction to a combining call.
                    val styleCompanion = O_2.d
                    val startStyle = this.first as O_2
                    val endStyle = this.second as O_2
                    val lerpCompanion = f1.H_2.d
                    val startSpan = startStyle.a
                    val startColor = startSpan.a
                    val endSpan = endStyle.a
                    val endColor = endSpan.a
                    val startIsBrush = startColor is q1.b_2
                    // colorStyle starts as q1.n_2.a and keeps it when no path below assigns. Two
                    // solid colors are combined through B0.D_2.A and wrapped only if the result is
                    // not 16L; two brushes are combined as shaders; one of each goes through
                    // f1.H_2.b.
                    var colorStyle: q1.o_2? = q1.n_2.a
                    if (!startIsBrush && endColor !is q1.b_2) {
                        val color = B0.D_2.A(startColor.b(), endColor.b(), fraction)
                        if (color != 16L) {
                            colorStyle = q1.c_2(color)
                        }
                    } else if (startIsBrush && endColor is q1.b_2) {
                        val startBrush = startColor as q1.b_2
                        val startShader: Q_2 = startBrush.a
                        val endBrush = endColor
                        // Shader and alpha are combined separately. A null result leaves the
                        // initial colorStyle, an X result becomes a solid color under the same 16L
                        // check, a Q_2 becomes a brush style with alpha, and any other type throws
                        // N4.l_2.
                        val brush = f1.H_2.b(startShader, endBrush.a, fraction) as B0.s_2?
                        val alpha = Z.b_2.p0(startBrush.b, endBrush.b, fraction)
                        if (brush != null) {
                            if (brush is X) {
                                val color = Z.a_2.F(alpha, brush.a)
                                if (color != 16L) {
                                    colorStyle = q1.c_2(color)
                                }
                            } else {
                                if (brush !is Q_2) {
                                    throw N4.l_2()
                                }
                                colorStyle = q1.b_2(brush, alpha)
                            }
                        }
                    } else {
                        colorStyle = f1.H_2.b(startColor, endColor, fraction) as q1.o_2?
                    }
                    val fontFamily = f1.H_2.b(startSpan.f, endSpan.f, fraction) as j1.n_2?
                    val fontSize = f1.H_2.c(startSpan.b, endSpan.b, fraction)
                    // A missing weight on either side falls back to j1.y_2.e before combining; the
                    // combined number goes to C0_2.w with the bounds 1 and 1000 before it is
                    // wrapped as j1.y_2.
                    val startWeight = startSpan.c ?: j1.y_2.e
                    val endWeight = endSpan.c ?: j1.y_2.e
                    val weight = C0_2.w(Z.b_2.q0(fraction, startWeight.a, endWeight.a), 1, 1000)
                    val fontWeight = j1.y_2(weight)
                    val fontStyle = f1.H_2.b(startSpan.d, endSpan.d, fraction) as j1.u_2?
                    val fontSynthesis = f1.H_2.b(startSpan.e, endSpan.e, fraction) as j1.v_2?
                    val featureSettings = f1.H_2.b(startSpan.g, endSpan.g, fraction) as String?
                    val letterSpacing = f1.H_2.c(startSpan.h, endSpan.h, fraction)
                    val startShift = startSpan.i
                    // A missing baseline shift counts as 0.0f on that side, and a missing
                    // geometric transform as q1.p_2.c, so one side can be null while the other
                    // still contributes.
                    val startShiftValue = if (startShift != null) startShift.a else 0.0f
                    val endShift = endSpan.i
                    val baselineShift = Z.b_2.p0(startShiftValue, if (endShift != null) endShift.a else 0.0f, fraction)
                    val defaultTransform = q1.p_2.c
                    val startTransform = startSpan.j ?: defaultTransform
                    val endTransform = endSpan.j ?: defaultTransform
                    val scaleX = Z.b_2.p0(startTransform.a, endTransform.a, fraction)
                    val skewX = Z.b_2.p0(startTransform.b, endTransform.b, fraction)
                    val geometricTransform = q1.p_2(scaleX, skewX)
                    val localeList = f1.H_2.b(startSpan.k, endSpan.k, fraction) as m1.b_2?
                    val background = B0.D_2.A(startSpan.l, endSpan.l, fraction)
                    val decoration = f1.H_2.b(startSpan.m, endSpan.m, fraction) as q1.l_2?
                    val startShadow = startSpan.n ?: S_2()
                    val endShadow = endSpan.n ?: S_2()
                    val shadowCompanion = S_2.d
                    val shadowColor = B0.D_2.A(startShadow.a, endShadow.a, fraction)
                    val startOffset = startShadow.b
                    // The offset long holds X in its upper 32 bits and Y in its lower 32 as raw
                    // float bits; for example, 0x3F800000_40000000 unpacks to X 1.0f and Y 2.0f.
                    val startOffsetX = java.lang.Float.intBitsToFloat((startOffset shr 32).toInt())
                    val endOffset = endShadow.b
                    val offsetX = Z.b_2.p0(
                        startOffsetX,
                        java.lang.Float.intBitsToFloat((endOffset shr 32).toInt()),
                        fraction
                    )
                    val offsetY = Z.b_2.p0(
                        java.lang.Float.intBitsToFloat((startOffset and 0xffffffffL).toInt()),
                        java.lang.Float.intBitsToFloat((endOffset and 0xffffffffL).toInt()),
                        fraction
                    )
                    // Pack both offsets into one long
                    val shadowOffset = (java.lang.Float.floatToRawIntBits(offsetX).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(offsetY).toLong() and 0xffffffffL)
                    // In the packing above, masking Y with 0xffffffffL stops a negative Y's
                    // sign-extended bits from overwriting X; blur is then combined like the
                    // offsets.
                    val blur = Z.b_2.p0(startShadow.c, endShadow.c, fraction)
                    val shadow = S_2(shadowColor, shadowOffset, blur)
                    val startPlatform = startSpan.o
                    // platformStyle is null when both sides are null; otherwise it is the start
                    // value or f1.x_2.a, and the end value is used only in that null test.
                    val platformStyle =
                        if (startPlatform == null && endSpan.o == null) null else startPlatform ?: f1.x_2.a
                    val drawStyle = f1.H_2.b(startSpan.p, endSpan.p, fraction) as D0.e_2?
                    val spanStyle = f1.G_2(
                        colorStyle,
                        fontSize,
                        fontWeight,
                        fontStyle,
                        fontSynthesis,
                        fontFamily,
                        featureSettings,
                        letterSpacing,
                        q1.a_2(baselineShift),
                        geometricTransform,
                        localeList,
                        background,
                        decoration,
                        shadow,
                        platformStyle,
                        drawStyle
                    )
                    val paragraphCompanion = f1.v_2.b
                    val startParagraph = startStyle.b
                    // Alignment, direction, break strategy and hyphenation are wrapped in their q1
                    // types before f1.H_2.b and read back through a afterwards.
                    val startAlign = q1.k_2(startParagraph.a)
                    val endParagraph = endStyle.b
                    val textAlign = (f1.H_2.b(startAlign, q1.k_2(endParagraph.a), fraction) as q1.k_2).a
                    val startDirection = q1.m_2(startParagraph.b)
                    val textDirection = (f1.H_2.b(startDirection, q1.m_2(endParagraph.b), fraction) as q1.m_2).a
                    val lineHeight = f1.H_2.c(startParagraph.c, endParagraph.c, fraction)
                    // Missing indents default to q1.q_2.c, and the first-line and rest-line parts
                    // are combined separately.
                    val startIndent = startParagraph.d ?: q1.q_2.c
                    val endIndent = endParagraph.d ?: q1.q_2.c
                    val indentCompanion = q1.q_2.c
                    val firstLine = f1.H_2.c(startIndent.a, endIndent.a, fraction)
                    val restLine = f1.H_2.c(startIndent.b, endIndent.b, fraction)
                    val textIndent = q1.q_2(firstLine, restLine)
                    var platformParagraph: f1.w_2? = startParagraph.e
                    val endPlatformParagraph: f1.w_2? = endParagraph.e
                    // Both null keeps null. Otherwise missing sides default to f1.w_2.c, and a new
                    // f1.w_2 from the combined mode and padding is built only when the two a
                    // fields differ; when they match, the start value or the default is kept.
                    if (platformParagraph == null && endPlatformParagraph == null) {
                        platformParagraph = null
                    } else {
                        val defaultPlatform = f1.w_2.c
                        val startPlatformValue = platformParagraph ?: defaultPlatform
                        val endPlatformValue = endPlatformParagraph ?: defaultPlatform
                        platformParagraph = startPlatformValue
                        val startIncludePadding = startPlatformValue.a
                        val endIncludePadding = endPlatformValue.a
                        if (startIncludePadding != endIncludePadding) {
                            val startMode = f1.j_2(startPlatformValue.b)
                            val mode = (f1.H_2.b(startMode, f1.j_2(endPlatformValue.b), fraction) as f1.j_2).a
                            val includePadding = f1.H_2.b(startIncludePadding, endIncludePadding, fraction) as Boolean
                            platformParagraph = f1.w_2(mode, includePadding)
                        }
                    }
                    val lineBreak = f1.H_2.b(startParagraph.f, endParagraph.f, fraction) as q1.i_2?
                    val startBreakStrategy = q1.e_2(startParagraph.g)
                    val breakStrategy =
                        (f1.H_2.b(startBreakStrategy, q1.e_2(endParagraph.g), fraction) as q1.e_2).a
                    val startHyphenation = q1.d_2(startParagraph.h)
                    val hyphenation =
                        (f1.H_2.b(startHyphenation, q1.d_2(endParagraph.h), fraction) as q1.d_2).a
                    val textMotion = f1.H_2.b(startParagraph.i, endParagraph.i, fraction) as q1.s_2?
                    val paragraphStyle = f1.u_2(
                        textAlign,
                        textDirection,
                        lineHeight,
                        textIndent,
                        platformParagraph,
                        lineBreak,
                        breakStrategy,
                        hyphenation,
                        textMotion
                    )
                    val textStyle = O_2(spanStyle, paragraphStyle)
                    // With overrideColor, textColor's current value is applied to the built style
                    // through O_2.a with the literal 16777214; without it, the built style is used
                    // unchanged.
                    val resolvedStyle = if (this.flag) {
                        O_2.a(
                            textStyle,
                            ((this.sixth as u.l0_2).h.getValue() as B0.w_2).a,
                            0L, null, null, 0L, 0, 0L, null, null, 16777214
                        )
                    } else {
                        textStyle
                    }
                    // contentColor's value, the resolved style and a W_2 wrapper of content and
                    // styleScope with 11 are passed to d0.l0_2.b with the literal 384.
                    val color = ((this.fourth as u.l0_2).h.getValue() as B0.w_2).a
                    d0.l0_2.b(
                        color,
                        resolvedStyle,
                        o0.f_2.c(
                            1157484991,
                            W_2(
                                11,
                                this.fifth as o0.e_2,
                                this.seventh as i0_2
                            ), composer
                        ),
                        composer,
                        384
                    )
                } else {
                    composer.R()
                }
            }
        }
        // Every branch that does not throw reaches this point, so invoke's result is Unit
        // whichever path ran.
        return Unit
    }
}
