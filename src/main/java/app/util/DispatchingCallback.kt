/*
 * Implements many single-method callback interfaces in one class. Each method casts the stored
 * target to the type it needs, and execute, construct, h, onComplete and run also branch on kind.
 * A caller must pair a kind with a target of the matching type, or the cast throws
 * ClassCastException. The execute branches do event-store maintenance inside SQLite transactions,
 * and kind 8 passes a kind-11 instance whose apply records drops for the old events it counts
 * before they are deleted. construct builds instances reflectively and wraps failures with
 * messages, and h maps finished tasks to values or IOException.
 */
package app.util

import app.ads.AdsConsentManager
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.inmobi.media.J0_2
import com.inmobi.media.K0_2
import components.DependencyContainer
import components.Finalizer
import components.QualifiedKey
import consent.Completion
import cursors.CursorMapper
import filters.FlagFilter
import functions.ResultCallback
import instantiation.Allocators
import instantiation.ResultReceiver
import listeners.Listener
import listeners.LoadResult
import logging.Logger
import messaging.Accumulator
import messaging.FcmIntents
import messaging.TokenCallback
import metrics.DropReason
import metrics.DroppedLogSummary
import model.ConsentFormError
import net.Header
import net.IoRunnable
import reflection.ReflectionHelper
import result.Consumer
import runtime.MutableState
import scheduling.CleanupTask
import scheduling.StoreHolder
import storage.EventStore
import storage.Sink
import streams.UploadSource
import sync.Reporter
import transport.TransportTarget
import work.DelayedTask
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture

/** Shared callback object; [kind] selects which job each interface method does. */
class DispatchingCallback : Continuation<Any?, Any?>, ResultReceiver, Listener, Reporter, Sink, OnSuccessListener<Any?>, Completion, Finalizer, Consumer, IoRunnable, OnCompleteListener<Any?> {
    /**
     * Picks the branch in the multi-way methods. Each method lists its own kinds, and every other
     * value falls through to its else branch.
     */
    val kind: Int
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Passes the stored key and the container to the registrar and returns whatever it builds.
     */
    override fun create(container: DependencyContainer): Any? {
        val qualifiedKey = this.target as QualifiedKey
        return FirebaseMessagingRegistrar.a(qualifiedKey, container)
    }

    /** Records every transport of the cursor as dropped because its events were too old. */
    override fun apply(p0: Any?): Any? {
        val cursor = p0 as Cursor
        val reporter = this.target as EventStore
        // Column 0 is the count and column 1 the transport name, matching the COUNT(*),
        // transport_name query of kind 8. Each row becomes one drop record.
        while (cursor.moveToNext()) {
            val eventCount = cursor.getInt(0)
            val transportName = cursor.getString(1)
            reporter.recordDroppedEvent(eventCount, DropReason.MESSAGE_TOO_OLD, transportName)
        }
        return null
    }

    /**
     * Reads the callback from the state on every call, so changing the state's value changes which
     * callback receives later values.
     */
    override fun accept(p0: Any?) {
        val listenerHandler = this.target as MutableState<*>
        val handler = listenerHandler.value as ResultCallback
        handler.invoke(p0)
    }

    override fun execute(): Any? {
        val target = this.target
        when (this.kind) {
            // Reads every dropped-log row inside a transaction and lets the mapper fold the rows
            // into a summary. A new map and accumulator are created on each call.
            7 -> {
                val event = target as EventStore
                val reason2 = DroppedLogSummary.defaultCount
                val lambda2 = Accumulator(3)
                val map2 = HashMap<Any?, Any?>()
                val db = event.getDatabase()
                db.beginTransaction()
                return try {
                    val result = EventStore.withCursor(
                        db.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            emptyArray()
                        ),
                        CursorMapper(event, map2, lambda2, 2)
                    ) as DroppedLogSummary
                    // Marked successful only after the mapping returns. If the mapping throws,
                    // endTransaction in finally rolls the transaction back.
                    db.setTransactionSuccessful()
                    result
                } finally {
                    db.endTransaction()
                }
            }
            8 -> {
                val store = target as EventStore
                val context = store.clock
                val config = store.config
                // Cutoff is now minus the maximum age. For example, now 100000 ms and max age
                // 60000 ms give 40000, so events stamped before 40000 ms count as too old.
                val millis = context.getTime() - config.maxAgeMs
                val db = store.getDatabase()
                db.beginTransaction()
                return try {
                    val delete = db.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        arrayOf(millis.toString())
                    )
                    // Drops are recorded per transport before the delete, inside the same
                    // transaction, so the drop records and the deletion commit or roll back
                    // together.
                    EventStore.withCursor(delete, DispatchingCallback(11, store))
                    val deleted = db.delete("events", "timestamp_ms < ?", arrayOf(millis.toString()))
                    db.setTransactionSuccessful()
                    // Returns the number of event rows deleted.
                    deleted
                } finally {
                    db.endTransaction()
                }
            }
            9 -> {
                val ensurer = (target as StoreHolder).store
                val store2 = ensurer as EventStore
                val db = store2.getDatabase()
                db.beginTransaction()
                try {
                    // Clearing the drop counters and stamping the upload time happen in one
                    // transaction, so after a failure neither change is kept.
                    val statement = db.compileStatement("DELETE FROM log_event_dropped")
                    statement.execute()
                    // The current time is placed directly into the SQL text instead of being bound
                    // as an argument.
                    val timestamp = db.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=${store2.clock.getTime()}"
                    )
                    timestamp.execute()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                return null
            }
            else -> {
                // Any other kind loads transports through the filtered transaction query and
                // schedules each one with the same arguments, 1 and false.
                val context2 = target as CleanupTask
                @Suppress("UNCHECKED_CAST")
                val transports = (context2.eventStore as EventStore).runInTransaction(FlagFilter(13)) as Iterable<TransportTarget>
                for (transport in transports) {
                    context2.scheduler.schedule(transport, 1, false)
                }
                return null
            }
        }
    }

    override fun construct(): Any? {
        val target = this.target
        when (this.kind) {
            // Kind 3 calls a no-argument constructor reflectively, and every other kind delegates
            // to Allocators for the stored class.
            3 -> {
                val constructor = target as Constructor<*>
                return try {
                    constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '${ReflectionHelper.constructorToString(constructor)}' with no args",
                        e
                    )
                } catch (e: InvocationTargetException) {
                    // Passes the cause, so callers see the exception the constructor itself threw
                    // rather than the reflection wrapper.
                    throw RuntimeException(
                        "Failed to invoke constructor '${ReflectionHelper.constructorToString(constructor)}' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    val recordSupport = ReflectionHelper.recordSupport
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
            else -> {
                val rawType = target as Class<*>
                return try {
                    Allocators.instance.allocate(rawType)
                } catch (e: Exception) {
                    // Any allocation failure is rethrown with a message that names the type.
                    throw RuntimeException(
                        "Unable to create instance of " + rawType + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
        }
    }

    /**
     * Even when the update fails, the manager still gets a result built from the consent state the
     * consent information holds right now.
     */
    override fun onConsentUpdateFailed(error: ConsentFormError) {
        val manager = this.target as AdsConsentManager
        Log.w("AdsConsentManager", "Consent info update failed: ${error.errorMessage}")
        manager.onConsentResult(manager.consentInformation.consentState())
    }

    /**
     * Kind 0 turns a crash-report task into a Boolean, kind 1 releases a latch, kind 2 chains the
     * next billing task, and any other kind decodes a registration Bundle.
     */
    @Throws(IOException::class)
    override fun h(task: Task<Any?>): Any? {
        val target = this.target
        when (this.kind) {
            0 -> {
                var isSuccessful = false
                // After a successful enqueue the report file is deleted. A failed delete is only
                // logged, and the result is still true.
                if (task.n()) {
                    val report = task.j() as CrashReport
                    val logger = Logger.instance
                    logger.info("Crashlytics report successfully enqueued to DataTransport: ${report.sessionId}")
                    val file = report.reportFile
                    if (file.delete()) {
                        logger.info("Deleted report file: ${file.path}")
                    } else {
                        logger.error("Crashlytics could not delete report file: ${file.path}", null)
                    }
                    isSuccessful = true
                } else {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.i()
                    )
                }
                return isSuccessful
            }
            1 -> {
                (target as CountDownLatch).countDown()
                return null
            }
            2 -> {
                val managerClient = target as BillingManager
                // Ignores the incoming task and returns the task that the billing manager's call
                // produces.
                return managerClient.call() as Task<*>
            }
            else -> {
                // A null bundle means no response at all and becomes SERVICE_NOT_AVAILABLE.
                val resolve = task.k() as Bundle?
                if (resolve == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // Keys are checked in order: registration_id, then unregistered, then error. For
                // example, a bundle holding only error=RST throws INSTANCE_ID_RESET, and one with
                // none of the three keys logs and throws SERVICE_NOT_AVAILABLE.
                return resolve.getString("registration_id")
                    ?: resolve.getString("unregistered")
                    ?: run {
                        val msg = resolve.getString("error")
                        if ("RST" == msg) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (msg != null) {
                            throw IOException(msg)
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: $resolve", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
            }
        }
    }

    /**
     * Runs whatever the task's outcome. Kind 16 finishes the intent, 17 completes the listener
     * with null, and every other kind cancels the future without interrupting it.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            16 -> {
                FcmIntents.finishIntent(target as Intent)
                return
            }
            17 -> {
                (target as TokenCallback).listener.complete(null)
                return
            }
            else -> {
                (target as ScheduledFuture<*>).cancel(false)
                return
            }
        }
    }

    /**
     * Posts to the main looper, so the listener gets the result on the main thread instead of the
     * caller's thread.
     */
    override fun onSuccess(result: LoadResult) {
        val callbacks = this.target as Listener
        Handler(Looper.getMainLooper()).post(DelayedTask(5, callbacks, result))
    }

    override fun onSuccess(x0: Any?) {
        // Forwards the raw success value, together with the target, to K0_2.a.
        K0_2.a(target as J0_2, x0)
    }

    @Throws(IOException::class)
    override fun run() {
        when (this.kind) {
            // Kind 21 closes the upload source, and an IOException from close propagates out of
            // run.
            21 -> (this.target as UploadSource).close()
            else -> {
                val dispatcher = this.target as Header
                val request = dispatcher.request
                // Only the first transition to the started state notifies the callback.
                if (request.state.compareAndSet(1, 4)) {
                    val channel = request.responseInfo
                    dispatcher.callback.onResponseStarted(request, channel)
                }
            }
        }
    }
}
