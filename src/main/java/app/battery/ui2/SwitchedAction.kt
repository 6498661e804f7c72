/*
 * Runs one zero-argument action chosen by kind, casting payload to the type that kind expects.
 * Side-effect kinds, such as opening settings, firing a RemoteAction, closing a handle, finishing
 * an activity or posting to the main thread, return Unit. The others return a computed object, the
 * cast payload, null, or a ResolveResult or EmptyResult marker. Nothing here checks a payload's
 * type before casting it.
 */
package app.battery.ui2

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import app.ads.AdRunnable
import app.compat.Api31Resolver
import app.compat.CompatHolder
import app.compat.ResolveResult
import app.gesture.ScrollOrientation
import app.host.ComposableHost
import app.host.Provider
import ui.AdWidgetHelper
import app.input.InputConnectionHolder
import app.layout.MeasureSource
import app.layout.OffsetValue
import app.math.Interpolation
import app.platform.ActivityOptionsHelper
import app.read.ReadState
import app.read.ReadStateResult
import app.result.CloseableHandle
import app.result.EmptyResult
import app.runner.TaskRunner
import app.saver.BundleHolder
import app.schedule.ScheduledTask
import app.source.ValueSource
import app.text.LayoutHolder
import app.unit.DpValue
import app.unit.ElapsedSource
import app.unit.ElapsedValue
import app.core.AnimationFactory
import app.compose.AppHelpers
import app.value.HeldValue
import app.widget.FlowHolder
import app.widget.StateHolderAction
import app.widget.ValueHolder
import com.brasatix.ellalix.activity.MainActivity
import com.brasatix.ellalix.activity.MoreOptionsActivity
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import java.lang.reflect.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * A payload of the wrong type for its kind fails with ClassCastException; any kind outside 0 to 28
 * reaches the else branch.
 */
public class SwitchedAction(
    private val kind: Int,
    private val payload: Any?,
) : Function0<Any?> {
    override fun invoke() = when (kind) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called on a context that
        // is not an Activity.
        0 -> {
            (payload as AppUsageViewModel).appUsageManager
                .application
                .startActivity(
                    Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
            Unit
        }

        1 -> {
            (payload as ClickHandler).invoke()
            Unit
        }

        2 -> {
            (payload as ActionCallback).invoke()
            Unit
        }

        3 -> {
            (payload as ClickHandler).invoke()
            Unit
        }

        4 -> payload as Rect
        5 -> payload as HeldValue
        6 -> OffsetValue(payload as ScrollOrientation, 0F)
        7 -> (payload as MeasureSource).measure()
        8 -> {
            val d = (payload as ElapsedSource).elapsed()
            ElapsedValue(d)
        }

        9 -> (payload as ValueSource).nextValue()
        10 -> {
            (payload as CloseableHandle).close()
            Unit
        }

        11 -> {
            val it = payload as RemoteAction
            val pendingIntent = (it).actionIntent
            // On API 34 and up the intent is sent with an options bundle built from
            // ActivityOptions.makeBasic through ActivityOptionsHelper, and a cancelled intent is
            // only logged. Below 34, send() has no options and no catch, so CanceledException
            // reaches the caller.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    pendingIntent.send(
                        ActivityOptionsHelper.wrap(ActivityOptions.makeBasic()).toBundle(),
                    )
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                }
            } else {
                pendingIntent.send()
            }
            Unit
        }

        12 -> {
            val c = payload as ReadState
            // A ReadState that is not ready yields the shared EmptyResult.EMPTY instead of a
            // result.
            if (c.isReady) ReadStateResult.of(c) else EmptyResult.EMPTY
        }

        13 -> {
            ((payload as AdWidgetHelper).data as View).context.getSystemService("input_method")
                as InputMethodManager
        }

        14 -> BaseInputConnection((payload as InputConnectionHolder).view, false)
        15 -> {
            val it = payload as WindowLoaderHolder
            // Loading either class, or finding getWindowExtensions, throws if the window
            // extensions library is absent. The check returns true only when the method is public
            // and returns exactly the WindowExtensions class.
            val method = it.classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                .getDeclaredMethod("getWindowExtensions")
            val windowExtensionsClass = it.classLoader
                .loadClass("androidx.window.extensions.WindowExtensions")
            val isValid = method.returnType == windowExtensionsClass && Modifier.isPublic(method.modifiers)
            isValid
        }

        16 -> (payload as State<*>).value as Offset

        17 -> {
            val it = payload as CompatHolder
            // The two markers tell callers which check failed: NO_EXTENSION when extension is
            // null, and BELOW_API_31 when the device is older.
            if (it.extension != null) {
                if (Build.VERSION.SDK_INT >= 31) {
                    val wm = Api31Resolver.resolve(it.owner)
                    wm
                } else {
                    ResolveResult.BELOW_API_31
                }
            } else {
                ResolveResult.NO_EXTENSION
            }
        }

        18 -> {
            TaskRunner.run(payload as ScheduledTask)
            Unit
        }

        19 -> {
            (payload as FlowHolder).callback.invoke()
            Unit
        }

        20 -> {
            val dpVal = (payload as Provider).fraction()
            // The provider's fraction picks a point between ComposableHost.startValue and endValue
            // through Interpolation.lerp, and the result is wrapped in DpValue.
            val d = Interpolation.lerp(ComposableHost.startValue, ComposableHost.endValue, dpVal)
            DpValue(d)
        }

        21 -> (payload as ValueHolder).value
        22 -> {
            val state = payload as StateHolderAction
            val hasValue = state.flagState.value as Boolean
            // The callback runs only while flagState holds false, and a null callback is skipped.
            // flagState must hold a Boolean or the cast throws.
            if (!hasValue) {
                val lambda = state.callback
                lambda?.invoke()
            }
            Unit
        }

        23 -> {
            val state = payload as LayoutHolder
            // Unspecified is tested first because Size.isEmpty throws on an unspecified size. An
            // empty size, such as width 0 by height 100, also yields null.
            if ((state.sizeState.value as Size) == Size.Unspecified) {
                null
            } else if (!(state.sizeState.value as Size).isEmpty()) {
                val d = state.sizeState.value as Size
                val size = state.factory.create(d)
                size
            } else {
                null
            }
        }

        24 -> {
            val intent = (payload as BundleHolder).writer
            if (intent != null) {
                val bundle = AppHelpers.toBundle(*arrayOf<Pair<String, Any?>>())
                intent.writeTo(bundle)
                // An empty bundle, meaning the writer wrote nothing, becomes null, so callers see
                // null both when there is no writer and when there is no data.
                if (!bundle.isEmpty) bundle else null
            } else {
                null
            }
        }

        25 -> {
            (payload as MainActivity).callSuperOnBackPressed()
            Unit
        }

        26 -> {
            val activity = payload as MoreOptionsActivity
            activity.finish()
            Unit
        }

        27 -> AnimationFactory.fromContext((payload as CoroutineScope).coroutineContext)
        28 -> {
            (payload as Function1<Any?, Any?>).invoke(null)
            Unit
        }

        else -> {
            val action = payload as PendingAdAction
            // Posting to the main looper runs AdRunnable later on the main thread, whatever thread
            // called this, and Unit is returned before it runs.
            Handler(Looper.getMainLooper()).post(AdRunnable(action, 0))
            Unit
        }
    }
}
