/*
 * Runs one of many fixed two-argument actions, chosen by the integer kind, casting first and
 * second to the types that branch expects. The pair is stored untyped, so a pair that does not
 * match the kind fails with a ClassCastException only when run() executes, not at construction.
 * Kinds 0 to 26 have their own branches, and every other value falls to a Callable/TypedPayload
 * completion. Some branches catch exceptions and send them to a completion object, a log or a
 * reporter; the rest let them reach whoever runs this.
 */
package app.task

import app.task3.FourArgRunnable

import ads_mobile_sdk.q92
import ads_mobile_sdk.sr2
import ads_mobile_sdk.v23
import ads_mobile_sdk.yo1

import android.app.Activity
import android.content.Context
import android.os.Trace
import android.util.Log
import android.util.LongSparseArray
import android.webkit.WebView
import android.widget.Toast

import app.task2.SwitchRunnable

import app.callbacks.TaskCallback

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import com.inmobi.media.J1_2
import com.inmobi.media.L7_2
import com.inmobi.media.O7_2
import com.inmobi.media.W7_2
import com.inmobi.media.j7
import com.inmobi.media.k7
import com.inmobi.media.o0_2
import com.inmobi.media.qb
import com.inmobi.media.t5_2
import com.inmobi.media.w0_2
import com.inmobi.media.x8_2
import com.inmobi.media.y5_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.microsoft.clarity.i.q_2

import java.util.concurrent.Callable

import org.chromium.net.UrlResponseInfo
import org.json.JSONObject

import G7.c_2

import app.icons.IconCache

import app.cache.CacheOwner

import app.billing.BillingManager

import app.core.TypedPayload

import app.metrics.ContentCaptureType
import app.metrics.ProtoBuilder

import app.trace.TraceSection

import app.work.ResultSource

import app.http.EngineRequest
import app.http.FinishedInfo
import app.http.FinishedInfoListener
import app.http.Header
import app.http.RequestTask
import app.http.ResponseDetails

public class TaskRunnable(
    public val kind: Int,
    public val first: Any?,
    public val second: Any?,
) : Runnable {
    override fun run() {
        // Both values are copied to locals so the casts in each branch narrow them through smart
        // casts.
        val primary = first
        val source = second
        when (kind) {
            0 -> k7.a(primary, source as k7)
            1 -> o0_2.a(primary as j7, source as w0_2)
            2 -> t5_2.a(primary as t5_2, source as W7_2)
            3 -> w0_2.a(primary as Context, source as w0_2)
            4 -> w0_2.a(primary as w0_2, source as qb)
            5 -> w0_2.a(primary as w0_2, source as JSONObject)
            6 -> x8_2.a(primary as L7_2, source as O7_2)
            7 -> y5_2.a(primary as y5_2, source as J1_2)
            8 -> InMobiSdk.c(primary as SdkInitializationListener, source as String)
            9 -> (primary as sr2).b(source as q92)
            10 -> v23.a(primary as Int?, source as Runnable)
            11 -> yo1.a(primary as yo1, source as String)
            12 -> {
                // An unchecked generic cast, so only the TaskCompletionSource type itself is
                // checked at runtime.
                val taskSource = source as TaskCompletionSource<Any?>
                // Reads the static field so the class is initialized first.
                FirebaseMessaging.l
                primary as FirebaseMessaging
                try {
                    // The result of a() is passed to b, and an Exception from a() goes to a
                    // instead; an Error is not caught and propagates.
                    taskSource.b(primary.a())
                } catch (e: Exception) {
                    taskSource.a(e)
                }
            }
            13 -> {
                val taskSource = source as TaskCompletionSource<Any?>
                primary as ResultSource
                try {
                    // The same pattern as kind 12, with compute() as the value source.
                    taskSource.b(primary.compute())
                } catch (e: Exception) {
                    taskSource.a(e)
                }
            }
            14 -> q_2.a(primary as q_2, source as Activity)
            15 -> q_2.a(primary as q_2, source as c_2)
            16 -> com.microsoft.clarity.l.G_2.b(primary as WebView, source as com.microsoft.clarity.l.G_2)
            17 -> com.microsoft.clarity.l.l_2.a(primary as com.microsoft.clarity.l.l_2, source as Activity)
            18 -> {
                // Reads the static field so the class is initialized first.
                AppStartTrace.v
                primary as AppStartTrace
                // The builder's output must be a TraceMetric, otherwise the cast throws before
                // anything is recorded.
                val metric = (source as ProtoBuilder).build() as TraceMetric
                primary.b.c(metric, ContentCaptureType.FOREGROUND_BACKGROUND)
            }
            19 -> {
                primary as BillingManager
                source as Exception
                // Toast needs a thread with a Looper, so this kind must run on such a thread.
                Toast.makeText(primary.context, (source).message, Toast.LENGTH_LONG).show()
            }
            20 -> IconCache.fill(primary as CacheOwner, source as LongSparseArray<*>)
            21 -> {
                primary as FinishedInfoListener
                source as FinishedInfo
                try {
                    // Listener exceptions are logged and swallowed, so a failing observer does not
                    // escape into the executor.
                    primary.onRequestFinished(source)
                } catch (e: Exception) {
                    Log.e("HttpEngineWrapper", "Exception thrown from observation task", e)
                }
            }
            22 -> {
                val callback = source as RequestTask
                // Concatenating a null label yields the text "null" in the section name rather
                // than failing.
                TraceSection.begin("JavaUploadDataSinkBase#executeOnExecutor " + (primary as String?) + " running callback")
                // Ends the trace section on both paths; a failure to end it is kept as suppressed.
                try {
                    callback.run()
                } catch (e: Throwable) {
                    try {
                        Trace.endSection()
                    } catch (e2: Throwable) {
                        e.addSuppressed(e2)
                    }
                    throw e
                }
                // Reached only when the callback returned normally, which pairs with the begin
                // call above.
                Trace.endSection()
            }
            23 -> {
                primary as EngineRequest
                // The redirect target is read before scheduling, so the runnable carries the value
                // current at this moment.
                val readListener = primary.redirectTarget
                val callback = primary.callback
                // The callback's own executor runs the new FourArgRunnable, built with tag 8,
                // under the label "onRedirectReceived".
                callback.execute(FourArgRunnable(callback, source as ResponseDetails, readListener, 8), "onRedirectReceived")
            }
            24 -> {
                primary as EngineRequest
                source as TaskCallback
                // The request schedules a RequestTask with tag 2 on itself under the label "read".
                primary.execute(RequestTask(primary, source, 2), "read")
            }
            25 -> {
                primary as Header
                source as UrlResponseInfo
                val currentUrlRequest = primary.request
                try {
                    // Exceptions from the user callback go to the reporter, so the two steps below
                    // still run.
                    primary.callback.onCanceled(currentUrlRequest, source)
                } catch (e: Exception) {
                    EngineRequest.reportCallbackException(currentUrlRequest, "onCanceled", e)
                }
                // Metrics are scheduled only after the cancel callback has returned or failed.
                primary.request.execute(SwitchRunnable(22, primary), "maybeReportMetrics")
                // The engine's active-request count is decremented last, once per cancelled
                // request.
                currentUrlRequest.engine.activeRequestCount.decrementAndGet()
            }
            26 -> {
                primary as Header
                source as ResponseDetails
                val currentUrlRequest = primary.request
                try {
                    // Mirrors kind 25, with the success callback in place of the cancel callback.
                    primary.callback.onSucceeded(currentUrlRequest, source)
                } catch (e: Exception) {
                    EngineRequest.reportCallbackException(currentUrlRequest, "onSucceded", e)
                }
                primary.request.execute(SwitchRunnable(22, primary), "maybeReportMetrics")
                // The count drops after the success callback and the metrics scheduling, as in
                // kind 25.
                currentUrlRequest.engine.activeRequestCount.decrementAndGet()
            }
            else -> {
                // Both casts are unchecked for the generic parameter; a wrong raw type still
                // throws.
                primary as Callable<Any?>
                source as TypedPayload<Any?>
                try {
                    // The call's value completes the payload, and an Exception from call() fails
                    // it instead.
                    source.completeWith(primary.call())
                } catch (ex: Exception) {
                    source.failWith(ex)
                }
            }
        }
    }
}
