package app.battery.ui

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.ads.AdFinishedAction
import app.aod.ui.FrameClock
import app.compat.AppUtils
import app.control.ToggleController
import app.effects.ObserverDisposer
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import kotlin.jvm.internal.u_2
import kotlin.jvm.internal.w_2
import kotlin.jvm.internal.x_2
import kotlin.jvm.internal.z_2
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class SettingsDialogLambda : (Any?) -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val second: Any?

    constructor(
        context: Context,
        viewModel: SettingViewModel,
        onRequestPermission: () -> Unit,
        config: MutableState<UserSettings>
    ) {
        // Branch 4 reads config from second and the view model from third, so the assignment order
        // here is deliberate.
        kind = 4
        first = context
        third = viewModel
        fourth = onRequestPermission
        second = config
    }

    constructor(
        toolingOverride: MutableState<State<Long>?>,
        transition: u.M_2,
        durationScale: w_2,
        scope: CoroutineScope
    ) {
        kind = 8
        second = toolingOverride
        first = transition
        third = durationScale
        fourth = scope
    }

    constructor(
        first: Any?,
        fourth: Any?,
        second: MutableState<*>?,
        third: MutableState<*>?,
        kind: Int
    ) {
        this.kind = kind
        this.first = first
        this.fourth = fourth
        this.second = second
        this.third = third
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(
        sizes: ArrayList<Int>?,
        counter: x_2,
        items: List<*>,
        mode: Int,
        measure: F.o_2
    ) {
        // mode is not stored. This constructor always produces kind 5.
        kind = 5
        first = sizes
        second = counter
        third = items
        fourth = measure
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val booleanValue = p1 as Boolean
                val viewModel = first as HomeViewModel
                val config = second as State<UserSettings>
                val nameInputText = third as MutableState<String>
                val showNameInputDialog = fourth as MutableState<Boolean>

                // Enabling the option without a stored name asks for one first.
                if (booleanValue && config.value.nameBesideDate.length == 0) {
                    nameInputText.value = ""
                    showNameInputDialog.value = true
                } else {
                    viewModel.savePreference(config.value.copy(showNameBesideDate = booleanValue))
                }
                return Unit
            }

            1 -> {
                val context = first as Context
                val rewardedAdUnavailableText = fourth as String
                val billingRewardAdLoading = second as MutableState<Boolean>
                val showBillingFallbackDialog = third as MutableState<Boolean>

                billingRewardAdLoading.value = false
                // Both flags are cleared before the toast is shown.
                AppUtils.writeBoolean(showBillingFallbackDialog, false)
                Toast.makeText(context, rewardedAdUnavailableText, Toast.LENGTH_SHORT).show()
                return Unit
            }

            2 -> {
                val lifecycleOwner = first as LifecycleOwner
                val context = fourth as Context
                val overlayGranted = second as MutableState<Boolean>
                val notificationsGranted = third as MutableState<Boolean>

                val observer = PermissionRefreshObserver(context, overlayGranted, notificationsGranted, 0)
                lifecycleOwner.lifecycle.addObserver(observer)
                // The disposer receives the same owner and observer that were just registered.
                return ObserverDisposer(1, lifecycleOwner, observer)
            }

            3 -> {
                val booleanValue = p1 as Boolean
                val settings = first as UserSettings
                val viewModel = fourth as SettingViewModel
                val nameInputText = second as MutableState<String>
                val showNameInputDialog = third as MutableState<Boolean>

                // Same rule as kind 0, applied to settings passed in directly.
                if (booleanValue && settings.nameBesideDate.length == 0) {
                    nameInputText.value = ""
                    showNameInputDialog.value = true
                } else {
                    viewModel.saveSetting(settings.copy(showNameBesideDate = booleanValue))
                }
                return Unit
            }

            4 -> {
                val booleanValue = p1 as Boolean
                val context = first as Context
                val viewModel = third as SettingViewModel
                val onRequestPermission = fourth as Function0<*>
                val config = second as State<UserSettings>

                // Enabling needs READ_PHONE_STATE. Without it nothing is saved and the request
                // callback runs instead. Disabling always saves.
                if (booleanValue) {
                    if (ContextCompat.checkSelfPermission(
                            context,
                            "android.permission.READ_PHONE_STATE"
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        viewModel.updateSetting(config.value.copy(phoneStateEnabled = booleanValue))
                    } else {
                        onRequestPermission.invoke()
                    }
                } else {
                    viewModel.updateSetting(config.value.copy(phoneStateEnabled = booleanValue))
                }
                return Unit
            }

            5 -> {
                val measureResult = p1 as G.h0_2
                val placeables = measureResult.e
                // Without placeables the loop does not run, so zero is added to sizes.
                val count = if (placeables != null) placeables.b() else 0
                var total = 0
                for (index in 0 until count) {
                    val orientation = (fourth as F.o_2).q
                    val vertical = y.U0_2.Vertical
                    var packed = 0L
                    val size: Long
                    // The packed size keeps the width in the high and the height in the low 32 bits.
                    if (orientation == vertical) {
                        val current = measureResult.e
                        if (current != null) {
                            packed = current.c(index)
                        }
                        // Example: packed 0x00000064_000000C8 gives 200 here and 100 in the other
                        // branch.
                        size = 0xffffffffL and packed
                    } else {
                        val current = measureResult.e
                        if (current != null) {
                            packed = current.c(index)
                        }
                        size = packed shr 32
                    }
                    total += size.toInt()
                }

                val sizes = first as ArrayList<Int>?
                if (sizes != null) {
                    sizes.add(total)
                }

                val counter = second as x_2
                // The counter stops advancing once it equals the number of items.
                if (counter.a != (third as List<*>).size) {
                    counter.a++
                }
                return Unit
            }

            6 -> {
                val frameTimeNanos = p1 as Long
                val clock = first as FrameClock
                val ran = second as u_2
                val result = third as z_2
                val onFrame = fourth as Function1<Any?, Any?>

                // Only forwards a frame once the configured delay has passed.
                val lastFrameNanos = clock.lastFrameNanos
                // A frame with the same timestamp always passes. Example: with the last frame at
                // 100_000_000 and a delay of 16_000_000, a frame at 110_000_000 is dropped and one
                // at 116_000_000 is forwarded.
                if (frameTimeNanos == lastFrameNanos || frameTimeNanos - lastFrameNanos >= clock.frameDelayNanos) {
                    clock.lastFrameNanos = frameTimeNanos
                    // ran and result let the caller tell whether onFrame ran on this frame, and
                    // what it returned.
                    ran.a = true
                    result.a = onFrame.invoke(p1)
                }
                return Unit
            }

            7 -> {
                val state = first as L.c0_2
                if (state.b()) {
                    // sessionRef is created empty and filled only after the platform call returns.
                    val sessionRef = z_2(0)
                    val handler = ActionHandler(state.d, state.v, sessionRef, 11)
                    val service = second as k1.w_2
                    val platformService = service.a
                    platformService.d(third as k1.v_2, fourth as k1.l_2, handler, state.w)
                    val session = k1.B_2(service, platformService)
                    service.b.set(session)
                    sessionRef.a = session
                    state.e = session
                }
                return L.I_2()
            }

            8 -> {
                val frameTimeNanos = p1 as Long
                // An override time replaces the frame time for play time, but re-anchoring below
                // still uses frameTimeNanos.
                val override = (second as MutableState<*>).value as State<*>?
                val currentTimeNanos = if (override != null) (override.value as Number).toLong() else frameTimeNanos
                val transition = first as u.M_2
                val startTimeNanos = transition.c
                val animations = transition.a
                val durationScale = third as w_2
                val scope = fourth as CoroutineScope
                var position = 0

                // Long.MIN_VALUE marks an unset start. A changed duration scale also restarts
                // timing, and every animation is flagged to re-anchor.
                if (startTimeNanos == Long.MIN_VALUE || durationScale.a != u.d_2.l(scope.coroutineContext)) {
                    transition.c = frameTimeNanos
                    val items = animations.a
                    val size = animations.c
                    for (index in 0 until size) {
                        (items[index] as u.I_2).f = true
                    }
                    durationScale.a = u.d_2.l(scope.coroutineContext)
                }

                val scale = durationScale.a
                // A zero scale snaps every animation to its target. This also avoids dividing by
                // zero below. transition.d is left unchanged on this path.
                if (scale == 0.0f) {
                    val items = animations.a
                    val size = animations.c
                    while (position < size) {
                        val animation = items[position] as u.I_2
                        val target = animation.d.c
                        animation.c.value = target
                        animation.f = true
                        position++
                    }
                } else {
                    // Example: current 1_000_000_000, start 400_000_000 and scale 2.0 give a play
                    // time of 300_000_000.
                    val playTimeNanos = ((currentTimeNanos - transition.c) / scale).toLong()
                    val items = animations.a
                    val size = animations.c
                    var finished = true
                    for (index in 0 until size) {
                        val animation = items[index] as u.I_2
                        if (!animation.e) {
                            val parent = animation.h
                            parent.b.value = false
                            // A flagged animation restarts its own clock at the current play time,
                            // so its elapsed time starts at 0.
                            if (animation.f) {
                                animation.f = false
                                animation.g = playTimeNanos
                            }
                            val elapsedNanos = playTimeNanos - animation.g
                            val frameValue = animation.d.b(elapsedNanos)
                            animation.c.value = frameValue
                            animation.e = animation.d.g(elapsedNanos)
                        }
                        if (!animation.e) {
                            finished = false
                        }
                    }
                    // transition.d stays true while any animation is still running.
                    transition.d.value = !finished
                }
                return Unit
            }

            9 -> {
                val booleanValue = p1 as Boolean
                val activity = first as Activity
                val onAdFinished = second as AdFinishedAction
                val onDone = third as Function0<*>
                val showFallback = fourth as FallbackAction

                // The fallback runs only when the result is false and the activity can still show
                // UI. Otherwise onAdFinished runs, then onDone.
                if (!booleanValue && !activity.isFinishing && !activity.isDestroyed) {
                    showFallback.invoke()
                } else {
                    onAdFinished.invoke()
                    onDone.invoke()
                }
                return Unit
            }

            10 -> {
                val booleanValue = p1 as Boolean
                (first as u_2).a = booleanValue
                val enabled: Boolean
                // The first flag is stored before the check. enabled is true when either flag is
                // true.
                if (!(second as u_2).a && !booleanValue) {
                    enabled = false
                } else {
                    enabled = true
                }
                (third as ToggleController).setEnabled(enabled)
                (fourth as Function1<Any?, Any?>).invoke(enabled)
                return Unit
            }

            11 -> {
                val scope = p1 as u.k_2
                val value = (scope.e.value as Number).toFloat()
                val previous = first as w_2
                val delta = value - previous.a
                val consumed = (second as y.Z0_2).a(delta)
                // previous is refreshed from the scope even when the consumer took less than
                // delta.
                previous.a = (scope.e.value as Number).toFloat()
                val velocity = (scope.a.b.invoke(scope.f) as Number).toFloat()
                (third as w_2).a = velocity
                // The scope stops once the consumer leaves more than 0.5 of the delta unused.
                if (Math.abs(delta - consumed) > 0.5f) {
                    scope.a()
                }
                return Unit
            }

            else -> {
                val scope = p1 as u.k_2
                val value = (scope.e.value as Number).toFloat()
                val previous = first as w_2
                val delta = value - previous.a
                if (!y.H0_2.a(delta)) {
                    val scrollScope = third as y.x1_2
                    // When this check fails, the scope is stopped and the stop predicate is
                    // skipped.
                    if (!y.H0_2.a(delta - (second as y.T0_2).c(scrollScope, delta))) {
                        scope.a()
                        return Unit
                    }
                    // previous advances only after the delta has been handed on.
                    previous.a += delta
                }
                if ((fourth as ScrollStopPredicate).invoke(previous.a) as Boolean) {
                    scope.a()
                }
                return Unit
            }
        }
    }
}
