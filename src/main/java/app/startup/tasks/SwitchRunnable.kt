/*
 * Runs one of nine actions chosen by kind, each casting target and argument to the types that
 * action needs. Kinds 0 and 1 deliver a value source into an OptionalSource or a Collector. Kind 2
 * applies thread settings before running a wrapped Runnable. Kinds 3 to 7 forward to preference,
 * event, listener, back-navigation and prefs-holder objects, and every other kind reports an
 * entry.
 */
package app.startup.tasks

import android.content.Context
import android.os.StrictMode
import backnav.BackDispatcherImpl
import backnav.BackDispatcher
import calls.PendingCall
import eventdata.AppEvent
import events.EventSink
import events.PreferenceWriter
import inject.ResultListener
import inject.ValueSource
import listeners.ListenerRegistry
import perf.PrefsHolder
import reporting.ReportEntry
import reporting.Reporter
import threads.ThreadConfig

/** [Runnable] whose action is chosen by [kind]. */
class SwitchRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val provider = target as OptionalSource<Any>
                val result = argument as ValueSource<Any>
                // A second provide fails here because delegate is no longer EMPTY after the first
                // one.
                check(provider.delegate === OptionalSource.EMPTY) { "provide() can be called only once." }
                val listener: ResultListener
                synchronized(provider) {
                    // The handler is swapped out inside the lock, but handle runs after the lock
                    // is released. The handler must be non-null at this point, or !! throws.
                    listener = provider.handler!!
                    provider.handler = null
                    provider.delegate = result
                }
                listener.handle(result)
            }
            1 -> {
                val collector = target as Collector
                val result = argument as ValueSource<Any>
                synchronized(collector) {
                    val list = collector.values
                    // While values is still null, the source is queued in pending. Once values
                    // exists, get() is called at once and the result appended.
                    if (list == null) {
                        collector.pending.add(result)
                    } else {
                        list.add(result.get())
                    }
                }
            }
            2 -> {
                val config = target as ThreadConfig
                // The priority and StrictMode policy apply to the current thread, so they stay in
                // force for whatever that thread runs next.
                android.os.Process.setThreadPriority(config.priority)
                config.threadPolicy?.let { StrictMode.setThreadPolicy(it) }
                (argument as Runnable).run()
            }
            3 -> (target as PreferenceWriter).update(argument as String, false)
            4 -> (target as EventSink).publish(argument as AppEvent<Any>)
            5 -> {
                val pendingCall = target as PendingCall
                @Suppress("UNCHECKED_CAST")
                (pendingCall.receiver as ListenerRegistry).dispatch(pendingCall.name as String, argument as List<Any?>)
            }
            6 -> (target as BackDispatcherImpl).addObserverForBackInvoker(argument as BackDispatcher)
            7 -> {
                val holder = target as PrefsHolder
                val context = argument as Context?
                if (holder.sharedPreferences == null && context != null) {
                    holder.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            else -> {
                val cursorFormatter = target as Reporter
                val entry = argument as ReportEntry
                cursorFormatter.report(entry.name, entry.payload)
            }
        }
    }
}
