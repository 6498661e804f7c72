/*
 * Runs one of many unrelated jobs picked by the integer kind, casting target to the type that kind
 * expects; a target of the wrong type fails with ClassCastException. Most kinds pass the target to
 * a single call. A few do the job inline: saving a queued preference list, timing out an intent
 * request, folding queued text-input commands into keyboard and input-method calls, diffing
 * content-capture semantics nodes, tracing a fallback callback, logging traffic info and draining
 * a sequential executor queue. Any kind not listed, negatives included, goes to the executor drain
 * in the else branch.
 */
package app.task2

import ads_mobile_sdk.s83
import ads_mobile_sdk.ua3
import ads_mobile_sdk.uv1
import ads_mobile_sdk.yo1
import android.content.SharedPreferences
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.platform.AndroidComposeView
import app.focus.FocusAction
import app.ui.util.PreferenceQueue
import callbacks.PendingCallback
import com.brasatix.ellalix.NotificationService
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import contentcapture.ContentCaptureController
import contentcapture.ContentCaptureEvent
import contentcapture.ContentCaptureEventType
import cronet.RequestMetricsReporter
import cronet.RequestTracker
import cronet.SequentialExecutor
import deferred.DeferredTask
import events.EventDispatcher
import fallback.FallbackTask
import keyboard.KeyboardController
import messaging.IntentRequest
import textinput.InputCommand
import textinput.TextInputHandler
import toggle.SyncedToggle
import tracing.SysTrace
import java.util.ArrayDeque
import java.util.concurrent.RejectedExecutionException

class SwitchRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            // Kinds 0 to 6 and several later ones only hand the target to one call; all their work
            // happens in that call.
            0 -> (target as s83).a()
            1 -> (target as ua3).d()
            2 -> (target as uv1).c()
            3 -> yo1.a(target as yo1)
            4 -> DeferredTask.runTask(target as DeferredTask)
            5 -> InMobiUnifiedIdService.a(target as InMobiUserDataModel)
            6 -> InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)
            7 -> {
                val holder = target as PreferenceQueue
                // The deque stays locked for the whole join and commit, so items can't change
                // while they are written. Every item is followed by the separator, the last one
                // too: items a and b with separator "," give "a,b,". commit writes synchronously
                // on this thread.
                synchronized(holder.items as ArrayDeque<*>) {
                    val editor = (holder.preferences as SharedPreferences).edit()
                    val sb = StringBuilder()
                    for (element in holder.items as ArrayDeque<*>) {
                        sb.append(element as String?)
                        sb.append(holder.separator as String?)
                    }
                    editor.putString(holder.key as String?, sb.toString()).commit()
                }
            }
            8 -> {
                val holder = target as IntentRequest
                // The intent action is logged, then result is completed with null.
                Log.w("FirebaseMessaging", "Service took too long to process intent: ${holder.intent.action} finishing.")
                holder.result.complete(null)
                return
            }
            9 -> EventDispatcher.dispatch(target as EventDispatcher)
            10 -> com.microsoft.clarity.g.Y.a(target as com.microsoft.clarity.g.Y)
            11 -> com.microsoft.clarity.i.P_2.a(target as com.microsoft.clarity.i.P_2)
            12 -> com.microsoft.clarity.i.q_2.b(target as com.microsoft.clarity.i.q_2)
            13 -> {
                val state = target as TextInputHandler
                // Cleared before the queue is read, since this run consumes every queued command.
                state.pendingRunnable = null
                val rootView = state.view
                val isFocused = rootView.isFocused
                val commands = state.commandQueue
                if (!isFocused) {
                    // Another text editor holds focus: drop the queued commands.
                    val focusedView = rootView.rootView.findFocus()
                    if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                        commands.clear()
                        return
                    }
                }
                // Reached when the view has focus, or when it lacks focus and no other text editor
                // holds focus.
                val content = commands.content
                val size = commands.size
                var startInput: Boolean? = null
                var showKeyboard: Boolean? = null
                // Folds the queue into two tri-state flags, and the last command wins. Ordinal 0
                // sets both flags true and ordinal 1 sets both false. Ordinals 2 and 3 set
                // showKeyboard only while startInput is not false, to true only for ShowKeyboard.
                // Example: ordinal 0 followed by the non-ShowKeyboard one of 2 and 3 gives
                // startInput true and showKeyboard false. Ordinal 1 followed by ShowKeyboard
                // leaves both false, because the show is ignored.
                for (i in 0 until size) {
                    val command = content[i] as InputCommand
                    when (command.ordinal) {
                        0 -> {
                            startInput = true
                            showKeyboard = startInput
                        }
                        1 -> {
                            startInput = false
                            showKeyboard = startInput
                        }
                        2, 3 -> {
                            if (startInput != false) {
                                showKeyboard = command == InputCommand.ShowKeyboard
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // Cleared before the calls below, so commands added during those calls are not
                // removed here.
                commands.clear()
                val inputManager = state.inputMethodManager
                // Order matters: when starting, input is restarted before the keyboard is shown;
                // when stopping, the keyboard is hidden first and input is restarted after that.
                if (startInput == true) {
                    ((inputManager.manager as Lazy<*>).value as InputMethodManager).restartInput(inputManager.view as View)
                }
                // Null means no command touched the keyboard, so it is left as it is.
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((inputManager.keyboardController as KeyboardController).delegate as KeyboardController).show()
                    } else {
                        ((inputManager.keyboardController as KeyboardController).delegate as KeyboardController).hide()
                    }
                }
                if (startInput == false) {
                    ((inputManager.manager as Lazy<*>).value as InputMethodManager).restartInput(inputManager.view as View)
                }
                return
            }
            14 -> {
                val holder = target as SyncedToggle
                val targets = holder.targets
                val enabled = holder.enabled
                // Both targets get the same enabled value, read once from the holder.
                targets.primary.setEnabled(enabled)
                targets.secondary.setEnabled(enabled)
                return
            }
            15 -> {
                val target = target as NotificationService
                // One try covers both calls. If logging the notifications throws, the refresh is
                // skipped and only the error is logged.
                try {
                    target.logActiveNotifications()
                    target.refreshNotifications()
                    Log.d("NotificationService", "Successfully checked and updated notifications")
                } catch (e: Exception) {
                    Log.e("NotificationService", "Error in delayed notification check", e)
                }
                return
            }
            16 -> (target as PendingCallback).invoke()
            17 -> (target as FocusAction).invoke()
            18 -> (target as FocusAction).invoke()
            19 -> {
                val holder = target as ContentCaptureController
                val result = holder.isCaptureEnabled()
                val view: AndroidComposeView = holder.view
                // When capture is off, nothing is traced, measured or compared.
                if (!result) {
                    return
                }
                Trace.beginSection("ContentCapture:changeChecker")
                try {
                    view.measureAndLayout(true)
                    val set = holder.previousNodes
                    val arr = set.keys
                    val metadata = set.metadata
                    // metadata holds one 64-bit word per group of eight slots, one byte per slot.
                    // length is the index of the last word walked: 3 words give length 1, so
                    // indices 0 and 1 are walked. Fewer than two words make length negative and
                    // skip the walk.
                    val length = metadata.size - 2
                    // Walk the occupied slots of the previous node set; ids no longer present get a disappear event.
                    if (length >= 0) {
                        var index = 0
                        while (true) {
                            var word = metadata[index]
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                // The last word (index == length) yields 7 slots and every earlier
                                // word yields 8. At the last word index - length is 0, its inverse
                                // is -1, and ushr 31 gives 1. Any earlier index gives a negative
                                // difference, a non-negative inverse and 0.
                                val slotCount = 8 - ((index - length).inv() ushr 31)
                                for (j in 0 until slotCount) {
                                    // The low byte of word is this slot's control byte; a value
                                    // below 128 counts as occupied, and the slot's key is at
                                    // index*8 + j.
                                    if ((255L and word) < 128L) {
                                        val id = arr[(index shl 3) + j]
                                        // currentSemanticsNodes() is called again for every
                                        // occupied slot.
                                        val currentNodes = holder.currentSemanticsNodes()
                                        if (!currentNodes.containsKey(id)) {
                                            // Each id that is gone queues a VIEW_DISAPPEAR event
                                            // stamped with holder.timestamp and sends Unit to
                                            // eventChannel; trySend never suspends.
                                            holder.pendingEvents.add(ContentCaptureEvent(id, holder.timestamp, ContentCaptureEventType.VIEW_DISAPPEAR, null))
                                            holder.eventChannel.trySend(Unit)
                                        }
                                    }
                                    word = word shr 8
                                }
                                // Only the last word yields fewer than 8 slots, so the walk ends
                                // right after it.
                                if (slotCount != 8) break
                            }
                            if (index == length) break
                            index++
                        }
                    }
                    Trace.beginSection("ContentCapture:sendAppearEvents")
                    try {
                        // The inner trace section ends in its own finally, so both sections are
                        // closed even if a step throws.
                        holder.sendAppearEvents(view.semanticsOwner.a(), holder.previousSemanticsRoot)
                    } finally {
                        Trace.endSection()
                    }
                    holder.checkPropertyChanges(holder.currentSemanticsNodes())
                    holder.updateSnapshots()
                    // Reached only when every step above completes; an exception leaves
                    // changeCheckPending unchanged.
                    holder.changeCheckPending = false
                } finally {
                    Trace.endSection()
                }
            }
            // Only the counter is incremented; nothing else happens for this kind.
            20 -> (target as RequestTracker).activeCount++
            21 -> {
                val holder = target as FallbackTask
                SysTrace.beginSection("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnFallbackExecutor  onFailed running callback")
                try {
                    // If run throws, the trace section is still ended. Any failure from ending it
                    // is attached to the original throwable as suppressed, and the original is
                    // rethrown. On success the section ends normally.
                    holder.run()
                } catch (t: Throwable) {
                    try {
                        Trace.endSection()
                    } catch (t2: Throwable) {
                        t.addSuppressed(t2)
                    }
                    throw t
                }
                Trace.endSection()
            }
            22 -> {
                val info = (target as RequestMetricsReporter).context
                try {
                    // Only a RuntimeException from building or logging the traffic info is caught
                    // and logged; other throwables propagate.
                    info.logger.logTrafficInfo(info.engineId, target.buildTrafficInfo())
                } catch (e: RuntimeException) {
                    Log.i("X", "Error while trying to log CronetTrafficInfo: ", e)
                }
            }
            else -> {
                val holder = target as SequentialExecutor
                // Under the queue lock, a drain already marked running makes this call return at
                // once. Otherwise the first task is taken, and running is set only if one was
                // found, so an empty queue leaves it false.
                var started = synchronized(holder.queue) {
                    if (holder.running) return
                    val next = holder.queue.pollFirst() as Runnable?
                    holder.running = next != null
                    next
                }

                while (started != null) {
                    try {
                        // Tasks run outside the lock, so other threads can enqueue while a task
                        // runs.
                        started.run()
                    } catch (t: Throwable) {
                        // When a task throws, running is reset and drainTask is resubmitted to
                        // executor. A rejected resubmit is ignored, and the throwable is rethrown.
                        synchronized(holder.queue) {
                            holder.running = false
                            try {
                                holder.executor.execute(holder.drainTask)
                            } catch (ignored: RejectedExecutionException) {
                            }
                        }
                        throw t
                    }
                    // Each finished task is followed by another poll under the lock. running turns
                    // false on the poll that finds the queue empty, which ends the loop.
                    started = synchronized(holder.queue) {
                        val next = holder.queue.pollFirst() as Runnable?
                        holder.running = next != null
                        next
                    }
                }
                return
            }
        }
    }
}
