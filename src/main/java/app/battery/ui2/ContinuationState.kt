/*
 * Runs one of ten numbered behaviours, or a fallback for any other kind, on the single argument
 * passed to invoke, picking it by the kind fixed at construction. The four captured values are
 * cast to whatever that kind expects, so the order in which a caller supplies them matters. The
 * secondary constructors reorder their named arguments into the slots that kinds 2, 3, 7 and 4
 * read. Kinds 4 and 6 through the fallback report results through the captured Ref holders, which
 * the creator keeps across calls.
 */
package app.battery.ui2

import android.content.Context
import app.billing.BillingManager
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import kotlin.jvm.internal.Ref

/**
 * Single-argument callback whose behaviour is selected by [kind]; the four captured values are
 * interpreted differently for each kind.
 */
class ContinuationState(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Each branch casts the argument and the captured values with unchecked as-casts, so a value
     * of the wrong type for the kind throws ClassCastException. Every branch returns Unit except
     * kind 5, which returns a new L.G_2.
     */
    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = param as E.j_2
                val countOfChanges = first as List<*>
                val callback = second as g0.f0_2<*>
                val state4 = third as g0.f0_2<*>
                val state3 = fourth as g0.f0_2<*>

                E.j_2.o(scope, null, o0.e_2(2073155825, Header(callback, 3), true), 3)
                E.j_2.o(scope, null, o0.e_2(693303386, Footer(0, state4, state3), true), 3)

                // Only the SESSIONS tab lists items. It shows ItemRow(0) above a non-empty list
                // and Header(state4, 4) below an empty one. Every other tab shows two ItemRows
                // when there are at least two entries, and EmptyContent otherwise.
                if (callback.value == SettingsTab.SESSIONS) {
                    if (!countOfChanges.isEmpty()) {
                        E.j_2.o(scope, null, o0.e_2(-1732101061, ItemRow(0, countOfChanges), true), 3)
                    }
                    // The item count comes from the list size, so an empty list still reaches this
                    // call but yields no items.
                    scope.p(countOfChanges.size, null, ItemCount(2, countOfChanges), o0.e_2(802480018, ItemProvider(1, countOfChanges), true))
                    if (countOfChanges.isEmpty()) {
                        E.j_2.o(scope, null, o0.e_2(728358692, Header(state4, 4), true), 3)
                    }
                } else {
                    // For example, a list of one entry on a non-sessions tab takes the
                    // EmptyContent branch.
                    if (countOfChanges.size >= 2) {
                        E.j_2.o(scope, null, o0.e_2(-361181806, ItemRow(1, countOfChanges), true), 3)
                        E.j_2.o(scope, null, o0.e_2(112346299, ItemRow(2, countOfChanges), true), 3)
                    } else {
                        E.j_2.o(scope, null, EmptyContent.content, 3)
                    }
                }
                return Unit
            }
            1 -> {
                val shouldRequest = param as Boolean
                val homeViewModel = first as HomeViewModel
                val userSettings2 = second as g0.f0_2<*>
                val stateH = third as g0.f0_2<Any?>
                val showNameInputDialog2 = fourth as g0.f0_2<Any?>
                // Turning the option on while nameBesideDate is empty does not save anything. It
                // clears the name input value and opens the name dialog instead. For example, true
                // with "" opens the dialog, while true with a name, or any false, saves.
                if (shouldRequest && (userSettings2.value as UserSettings).nameBesideDate.length == 0) {
                    stateH.value = ""
                    showNameInputDialog2.value = true
                } else {
                    // The current settings are read from second's value at call time, so this
                    // branch copies whatever the settings are when the callback fires.
                    homeViewModel.applySettings(UserSettings.copy(userSettings2.value as UserSettings, 0, 0, 0, 0, 0, 0, false, 0, false, false, false, false, null, null, 0, false, false, null, false, null, false, false, false, false, null, null, null, null, null, false, false, false, shouldRequest, null, 0, false, 0, 0, false, null, 0.0f, 0.0f, false, 0, false, false, false, false, 0, false, 0, false, false, false, false, 0, false, 0, false, false, false, false, 0, 0, false, false, false, 0, false, 0, false, false, false, 0, -1, -65, 131071))
                }
                return Unit
            }
            2 -> {
                val isMinimized = param as Boolean
                val userSettings = first as UserSettings
                val settingViewModel2 = fourth as SettingViewModel
                val stateG = second as g0.f0_2<Any?>
                val showNameInputDialog = third as g0.f0_2<Any?>
                // Same rule as kind 1, but it tests the UserSettings snapshot captured at
                // construction rather than a live value, and saves through updateOptionScoped.
                if (isMinimized && userSettings.nameBesideDate.length == 0) {
                    stateG.value = ""
                    showNameInputDialog.value = true
                } else {
                    settingViewModel2.updateOptionScoped(UserSettings.copy(userSettings, 0, 0, 0, 0, 0, 0, false, 0, false, false, false, false, null, null, 0, false, false, null, false, null, false, false, false, false, null, null, null, null, null, false, false, false, isMinimized, null, 0, false, 0, 0, false, null, 0.0f, 0.0f, false, 0, false, false, false, false, 0, false, 0, false, false, false, false, 0, false, 0, false, false, false, false, 0, 0, false, false, false, 0, false, 0, false, false, false, 0, -1, -65, 131071))
                }
                return Unit
            }
            // Turning the option off always saves directly. Turning it on first checks
            // READ_PHONE_STATE.
            3 -> {
                val isMinimized = param as Boolean
                val context2 = first as Context
                val settingViewModel2 = third as SettingViewModel
                val onRequestPermission = fourth as Function0<*>
                val userSettings3 = second as g0.f0_2<*>
                if (isMinimized) {
                    val permissionStatus = z1.a_2.a(context2, "android.permission.READ_PHONE_STATE")
                    // Only a result of 0, the value Android uses for a granted permission, saves
                    // the setting. Any other result leaves settings unchanged and calls
                    // onRequestPermission.
                    if (permissionStatus == 0) {
                        settingViewModel2.updateOption(UserSettings.copy(userSettings3.value as UserSettings, 0, 0, 0, 0, 0, 0, isMinimized, 0, false, false, false, false, null, null, 0, false, false, null, false, null, false, false, false, false, null, null, null, null, null, false, false, false, false, null, 0, false, 0, 0, false, null, 0.0f, 0.0f, false, 0, false, false, false, false, 0, false, 0, false, false, false, false, 0, false, 0, false, false, false, false, 0, 0, false, false, false, 0, false, 0, false, false, false, 0, -257, -1, 131071))
                    } else {
                        onRequestPermission.invoke()
                    }
                } else {
                    settingViewModel2.updateOption(UserSettings.copy(userSettings3.value as UserSettings, 0, 0, 0, 0, 0, 0, isMinimized, 0, false, false, false, false, null, null, 0, false, false, null, false, null, false, false, false, false, null, null, null, null, null, false, false, false, false, null, 0, false, 0, 0, false, null, 0.0f, 0.0f, false, 0, false, false, false, false, 0, false, 0, false, false, false, false, 0, false, 0, false, false, false, false, 0, 0, false, false, false, 0, false, 0, false, false, false, 0, -257, -1, 131071))
                }
                return Unit
            }
            // Sums one half of each packed 64-bit value for the current layout and records the
            // total.
            4 -> {
                val measurable = param as G.i0_2
                val productsWithDetails = measurable.e
                // A null e counts as zero entries, so a total of 0 is still appended.
                val size = if (productsWithDetails != null) productsWithDetails.b() else 0
                var totalSpace = 0
                for (i in 0 until size) {
                    // Vertical layouts take the low 32 bits and others the high 32 bits. For
                    // example, 0x0000000A00000014 gives 20 when vertical and 10 otherwise.
                    val length = if ((fourth as F.o_2).r == y.y0_2.Vertical) {
                        val details = measurable.e
                        if (details != null) details.c(i) and 0xFFFFFFFFL else 0L
                    } else {
                        val details2 = measurable.e
                        if (details2 != null) details2.c(i) shr 32 else 0L
                    }
                    totalSpace += length.toInt()
                }
                // The sizes list may be null, in which case the total is computed but not stored.
                val spaceRequired = second as ArrayList<Int>?
                spaceRequired?.add(totalSpace)
                val index = third as Ref.IntRef
                // The counter advances once per call but stops at the item list's size, so it
                // never exceeds that size.
                if (index.element != (first as List<*>).size) {
                    index.element++
                }
                return Unit
            }
            5 -> {
                val drawScope = param as g0.M_2
                val component = first as L.b0_2
                // Work happens only when component.b() is true. Otherwise a fresh L.G_2 is
                // returned with nothing changed.
                if (component.b()) {
                    // The holder starts at 0 and is handed to ScreenLambda2 before the task
                    // exists. It is filled in afterwards, so the lambda sees the task only through
                    // this holder.
                    val objectRefScrollTask = kotlin.jvm.internal.z_2(0)
                    val screenLambda2 = ScreenLambda2(component.d, component.v, objectRefScrollTask, 10)
                    val scrollState = second as k1.y_2
                    val scrollStateA2 = scrollState.a
                    scrollStateA2.h(third as k1.x_2, fourth as k1.l_2, screenLambda2, component.w)
                    val scrollTask = k1.D_2(scrollState, scrollStateA2)
                    // The same new task is stored in three places: scrollState.b, the holder and
                    // component.e.
                    scrollState.b.set(scrollTask)
                    objectRefScrollTask.a = scrollTask
                    component.e = scrollTask
                }
                return L.G_2()
            }
            6 -> {
                val animationScope = param as u.k_2
                val animation = first as u.c_2
                u.d_2.p(animationScope, animation.c)
                val value = animationScope.e.value
                val newValue = u.c_2.a(animation, value)
                // When the computed value differs from the current one, it is written to both
                // animation.c.b and second's b, scope.a() is called, and the captured flag is set.
                // When it is unchanged, only the listener runs.
                if (newValue != animationScope.e.value) {
                    animation.c.b.value = newValue
                    (second as u.m_2).b.value = newValue
                    val endListener2 = third as Function1<Any?, Any?>?
                    endListener2?.invoke(animation)
                    animationScope.a()
                    (fourth as Ref.BooleanRef).element = true
                } else {
                    // The listener, if present, is invoked with the animation in both branches.
                    val endListener = third as Function1<Any?, Any?>?
                    endListener?.invoke(animation)
                }
                return Unit
            }
            7 -> {
                val delayTime = param as Long
                val startTime = (second as g0.f0_2<*>).value as g0.k1_2<*>?
                val time = if (startTime != null) (startTime.value as Number).toLong() else delayTime
                val state4 = first as app.core.J_2
                val counter = state4.c
                val state3 = state4.a
                val currentFrame = third as Ref.FloatRef
                val scope = fourth as S7.C_2

                // On the first frame (counter still Long.MIN_VALUE), or whenever the scale read
                // from the coroutine context changes, the baseline resets to this call's time.
                // Every member is then flagged to restart.
                if (counter == Long.MIN_VALUE || currentFrame.element != u.d_2.k(scope.coroutineContext)) {
                    state4.c = delayTime
                    val members = state3.a
                    val memberCount = state3.c
                    for (k in 0 until memberCount) {
                        (members[k] as app.core.G_2).f = true
                    }
                    currentFrame.element = u.d_2.k(scope.coroutineContext)
                }

                val speedMultiplier = currentFrame.element
                // A zero scale jumps each member straight to d.c and flags it. In this case
                // d.value is not updated.
                if (speedMultiplier == 0.0f) {
                    val members = state3.a
                    val memberCount = state3.c
                    for (k in 0 until memberCount) {
                        val animationV = members[k] as app.core.G_2
                        animationV.c.value = animationV.d.c
                        animationV.f = true
                    }
                } else {
                    // Elapsed time is divided by the scale. For example, time 3000, baseline 1000
                    // and scale 2 give moment 1000.
                    val moment = ((time - state4.c) / speedMultiplier).toLong()
                    val members = state3.a
                    val memberCount = state3.c
                    var isAllInactive = true
                    for (k in 0 until memberCount) {
                        val animationV = members[k] as app.core.G_2
                        // Members whose e is already true are skipped and keep their last value.
                        if (!animationV.e) {
                            animationV.h.b.value = false
                            // A flagged member records the current moment as its own start, so its
                            // converted time begins at 0. A member with g of 400 would get 600 at
                            // moment 1000.
                            if (animationV.f) {
                                animationV.f = false
                                animationV.g = moment
                            }
                            val convertedTime = moment - animationV.g
                            animationV.c.value = animationV.d.b(convertedTime)
                            animationV.e = animationV.d.g(convertedTime)
                        }
                        if (!animationV.e) {
                            isAllInactive = false
                        }
                    }
                    // d becomes true while any member still has e false, and false once all of
                    // them are done.
                    state4.d.value = !isAllInactive
                }
                return Unit
            }
            8 -> {
                val isRemovedBeforeNextLayout = param as Boolean
                (first as Ref.BooleanRef).element = isRemovedBeforeNextLayout
                // Once second's flag is true, true is saved and passed on whatever argument
                // arrives. The argument itself is always recorded in first.
                val isRemoved = (second as Ref.BooleanRef).element || isRemovedBeforeNextLayout
                (third as BillingManager).saveAdRemovalStatus(isRemoved)
                (fourth as Function1<Any?, Any?>).invoke(isRemoved)
                return Unit
            }
            9 -> {
                val frameScope = param as u.k_2
                val velocityDimension = (frameScope.e.value as Number).toFloat()
                // The distance is the change in the frame value since the last call. first then
                // takes the new value for the next frame.
                val distance = velocityDimension - (first as Ref.FloatRef).element
                val scrollOffset = (second as y.a1_2).a(distance)
                val scrollVelocity = (frameScope.e.value as Number).toFloat()
                (first as Ref.FloatRef).element = scrollVelocity
                val value = (frameScope.a.b.invoke(frameScope.f) as Number).toFloat()
                (third as Ref.FloatRef).element = value
                // If what second's a consumed differs from the requested distance by more than
                // 0.5, frameScope.a() is called. For example, requesting 10 and consuming 9.2
                // triggers it.
                if (Math.abs(distance - scrollOffset) > 0.5f) {
                    frameScope.a()
                }
                // null check
                (fourth as y.k_2).javaClass
                return Unit
            }
            else -> {
                val frameScope = param as u.k_2
                val velocityValue = (frameScope.e.value as Number).toFloat()
                val distance = velocityValue - (first as Ref.FloatRef).element
                // When y.l0_2.a rejects the distance, the remainder after second's c is checked.
                // If that is also rejected, a() is called and the method returns without updating
                // first.
                if (!y.l0_2.a(distance)) {
                    val offset = third as y.c1_2
                    if (!y.l0_2.a(distance - (second as y.x0_2).c(offset, distance))) {
                        frameScope.a()
                        return Unit
                    }
                    (first as Ref.FloatRef).element += distance
                }
                // The predicate sees the accumulated value in first, which is unchanged when
                // y.l0_2.a accepted the distance.
                val isSet = (fourth as Predicate).invoke((first as Ref.FloatRef).element) as Boolean
                if (isSet) {
                    frameScope.a()
                }
                return Unit
            }
        }
    }

    /**
     * Stores settings, nameInputText, showNameInputDialog and viewModel in that slot order, which
     * is the order kind 2 reads.
     */
    constructor(settings: UserSettings?, viewModel: SettingViewModel?, nameInputText: g0.f0_2<*>?, showNameInputDialog: g0.f0_2<*>?) : this(settings, nameInputText, showNameInputDialog, viewModel, 2)

    /**
     * Stores context, config, viewModel and onRequestPermission as kind 3 reads them, with config
     * in the second slot.
     */
    constructor(context: Context?, viewModel: SettingViewModel?, onRequestPermission: Function0<*>?, config: g0.f0_2<*>?) : this(context, config, viewModel, onRequestPermission, 3)

    /**
     * Puts animationState first, ahead of frameTimeState, matching how kind 7 reads its slots.
     */
    constructor(frameTimeState: g0.f0_2<*>?, animationState: app.core.J_2?, durationScale: Ref.FloatRef?, scope: S7.C_2?) : this(animationState, frameTimeState, durationScale, scope, 7)

    /**
     * Stores items, sizes, counter and layout in the slots that kind 4 reads.
     */
    constructor(sizes: ArrayList<*>?, counter: Ref.IntRef?, items: List<*>?, position: Int, layout: F.o_2?) : this(items, sizes, counter, layout, 4)
}
