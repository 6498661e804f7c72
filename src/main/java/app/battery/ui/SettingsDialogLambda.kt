/*
 * Packs several unrelated UI callbacks into one function object: kind picks a branch of invoke,
 * and the four untyped slots are cast to whatever that branch expects. Depending on the branch, p1
 * is read as a Boolean or a Long, or not read at all. A slot holding the wrong type for its kind
 * fails with a ClassCastException only when invoked, and a kind with no branch does nothing and
 * returns Unit.
 */
package app.battery.ui

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.aod.ui.FrameClock
import app.billing.BillingManager as ToggleController
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import kotlin.jvm.internal.Ref.BooleanRef as u_2
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope

// The ad-flow callbacks kind 9 receives (plain () -> Unit lambdas).
private typealias AdFinishedAction = () -> Any?
private typealias FallbackAction = () -> Any?

@Suppress("UNCHECKED_CAST")
class SettingsDialogLambda : (Any?) -> Any? {
    @JvmField
    val kind: Int

    // No slot has a fixed meaning; each branch casts the slots to its own types, so first is a
    // Context in kind 1 but a HomeViewModel in kind 0.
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
        // This constructor fixes kind 4 and places its arguments in the slots that branch casts
        // them from.
        kind = 4
        first = context
        third = viewModel
        fourth = onRequestPermission
        second = config
    }


    // Takes values in the order first, fourth, second, third; its MutableState parameters make
    // overload resolution prefer it over the all-Any? constructor when such states are passed.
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
                    // Disabling saves even with no stored name, e.g. p1 false and an empty name
                    // stores showNameBesideDate false.
                    viewModel.savePreference(config.value.copy(showNameBesideDate = booleanValue))
                }
                return Unit
            }

            1 -> {
                val context = first as Context
                val rewardedAdUnavailableText = fourth as String
                val billingRewardAdLoading = second as MutableState<Boolean>
                val showBillingFallbackDialog = third as MutableState<Boolean>

                // Both flags are cleared so the loading indicator and the fallback dialog close
                // even though no ad will be shown.
                billingRewardAdLoading.value = false
                showBillingFallbackDialog.value = false
                Toast.makeText(context, rewardedAdUnavailableText, Toast.LENGTH_SHORT).show()
                return Unit
            }

            2 -> {
                val lifecycleOwner = first as LifecycleOwner
                val context = fourth as Context
                val overlayGranted = second as MutableState<Boolean>
                val notificationsGranted = third as MutableState<Boolean>

                // The same observer instance is captured so the returned dispose removes exactly
                // what was added.
                val observer = PermissionRefreshObserver(context, overlayGranted, notificationsGranted, 0)
                lifecycleOwner.lifecycle.addObserver(observer)
                return object : androidx.compose.runtime.DisposableEffectResult { override fun dispose() = lifecycleOwner.lifecycle.removeObserver(observer) }
            }

            3 -> {
                val booleanValue = p1 as Boolean
                val settings = first as UserSettings
                val viewModel = fourth as SettingViewModel
                val nameInputText = second as MutableState<String>
                val showNameInputDialog = third as MutableState<Boolean>

                // Unlike kind 0, this reads the UserSettings captured at construction rather than
                // a state, and saves through SettingViewModel.saveSetting.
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

                // Only enabling needs READ_PHONE_STATE: without it onRequestPermission runs and
                // nothing is saved, while disabling saves at once.
                if (booleanValue) {
                    if (ContextCompat.checkSelfPermission(
                            context,
                            "android.permission.READ_PHONE_STATE"
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        viewModel.updateSetting(config.value.copy(closeOnCalls = booleanValue))
                    } else {
                        onRequestPermission.invoke()
                    }
                } else {
                    viewModel.updateSetting(config.value.copy(closeOnCalls = booleanValue))
                }
                return Unit
            }

            6 -> {
                val frameTimeNanos = p1 as Long
                val clock = first as FrameClock
                val ran = second as u_2
                val result = third as ObjectRef<Any?>
                val onFrame = fourth as Function1<Any?, Any?>

                // Only forwards a frame once the configured delay has passed.
                val lastFrameNanos = clock.lastFrameNanos
                if (frameTimeNanos == lastFrameNanos || frameTimeNanos - lastFrameNanos >= clock.frameDelayNanos) {
                    // E.g. with lastFrameNanos 1,000,000 and frameDelayNanos 16,000,000, a frame
                    // at 10,000,000 is skipped, while one at 17,000,000 is forwarded and becomes
                    // the new lastFrameNanos.
                    clock.lastFrameNanos = frameTimeNanos
                    // ran and result let the caller see afterwards whether a frame was forwarded
                    // and what onFrame returned; ran is only ever set to true here.
                    ran.element = true
                    result.element = onFrame.invoke(p1)
                }
                return Unit
            }

            9 -> {
                val booleanValue = p1 as Boolean
                val activity = first as Activity
                val onAdFinished = second as AdFinishedAction
                val onDone = third as Function0<*>
                val showFallback = fourth as FallbackAction

                // The fallback appears only when p1 is false and the activity is still alive;
                // otherwise onAdFinished runs, then onDone.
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
                (first as u_2).element = booleanValue
                val enabled: Boolean
                // enabled is the OR of the second ref and p1, e.g. false and false gives false,
                // true and false gives true; it is saved before the callback receives it.
                if (!(second as u_2).element && !booleanValue) {
                    enabled = false
                } else {
                    enabled = true
                }
                (third as ToggleController).saveAdRemovalStatus(enabled)
                (fourth as Function1<Any?, Any?>).invoke(enabled)
                return Unit
            }

        }
        // Kinds 5, 7, 8, 11 and 12 were Compose library internals merged here by R8 (dropped).
        return Unit
    }
}
