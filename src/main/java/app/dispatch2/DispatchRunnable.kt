/*
 * Runs one of many deferred single-argument actions. The kind picked at construction selects a
 * branch of run(), which casts the payload to that branch's type and then either forwards it to a
 * static helper or does the work inline. The inline branches persist a string queue to
 * SharedPreferences, log and release an overrunning messaging task, replay buffered text-input
 * commands against the input method manager and soft keyboard, refresh notifications, push one
 * enabled flag to two targets, and start ad SDK initialization with a fallback on failure. Kinds
 * outside 0 to 28 treat the payload as an optional DialogDismisser.
 */
package app.dispatch2

import actions.PendingAction
import app.bridge.MultiCallbackAdapter
import app.tasks.NoWhenBranchException
import app.ads.DialogDismisser
import app.ads.LiftoffAdsManager
import app.ads.MetaLaunchInterstitial
import app.battery.ui.SwitchTask

import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.brasatix.ellalix.NotificationService
import com.facebook.ads.AudienceNetworkAds
import com.inmobi.media.X0
import com.inmobi.media.b1_2
import com.inmobi.media.b_2
import com.inmobi.media.bc
import com.inmobi.media.i1_2
import com.inmobi.media.k1_2
import com.inmobi.media.l2_2
import com.inmobi.media.t6_2
import com.inmobi.media.u9
import com.inmobi.media.vc
import com.inmobi.media.wc
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import com.microsoft.clarity.i.P_2
import com.vungle.ads.internal.load.g_2
import com.vungle.ads.internal.w2_2

import messaging.FinalTask

import java.util.ArrayDeque
import java.util.ArrayList

import textinput.TextInputCommand
import textinput.TextInputSession

import org.json.JSONObject

import library.version.NativeCanvas

import prefs.PreferenceQueue

import toggle.ToggleController

import ui.UiCallback

/**
 * kind is never checked against its payload; a wrong pairing fails with ClassCastException only
 * when run() executes.
 */
class DispatchRunnable(private val kind: Int, private val payload: Any?) : java.lang.Runnable {
    override fun run() {

        when (kind) {

            1 -> {
                val target = payload as b_2
                b_2.b(target)
            }
            2 -> {
                val target = payload as b1_2
                b1_2.a(target)
            }
            3 -> {
                val target = payload as bc
                bc.a(target)
            }
            4 -> {
                val target = payload as com.inmobi.media.g0_2
                com.inmobi.media.f0_2.a(target)
            }
            5 -> {
                val target = payload as i1_2
                i1_2.a(target)
            }
            6 -> {
                val target = payload as k1_2
                k1_2.a(target)
            }

            8 -> {
                val target = payload as t6_2
                t6_2.a(target)
            }
            9 -> {
                val json = payload as JSONObject
                u9.b(json)
            }
            10 -> {
                val target = payload as wc
                vc.a(target)
            }
            11 -> {
                val userData = payload as InMobiUserDataModel
                InMobiUnifiedIdService.a(userData)
            }
            12 -> {
                val callback = payload as InMobiUnifiedIdInterface
                InMobiUnifiedIdService.b(callback)
            }

            // A when over distinct constants matches by value, so kinds 0 and 7 listed out of
            // order behave like any other branch.
            0 -> {
                val target = payload as com.inmobi.media.k_2
                X0.b(target)
            }


            7 -> {
                val list = payload as ArrayList<*>
                l2_2.a(list)
            }

            13 -> {
                val queue = payload as PreferenceQueue
                // The deque itself is the lock, so code that also synchronizes on it cannot change
                // the items while they are joined and written.
                synchronized(queue.items as ArrayDeque<*>) {
                    val editor = (queue.preferences as SharedPreferences).edit()
                    val key = queue.key as String
                    val builder = StringBuilder()
                    // Each item is followed by the separator, including the last: items a and b
                    // with separator ; are stored as a;b;, and an empty queue stores an empty
                    // string.
                    for (item in queue.items as ArrayDeque<String>) {
                        builder.append(item)
                        builder.append(queue.separator as String)
                    }
                    // commit() writes synchronously, blocking this thread until the write
                    // finishes, and its boolean result is ignored.
                    editor.putString(key, builder.toString()).commit()
                }
            }

            14 -> {
                val task = payload as FinalTask
                // The action is concatenated as is, so an intent without one logs the word null.
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + task.intent.getAction() + " finishing."
                )
                // Runs after the warning, handing null to the task's completion object.
                task.completion.d(null)
            }

            15 -> {
                val target = payload as com.microsoft.clarity.g.Y
                com.microsoft.clarity.g.Y.a(target)
            }

            16 -> {
                val session = payload as TextInputSession
                // Reset before either path below, so it is null whether the commands are dropped
                // or applied.
                session.pendingTask = null
                val view = session.view
                // True only when this view lacks focus and the window's focused view is a text
                // editor. If nothing has focus, findFocus() returns null, the ?. call yields null
                // and the comparison is false, so commands are still applied.
                val focusedElsewhere = !view.isFocused() && view.getRootView().findFocus()?.onCheckIsTextEditor() == true
                val commands = session.commands
                if (focusedElsewhere) {
                    // Another text editor holds focus, so pending commands are dropped
                    commands.clear()
                } else {
                    // null means no command set the flag; after the loop each holds only the net
                    // effect of the queued commands in order.
                    var startInput: Boolean? = null
                    var showKeyboard: Boolean? = null
                    val content = commands.content
                    val size = commands.size
                    for (i in 0 until size) {
                        val command = content[i] as TextInputCommand
                        // Branches on ordinal, so reordering TextInputCommand's constants changes
                        // which branch each command takes.
                        when (command.ordinal) {
                            // Ordinal 0 starts input and implies showing the keyboard; ordinal 1
                            // stops input and implies hiding it.
                            0 -> {
                                startInput = true
                                showKeyboard = startInput
                            }

                            1 -> {
                                startInput = false
                                showKeyboard = startInput
                            }

                            // Ordinals 2 and 3 only change keyboard visibility and are ignored
                            // once input was stopped. Start then hide ends with startInput true
                            // and showKeyboard false, while stop then show ends with both false.
                            2, 3 -> {
                                if (startInput != false) {
                                    showKeyboard = command == TextInputCommand.ShowKeyboard
                                }
                            }

                            else -> throw NoWhenBranchException()
                        }
                    }
                    // Cleared before the side effects, so if one of them throws, the same commands
                    // are not replayed on a later run.
                    commands.clear()
                    val restart = startInput == true
                    val host = session.inputHost
                    // On a start, the restart comes before the keyboard is shown; on a stop, it
                    // comes after the keyboard is hidden, at the bottom. A null startInput
                    // restarts nothing.
                    if (restart) {
                        ((host.inputMethodManager as Lazy<*>).value as InputMethodManager).restartInput(host.view as View?)
                    }
                    if (showKeyboard != null) {
                        if (showKeyboard) {
                            ((host.controller as NativeCanvas).delegate as NativeCanvas).showSoftInput()
                        } else {
                            ((host.controller as NativeCanvas).delegate as NativeCanvas).hideSoftInput()
                        }
                    }
                    if (startInput == false) {
                        ((host.inputMethodManager as Lazy<*>).value as InputMethodManager).restartInput(host.view as View?)
                    }
                }
            }
            17 -> {
                val createA = payload as P_2
                P_2.a(createA)
            }

            18 -> {
                val target = payload as com.microsoft.clarity.i.q_2
                com.microsoft.clarity.i.q_2.b(target)
            }

            19 -> {
                val target = payload as w2_2
                w2_2.a(target)
            }
            20 -> {
                val loader = payload as g_2
                g_2.h(loader)
            }

            21 -> {
                val service = payload as NotificationService
                // Both calls share one try, so an exception from logActiveNotifications skips
                // refreshNotifications and is only logged.
                try {
                    service.logActiveNotifications()
                    service.refreshNotifications()
                    android.util.Log.d("NotificationService", "Successfully checked and updated notifications")
                } catch (e: Exception) {
                    Log.e("NotificationService", "Error in delayed notification check", e)
                }
            }

            22 -> {
                val controller = payload as ToggleController
                val targets = controller.targets
                // enabled is read once, so both targets receive the same value within one run.
                val enabled = controller.enabled
                targets.first.update(enabled)
                targets.second.update(enabled)
            }

            23  -> {
                val action = payload as PendingAction
                action.invoke()
            }
            24, 25 -> {
                val callback = payload as UiCallback
                callback.invoke()
            }

            26 -> {
                val rb = payload as SwitchTask
                rb.invoke()
            }
            27 -> {
                payload as LiftoffAdsManager
            }
            28 -> {
                val interstitial = payload as MetaLaunchInterstitial
                try {
                    AudienceNetworkAds.buildInitSettings(interstitial.context)
                        .withInitListener(MultiCallbackAdapter(24, interstitial))
                        .initialize()
                } catch (e: Exception) {
                    // An exception thrown while building or starting initialization lands here.
                    // initStarted goes back to false, and the event logs the message or, when that
                    // is null, the exception's simple class name. A pending timeout task is then
                    // removed from the handler and run at once instead of waiting for its delay.
                    interstitial.initStarted.set(false)
                    val msg = e.message ?: e.javaClass.simpleName
                    MetaLaunchInterstitial.logEvent("init_exception", mapOf("message" to msg))
                    val r = interstitial.timeoutTask
                    if (r != null) {
                        interstitial.handler.removeCallbacks(r)
                        r.run()
                    }
                }
            }

            else -> {
                (payload as DialogDismisser?)?.dismissDialog()
            }
        }
    }
}
