/*
 * MultiCallbackAdapter implements many single-method callback interfaces and routes each call to
 * one behaviour, picked by the integer kind, with target cast to the type that behaviour needs.
 * Interfaces that serve several call sites (execute, construct, then, onComplete, onSuccess(Any?),
 * run) switch on kind, and their else branch catches every kind value not listed. The other
 * callbacks ignore kind. Whoever creates an instance must pair kind with a target of the matching
 * type, or the cast throws ClassCastException on first use. The database branches of execute each
 * do their work inside one transaction that is marked successful only after its last statement.
 */
package app.bridge

import A5.t_2
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.MutableState
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.ads.AdsConsentManager
import app.ads.MetaLaunchInterstitial
import app.callback.SuccessCallback
import app.callback.SuccessResult
import app.consent.ConsentUpdateFailureListener
import app.consent.form.FormError
import app.crashlytics.log.CrashlyticsLogger
import app.crashlytics.report.ReportWithSession
import app.crashlytics.report.TaskCall
import app.cronet.CheckedRunnable
import app.cronet.ResponseStartTask
import app.dispatch.MainThreadRelay
import app.io.ClosableHandle
import app.ads.ConsentManager
import app.messaging.MetricsBuilder
import app.messaging.WakefulIntents
import app.transport.TransportContext
import app.transport.cursor.MetricsCursorReader
import app.transport.model.ClientMetrics
import app.transport.model.DropReason
import app.transport.scheduling.Uploader
import app.transport.scheduling.WorkInitializer
import app.transport.store.SQLiteEventStore
import app.transport.sync.CriticalSection
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.internal.reflect.ReflectionHelper
import com.inmobi.media.J0_2
import com.inmobi.media.K0_2
import com.vungle.ads.internal.ui.view.b_2
import com.vungle.ads.internal.ui.view.n_2
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.Deferred

/** Callback object shared by several call sites; [kind] selects the behaviour and [target] is the captured receiver. */
class MultiCallbackAdapter(
    val kind: Int,
    val target: Any,
) : CallbackToFutureAdapter.Resolver<Any?>,
    b_2,
    Continuation<Any?, Any?>,
    ObjectConstructor<Any?>,
    SuccessCallback,
    CriticalSection<Any?>,
    CheckedRunnable,
    ConsentUpdateFailureListener,
    OnSuccessListener<Any?>,
    ActivityResultCallback<Any?>,
    ComponentFactory<Any?>,
    OnCompleteListener<Any?>,
    AudienceNetworkAds.InitListener,
    OnApplyWindowInsetsListener {

    /**
     * Ignores kind and hands the captured Qualified target and the container to
     * FirebaseMessagingRegistrar.a, returning whatever that builds.
     */
    override fun create(container: ComponentContainer): Any? =
        FirebaseMessagingRegistrar.a(target as Qualified<*>, container)

    /**
     * Forwards both coordinates to n_2.a with target as the receiver, so the result depends only
     * on that call.
     */
    override fun a(x: Float, y: Float) {
        n_2.a(target as n_2, x, y)
    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? = when (kind) {
        // Builds a metrics summary from the dropped-event table. The builder gets a null window,
        // an empty mutable list, a null global-metrics value and an empty namespace before
        // MetricsCursorReader fills it from the rows, using the empty map to group counts.
        9 -> {
            val store = target as SQLiteEventStore
            val builder = MetricsBuilder(4, false)
            builder.window = null
            builder.logSourceMetrics = ArrayList<Any>()
            builder.globalMetrics = null
            builder.appNamespace = ""
            val metricsByLogSource = HashMap<Any, Any>()
            val database = store.getDb()
            database.beginTransaction()
            val metrics: ClientMetrics
            try {
                // tryWithCursor runs the reader over the cursor and returns its result, which is
                // cast to ClientMetrics and becomes this branch's return value.
                metrics = SQLiteEventStore.tryWithCursor(
                    database.rawQuery(
                        "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                        arrayOf<String>(),
                    ),
                    MetricsCursorReader(store, metricsByLogSource, builder, 6),
                ) as ClientMetrics
                // Reached only if the reader returned normally, so an exception skips the success
                // mark and endTransaction in the finally block then ends the transaction without
                // it.
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            metrics
        }
        10 -> {
            val store = target as SQLiteEventStore
            // The cutoff is the current clock reading minus the configured age. For example, if
            // getTime returns 1000000 and eventCleanUpAge is 600000, the cutoff is 400000, and
            // every event with timestamp_ms below 400000 is counted and deleted.
            val cutoff = store.wallClock.getTime() - store.config.eventCleanUpAge
            val database = store.getDb()
            database.beginTransaction()
            val deleted: Int
            try {
                // The same one-element args array feeds both the count query and the delete, so
                // the drop counts recorded match the rows removed in this transaction.
                val args = arrayOf(cutoff.toString())
                val cursor = database.rawQuery(
                    "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                    args,
                )
                try {
                    // The query yields one row per transport_name. Each group's count is recorded
                    // as a MESSAGE_TOO_OLD drop before any row is deleted.
                    while (cursor.moveToNext()) {
                        val count = cursor.getInt(0)
                        val transportName = cursor.getString(1)
                        store.recordLogEventDropped(count.toLong(), DropReason.MESSAGE_TOO_OLD, transportName)
                    }
                } finally {
                    // The cursor is closed in its own finally block before the delete runs, even
                    // if recording a drop throws.
                    cursor.close()
                }
                // delete returns the number of rows removed, and that count is what this branch
                // returns.
                deleted = database.delete("events", "timestamp_ms < ?", args)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            deleted
        }
        // Clears every dropped-event counter and stamps last_metrics_upload_ms with the current
        // clock in one transaction, so either both changes land or neither does. The branch
        // returns null.
        11 -> {
            val store = (target as Uploader).clientHealthMetricsStore as SQLiteEventStore
            val database = store.getDb()
            database.beginTransaction()
            try {
                database.compileStatement("DELETE FROM log_event_dropped").execute()
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.getTime())
                    .execute()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            null
        }
        else -> {
            // Schedules, with the arguments 1 and false, each TransportContext returned by
            // store.inTransaction(t_2(26)), then returns null.
            val initializer = target as WorkInitializer
            for (context in (initializer.store as SQLiteEventStore).inTransaction(t_2(26)) as Iterable<TransportContext>) {
                initializer.scheduler.schedule(context, 1, false)
            }
            null
        }
    }

    /**
     * Ignores kind. The completion handler on the Deferred settles the CallbackToFutureAdapter
     * completer, and the returned string is only the debug label that the adapter attaches to the
     * future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val deferred = target as Deferred<*>
        deferred.invokeOnCompletion(DeferredCompletionHandler(0, completer, deferred))
        return "Deferred.asListenableFuture"
    }

    override fun construct(): Any? = when (kind) {
        // Runs the no-argument constructor. Each reflective failure is rethrown as a
        // RuntimeException that names the constructor through ReflectionHelper.
        5 -> {
            val constructor = target as Constructor<*>
            try {
                constructor.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e)
            } catch (e: InvocationTargetException) {
                // The cause is passed on, not the wrapper, so the exception thrown inside the
                // constructor itself shows up as the reported cause.
                throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.cause)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e)
            }
        }
        else -> {
            // Any other kind creates the instance through UnsafeAllocator, which does not go
            // through a constructor. Any exception becomes a RuntimeException naming the class.
            val c = target as Class<*>
            try {
                UnsafeAllocator.INSTANCE.newInstance(c)
            } catch (e: Exception) {
                throw RuntimeException("Unable to create instance of $c. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e)
            }
        }
    }

    /**
     * Even on failure, the owner is completed with the current canRequestAds value, so anything
     * waiting on it is not left hanging.
     */
    override fun onConsentInfoUpdateFailed(error: FormError) {
        val owner = target as AdsConsentManager
        Log.w("AdsConsentManager", "Consent info update failed: ${error.message}")
        owner.complete(owner.consentInformation.canRequestAds())
    }

    @Throws(IOException::class)
    override fun then(task: Task<Any?>): Any? = when (kind) {
        // On success the report is logged and its file deleted, and the result is true even if the
        // delete fails, which only logs a warning. An unsuccessful task logs its exception and
        // yields false.
        2 -> if (task.isSuccessful) {
            val report = task.result as ReportWithSession
            val logger = CrashlyticsLogger.instance
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId)
            val reportFile = report.reportFile
            if (reportFile.delete()) {
                logger.debug("Deleted report file: " + reportFile.path)
            } else {
                logger.warn("Crashlytics could not delete report file: " + reportFile.path, null)
            }
            true
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
            false
        }
        // Counts the latch down whatever the task's outcome and returns null.
        3 -> {
            (target as CountDownLatch).countDown()
            null
        }
        // Ignores the finished task and returns the task produced by TaskCall.call, so the chain
        // continues with that new task.
        4 -> (target as TaskCall).call() as Task<*>
        else -> {
            // A null result throws SERVICE_NOT_AVAILABLE. Otherwise registration_id is returned if
            // present, then unregistered. An error value of RST becomes INSTANCE_ID_RESET, and any
            // other error text, such as "X", is thrown as IOException("X"). A bundle with none of
            // the three keys is logged and throws SERVICE_NOT_AVAILABLE.
            val bundle = task.result as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
            bundle.getString("registration_id")
                ?: bundle.getString("unregistered")
                ?: bundle.getString("error")?.let { error ->
                    if ("RST" == error) {
                        throw IOException("INSTANCE_ID_RESET")
                    }
                    throw IOException(error)
                }
                ?: run {
                    // The fresh Throwable puts the current stack trace into the warning log.
                    Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
        }
    }

    /**
     * Ignores kind and passes view and insets to l_2.a, returning the insets that call produces.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        com.vungle.ads.internal.ui.l_2.a(target as com.vungle.ads.internal.ui.l_2, view, insets)

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        ((target as MutableState<*>).value as (Any?) -> Unit).invoke(result)
    }

    /**
     * All three branches ignore the task's result. The else branch cancels the ScheduledFuture
     * with mayInterruptIfRunning set to false, so a run already under way is allowed to finish.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            20 -> WakefulIntents.complete(target as Intent)
            21 -> (target as ConsentManager).completion.complete(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * On success, loading the ad starts straight away. On failure, initializing is reset to false,
     * and any pending timeout runnable is removed from the handler and then run at once instead of
     * waiting for its delay.
     */
    override fun onInitialized(result: AudienceNetworkAds.InitResult) {
        val owner = target as MetaLaunchInterstitial
        if (result.isSuccess) {
            MetaLaunchInterstitial.logEvent("init_ok", emptyMap())
            owner.loadAd()
        } else {
            owner.initializing.set(false)
            val message = result.message
            MetaLaunchInterstitial.logEvent("init_failed", mapOf("message" to message))
            val timeoutRunnable = owner.timeoutRunnable
            if (timeoutRunnable != null) {
                owner.handler.removeCallbacks(timeoutRunnable)
                timeoutRunnable.run()
            }
        }
    }

    override fun onSuccess(result: SuccessResult) {
        // Posting to the main looper makes the relay, and so the wrapped SuccessCallback, run on
        // the main thread whatever thread delivered the result.
        Handler(Looper.getMainLooper()).post(MainThreadRelay(7, target as SuccessCallback, result))
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            // Kind 16 passes the result to K0_2.a with J0_2 as the receiver. Any other kind casts
            // the result to AppSetIdInfo for c_2.a.
            16 -> K0_2.a(target as J0_2, result)
            else -> com.vungle.ads.internal.platform.c_2.a(target as com.vungle.ads.internal.platform.c_2, result as AppSetIdInfo)
        }
    }

    @Throws(IOException::class)
    override fun run() {
        when (kind) {
            // Closes the handle. Any IOException from close propagates out of run, as the @Throws
            // declares.
            13 -> (target as ClosableHandle).close()
            else -> {
                // Any other kind fires the response-started callback with the request and its
                // responseInfo.
                val startTask = target as ResponseStartTask
                val request = startTask.request
                // Moving the request state from 1 to 4 atomically makes the callback fire only once.
                if (request.state.compareAndSet(1, 4)) {
                    val info = request.responseInfo
                    startTask.callback.onResponseStarted(request, info)
                }
            }
        }
    }
}
