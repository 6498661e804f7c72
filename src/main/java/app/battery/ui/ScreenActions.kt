/*
 * Runs one of nine actions chosen by kind, casting the four untyped slots to the types that branch
 * expects. The secondary constructors store their arguments in an order that differs from their
 * parameters, and each branch's casts follow that stored order. A slot of the wrong type fails
 * with ClassCastException only when invoked, not when built.
 */
package app.battery.ui

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import app.settings.UserSettings
import app.settings.DateFormat2
import app.ads.ActionDispatcher
import app.ads.MetaLaunchInterstitial
import app.battery.ui3.HideAfterDelayJob
import app.camera.launchCamera
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// One action class for several screens; the meaning of first..fourth depends on kind.
class ScreenActions(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) : Function0<Unit> {

    /**
     * Builds kind 4: format goes to second, the dialog flag to third and the settings snapshot to
     * fourth.
     */
    constructor(preferencesViewModel: SettingViewModel, settings: UserSettings, format: DateFormat2, showDateFormatDialog: MutableState<Boolean>) : this(preferencesViewModel, format, showDateFormatDialog, settings, 4)

    /**
     * Builds kind 1 with note in second, name in third and phone in fourth; invoke then calls
     * onCancel(name, phone, note).
     */
    constructor(onCancel: (String, String, String) -> Unit, name: MutableState<String>, phone: MutableState<String>, note: MutableState<String>) : this(onCancel, note, name, phone, 1)

    /**
     * Builds kind 8, which reaches the else branch: the flag goes to third and the launcher to
     * fourth.
     */
    constructor(context: Context, coroutineScope: CoroutineScope, cameraPermissionLauncher: ActivityResultLauncher<String>, hasCameraPermission: MutableState<Boolean>) : this(context, coroutineScope, hasCameraPermission, cameraPermissionLauncher, 8)

    override fun invoke() {
        when (this.kind) {
            // Reads the settings state at invoke time, changes only dateFormat, and then clears
            // the dialog flag.
            0 -> {
                (this.first as HomeViewModel).updateSettings((this.third as MutableState<UserSettings>).value.copy(dateFormat = this.second as DateFormat2))
                (this.fourth as MutableState<Boolean>).value = false
            }
            1 -> {
                (this.first as Function3<String, String, String, Unit>).invoke((this.third as MutableState<String>).value, (this.fourth as MutableState<String>).value, (this.second as MutableState<String>).value)
            }
            2 -> {
                (this.first as HomeViewModel).updateSettings((this.third as MutableState<UserSettings>).value.copy(code = this.second as String))
                (this.fourth as MutableState<Boolean>).value = false
            }
            // The chosen string is written to state and the flag cleared before the optional
            // callback runs; a null callback is simply skipped.
            3 -> {
                (this.third as MutableState<String>).value = this.first as String
                (this.fourth as MutableState<Boolean>).value = false
                val onSelected = this.second as ((String) -> Unit)?
                onSelected?.invoke(this.first as String)
            }
            4 -> {
                // Unlike kind 0, this copies the settings captured at construction, so changes
                // made to settings after that are not seen here.
                val settings = this.fourth as UserSettings
                (this.first as SettingViewModel).updateSettings(settings.copy(dateFormat = this.second as DateFormat2))
                (this.third as MutableState<Boolean>).value = false
            }
            5 -> {
                // Copies the other three slots into fields of the sheet object in place; nothing
                // is launched.
                val sheetState = this.first as app.ellalix.support.Y1_2
                sheetState.e = this.second as u.c0_2
                sheetState.f = this.third as u.c0_2
                sheetState.c = this.fourth as u.c0_2
            }
            6 -> {
                val sheetState = this.first as app.ellalix.support.Y1_2
                val scope = this.second as CoroutineScope
                // A fully expanded sheet that also has a partially expanded anchor steps down instead of hiding.
                if (sheetState.d.g.value == app.ellalix.support.Z1_2.Expanded && (sheetState.d.d().a as Map<*, *>).containsKey(app.ellalix.support.Z1_2.PartiallyExpanded)) {
                    // These two coroutines start side by side, with no ordering between them.
                    scope.launch(block = app.ellalix.support.M0_2(this.third as u.c_2, null))
                    scope.launch(block = app.ellalix.support.N0_2(sheetState, null))
                } else {
                    // Otherwise a single coroutine runs, and a handler built from the fourth slot
                    // is attached to its completion.
                    scope.launch(block = app.ellalix.support.O0_2(sheetState, null)).invokeOnCompletion(W.i0_2(this.fourth as Function0<Unit>, 1))
                }
            }
            7 -> {
                val metaLaunchInterstitial = this.first as MetaLaunchInterstitial
                val activity = this.second as Activity
                val dispatcher = this.third as ActionDispatcher
                val onFinished = this.fourth as Function0<Unit>
                // The event is logged with an empty parameter map before the main-thread hand-off.
                MetaLaunchInterstitial.logEvent("fallback_app_open", emptyMap())
                // dispatcher and onFinished are wrapped in a new ActionDispatcher, with 1 as its
                // first argument, for the ad manager to run.
                metaLaunchInterstitial.appOpenAdManager.runOnMainThread(activity, ActionDispatcher(1, dispatcher, onFinished))
            }
            else -> {
                val context = this.first as Context
                val coroutineScope = this.second as CoroutineScope
                val cameraPermissionLauncher = this.fourth as ActivityResultLauncher<String>
                val hasCameraPermission = this.third as MutableState<Boolean>
                // The flag is set before the check, so it is true whether the camera opens or the
                // permission request starts.
                hasCameraPermission.value = true
                // 0 is PackageManager.PERMISSION_GRANTED, so only a granted permission opens the
                // camera directly.
                if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                    launchCamera(context)
                    coroutineScope.launch(block = HideAfterDelayJob(hasCameraPermission, null))
                } else {
                    // Without the permission only the request is launched; this branch does not
                    // open the camera.
                    cameraPermissionLauncher.launch("android.permission.CAMERA")
                }
            }
        }
    }
}
