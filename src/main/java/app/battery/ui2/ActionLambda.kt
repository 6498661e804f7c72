/*
 * Bundles many small UI actions into one callable object: the caseIndex fixed at construction
 * picks the branch invoke runs, and the untyped slots primary, secondary and tertiary hold that
 * branch's captured values, cast back to their types only inside the branch. Each slot means
 * something different per case, so a constructor call and the branch it targets must agree on slot
 * order and types, or invoke throws ClassCastException. Most branches return Unit; case 6 returns
 * true, cases 3, 4 and 8 return computed values, and case 7 never returns normally.
 */
package app.battery.ui2

import android.content.Context
import android.widget.Toast
import app.settings.UserSettings
import app.ads.RewardedAdManager
import app.battery.callbacks.SettingsCallbacks
import app.battery.errors.AdErrorInfo
import app.battery.options.OptionItem
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.functions.Function0

public class ActionLambda : Function0<Any?> {
    /**
     * Values outside 0 through 13 fall to the else branch of invoke.
     */
    @JvmField
    val caseIndex: Int
    @JvmField
    val primary: Any?
    @JvmField
    val secondary: Any?
    @JvmField
    val tertiary: Any?

    constructor(
        settings: UserSettings,
        nameInputText: MutableState<String>,
        showNameInputDialog: MutableState<Boolean>,
    ) {
        // Case 1 stores the UserSettings object itself, while case 0 reads whatever value its
        // MutableState holds when invoked.
        caseIndex = 1
        primary = settings
        secondary = nameInputText
        tertiary = showNameInputDialog
    }

    /**
     * The slots match the casts in the case 7 branch: composer to secondary, changeList to
     * tertiary, providers to primary.
     */
    constructor(composer: g0.s_2, changeList: h0.a_2, providers: g0.R0_2, unusedGroup: g0.e0_2) {
        caseIndex = 7
        secondary = composer
        tertiary = changeList
        primary = providers
    }

    /**
     * Kotlin picks this overload over the next one whenever the third argument is statically a
     * MutableState; the two fill the slots in different orders, so arguments must follow the
     * overload that actually resolves.
     */
    constructor(tertiary: Any?, primary: Any?, secondary: MutableState<*>, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    constructor(secondary: Any?, tertiary: Any?, primary: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.secondary = secondary
        this.tertiary = tertiary
        this.primary = primary
    }

    override fun invoke(): Any? {
        when (caseIndex) {
            // Same as case 1, except settings are read through a MutableState at call time, so the
            // latest stored value is used.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val settingsState = secondary as MutableState<UserSettings>
                @Suppress("UNCHECKED_CAST")
                val nameInputText = tertiary as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val showNameInputDialog = primary as MutableState<Boolean>
                if (settingsState.value.showNameBesideDate) {
                    nameInputText.value = settingsState.value.nameBesideDate
                    showNameInputDialog.value = true
                }
                return Unit
            }
            1 -> {
                val settings = primary as UserSettings
                @Suppress("UNCHECKED_CAST")
                val nameInputText = secondary as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val showNameInputDialog = tertiary as MutableState<Boolean>
                // The input is prefilled with the stored name before the dialog opens; with the
                // flag off, neither state changes.
                if (settings.showNameBesideDate) {
                    nameInputText.value = settings.nameBesideDate
                    showNameInputDialog.value = true
                }
                return Unit
            }
            2 -> {
                // The callback gets a copy with only accentStyle replaced by the string in
                // primary; the customization in tertiary is not changed.
                val settings = tertiary as app.battery2.WidgetCustomization
                @Suppress("UNCHECKED_CAST")
                (secondary as (app.battery2.WidgetCustomization) -> Unit).invoke(settings.copy(accentStyle = primary as String))
                return Unit
            }
            3 -> {
                // count comes from invoking primary when the branch runs; Number.toInt truncates,
                // so 3.9 gives 3.
                val value = (secondary as MutableState<*>).value as G7.g_2
                @Suppress("UNCHECKED_CAST")
                val value2 = (tertiary as MutableState<*>).value as (Any?) -> Any?
                @Suppress("UNCHECKED_CAST")
                val count = ((primary as () -> Any?).invoke() as Number).toInt()
                return H.t_2(value, value2, count)
            }
            4 -> {
                val childCoordinates = tertiary as U0.k0_2
                val rectSource = primary as O0.d_2
                val requester = secondary as I.j_2
                // When S0 yields null, the branch returns null and skips the placement check
                // below.
                val bounds = I.j_2.S0(requester, childCoordinates, rectSource)
                val result: A0.c_2?
                if (bounds != null) {
                    val viewNode = requester.o
                    if (r1.l_2.a(viewNode.v, 0L)) {
                        B.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both packed sign bits negates the offset.
                    result = bounds.i(viewNode.V0(bounds, viewNode.v, 0L) xor -0x7FFFFFFF80000000L)
                } else {
                    result = null
                }
                return result
            }
            5 -> {
                val uriHandler = primary as V0.d0_2
                val link = (tertiary as f1.e_2).a as f1.m_2
                // Only links of type f1.l_2 reach the handler; any other link type does nothing.
                if (link is f1.l_2) {
                    try {
                        uriHandler.a(link.a)
                    } catch (e: IllegalArgumentException) {
                        // Links the handler can't open are ignored.
                    }
                }
                return Unit
            }
            6 -> {
                // The predicate in secondary is asked about Expanded, and a c0.T0_2 action is
                // built and passed to S7.E_2.y only when it answers true. The branch returns true
                // either way.
                if ((secondary as c0.U1_2).e.d.invoke(c0.V1_2.Expanded) as Boolean) {
                    val sheetState = primary as c0.U1_2
                    val sheetAction = c0.T0_2(sheetState, null)
                    S7.E_2.y(tertiary as S7.C_2, null, null, sheetAction, 3)
                }
                return true
            }
            7 -> {
                val changeList = tertiary as h0.a_2
                val providers = primary as g0.R0_2
                val composer = secondary as g0.s_2
                // Each saved value has its own finally, innermost first, so writer.e, composer.G,
                // o, v and writer.b all get their earlier values back as the exception leaves; o
                // and v stay null while the inner block runs.
                val writer = composer.M
                val previousChangeList = writer.b
                try {
                    writer.b = changeList
                    val previousProviders = composer.G
                    val previousOverrides = composer.o
                    val previousVirtualOverrides = composer.v
                    composer.o = null
                    composer.v = null
                    try {
                        composer.G = providers
                        val savedFlag = writer.e
                        try {
                            writer.e = false
                            // Always fails; the saved state is restored on the way out.
                            throw NullPointerException()
                        } finally {
                            writer.e = savedFlag
                        }
                    } finally {
                        composer.G = previousProviders
                        composer.o = previousOverrides
                        composer.v = previousVirtualOverrides
                    }
                } finally {
                    writer.b = previousChangeList
                }
            }
            8 -> {
                val slotTable = tertiary as g0.V0_2
                // A null anchor skips the move. Otherwise slotTable.a gets the anchor position
                // from c minus t, e.g. 12 with t at 9 passes 3.
                val anchor = secondary as g0.a_2?
                if (anchor != null) {
                    slotTable.a(slotTable.c(anchor) - slotTable.t)
                }
                val currentGroup = slotTable.t
                var parentKey: Int? = null
                val groupFrames = Z0.b_2.n(slotTable, null, currentGroup, null)
                val lastFrame = t7.n_2.u0(groupFrames) as t0.b_2?
                if (lastFrame != null) {
                    parentKey = lastFrame.b
                }
                var traceFrames = (primary as ellalix.util.L_2).c(parentKey)
                // With a parentKey and at least one trace frame, the first frame is replaced by a
                // t0.b_2 that keeps its a value and carries parentKey, then joined with the rest;
                // otherwise the trace frames stay as they are.
                if (parentKey != null && !traceFrames.isEmpty()) {
                    val firstFrame = t7.n_2.m0(traceFrames) as t0.b_2
                    val remainingFrames = t7.n_2.i0(traceFrames as Iterable<*>, 1)
                    val firstKey = firstFrame.a
                    val replacement = i.a_2.x(t0.b_2(firstKey, null, parentKey)) as Collection<*>
                    traceFrames = t7.n_2.z0(remainingFrames as Iterable<*>, replacement)
                }
                val combinedFrames = t7.n_2.z0(traceFrames as Iterable<*>, groupFrames as Collection<*>)
                return t0.a_2(combinedFrames)
            }
            9 -> {
                (secondary as o0.b_2).a()
                val counter: AtomicInteger = (tertiary as F5.U_2).c
                val target = (primary as kotlin.jvm.internal.x_2).a
                // Decrements only while bits 27..30 still hold the captured value.
                do {
                    // compareAndSet fails if another thread changed the counter after get, so the
                    // loop reloads and checks again; when the bits differ, it writes back the same
                    // value. E.g. target 2 and current (2 shl 27) + 5 = 268435461 becomes
                    // 268435460.
                    val current = counter.get()
                } while (!counter.compareAndSet(current, if ((current ushr 27 and 0xf) == target) current - 1 else current))
                return Unit
            }
            10 -> {
                val manager = secondary as RewardedAdManager
                val error = primary as AdErrorInfo
                // The toast uses the manager's application as its context; the error reaches the
                // callback in tertiary afterwards.
                Toast.makeText(manager.application, "No Ad Available, Try Later", Toast.LENGTH_LONG).show()
                (tertiary as C.f0_2).invoke(error)
                return Unit
            }
            11 -> {
                val context = tertiary as Context
                @Suppress("UNCHECKED_CAST")
                val onDismiss = primary as () -> Any?
                @Suppress("UNCHECKED_CAST")
                val isLoading = secondary as MutableState<Boolean>
                // onApplied runs only if set. isLoading is cleared before onDismiss, so the flag
                // is already false when dismissal runs.
                SettingsCallbacks.onApplied?.invoke()
                Toast.makeText(context, "Settings Applied", Toast.LENGTH_LONG).show()
                isLoading.value = false
                onDismiss.invoke()
                return Unit
            }
            12 -> {
                val value = (secondary as MutableState<*>).value as OptionItem
                @Suppress("UNCHECKED_CAST")
                (tertiary as (Any?) -> Any?).invoke(value)
                @Suppress("UNCHECKED_CAST")
                (primary as () -> Any?).invoke()
                return Unit
            }
            13 -> {
                val cameraManager = tertiary as android.hardware.camera2.CameraManager
                val context = primary as android.content.Context
                @Suppress("UNCHECKED_CAST")
                val flashOn = secondary as MutableState<Boolean>
                try {
                    // Because of the == true comparison, a camera whose flash characteristic is
                    // missing counts as having no flash.
                    val cameraId = cameraManager.cameraIdList.firstOrNull { id ->
                        cameraManager.getCameraCharacteristics(id)
                            .get(android.hardware.camera2.CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
                    }
                    if (cameraId != null) {
                        // flashOn flips only after setTorchMode returns, so an exception leaves it
                        // unchanged; e.g. false turns the torch on, then stores true.
                        cameraManager.setTorchMode(cameraId, !flashOn.value)
                        flashOn.value = !flashOn.value
                    } else {
                        android.widget.Toast.makeText(
                            context,
                            "No flash available on this device",
                            android.widget.Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: android.hardware.camera2.CameraAccessException) {
                    // CameraAccessException is a subclass of Exception, so its handler must come
                    // first or it would get the generic message.
                    e.printStackTrace()
                    android.widget.Toast.makeText(
                        context,
                        "Unable to access flash. Please try again.",
                        android.widget.Toast.LENGTH_SHORT
                    ).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                    android.widget.Toast.makeText(
                        context,
                        "An error occurred while accessing flash",
                        android.widget.Toast.LENGTH_SHORT
                    ).show()
                }
                return Unit
            }
            else -> {
                // Pending requests are walked from the end: each whose bounds are null or pass the
                // T0 check is removed and its continuation resumed with Unit. The first request
                // with bounds failing the check stops the walk and stays queued.
                val viewNode = secondary as y.i_2
                val requests = viewNode.t
                while (true) {
                    val vector = requests.a
                    var size = vector.c
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    size--
                    val requestBounds = (vector.a[size] as y.f_2).a.invoke() as A0.c_2?
                    if (requestBounds != null && !y.i_2.T0(viewNode, requestBounds, 0L, 0L, 3)) {
                        break
                    }
                    val pending = requests.a
                    (pending.p(pending.c - 1) as y.f_2).b.resumeWith(Result.success(Unit))
                }
                // u is cleared only when the bounds from s pass the same T0 check; null bounds
                // leave it set.
                if (viewNode.u) {
                    val focusedBounds = viewNode.s.invoke() as A0.c_2?
                    if (focusedBounds != null && y.i_2.T0(viewNode, focusedBounds, 0L, 0L, 3)) {
                        viewNode.u = false
                    }
                }
                val scrollDelta = y.i_2.S0(viewNode, primary as y.c_2, 0L)
                (tertiary as y.I1_2).e = scrollDelta
                return Unit
            }
        }
    }
}
