/*
 * Runs one of nine small tasks chosen by kind, using only the target and argument fixed at
 * construction, since run takes no input. The tasks hand a value to a one-shot provider or a
 * result list, run a runnable under a thread priority and policy, set a flag, dispatch an event,
 * store a list, register a back observer, open preferences lazily, or log an event for any other
 * kind.
 */
package app.tasks

import android.content.Context
import android.os.Process
import android.os.StrictMode
import app.activity.BackDispatcher
import app.activity.BackHandlerOwner
import app.events.Event
import app.flags.Dispatcher
import app.flags.FlagSetter
import app.logging.EventLogger
import app.logging.EventRecord
import app.perf.PerfPrefsHolder
import app.providers.ProvidedValue
import app.providers.ProviderHolder
import app.storage.Store
import app.threads.ThreadConfig
import app.updates.PendingUpdate

/** One runnable shared by several call sites; [kind] selects the behaviour. */
public class SwitchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val provider = target as Provider
                val value = argument as ProvidedValue
                // A value may be provided only once: the provider must still hold the NONE marker,
                // otherwise the call throws before taking the lock.
                if (provider.value !== Provider.NONE) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                var previous: ProviderHolder? = null
                // The pending holder is taken and cleared, and the value set, under the provider's
                // lock; completion runs after the lock is released.
                synchronized(provider) {
                    previous = provider.pending
                    provider.pending = null
                    provider.value = value
                }
                previous!!.complete(value)
            }

            1 -> {
                val results = target as ResultList
                val provided = argument as ProvidedValue
                synchronized(results) {
                    // While values is null, the provided value is queued as is. Once a list
                    // exists, the value is resolved with get() and added directly.
                    if (results.values == null) {
                        results.providers.add(provided)
                    } else {
                        results.values!!.add(provided.get())
                    }
                }
            }

            2 -> {
                val config = target as ThreadConfig
                // The priority, and the policy when it is non-null, apply to the current thread
                // before the wrapped runnable runs on it.
                Process.setThreadPriority(config.priority)
                val policy = config.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (argument as Runnable).run()
            }

            3 -> {
                (target as FlagSetter).set(argument as String, false)
            }

            4 -> {
                (target as Dispatcher).dispatch(argument as Event)
            }

            5 -> {
                val update = target as PendingUpdate
                (update.store as Store).put(update.key as String, argument as List<*>)
            }

            6 -> {
                val owner = target as BackHandlerOwner
                val dispatcher = argument as BackDispatcher
                owner.addObserverForBackInvoker(dispatcher)
            }

            7 -> {
                val holder = target as PerfPrefsHolder
                val context = argument as Context?
                if (holder.prefs == null && context != null) {
                    holder.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }

            else -> {
                val logger = target as EventLogger
                val record = argument as EventRecord
                logger.record(record.name, record.value)
            }
        }
    }
}
