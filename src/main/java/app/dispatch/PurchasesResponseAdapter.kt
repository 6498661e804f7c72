/*
 * Routes many unrelated callback interfaces through one object. Each branch casts owner and
 * payload to the types it needs, so a caller must pair kind with matching objects or the cast
 * throws ClassCastException. Event-store branches read a batch of events across priorities and
 * attach their metadata rows, delete events by id, or record dropped-event counts. Network
 * branches open connections, forward response and read callbacks, and drive a realtime connection
 * with retry. Task branches forward results, clear a pending key or launch a review confirmation
 * activity, and the billing branch reports whether a pro subscription exists.
 */
package app.dispatch

import G.d_2
import G.h0_2
import L.J0_2
import L.L0_2
import ads_mobile_sdk.j5_2
import ads_mobile_sdk.kp2
import ads_mobile_sdk.le
import ads_mobile_sdk.o00
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.http.UrlResponseInfo
import android.os.Handler
import android.util.Log
import app.battery.ui.SettingsDialogLambda
import app.billing.BillingManager
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import g0.O0_2
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Date

/**
 * Shared callback object; [kind] selects which behaviour the implemented
 * interface methods run, using [owner] and [payload] as their inputs.
 */
class PurchasesResponseAdapter(val kind: Int, val owner: Any, val payload: Any) :
    O0_2, a4.b_2, Y8.w_2, Y8.a0, Z3.g_2, OnCompleteListener<Any?>, w1.i_2, Continuation<Any?, Any?>,
    PurchasesResponseListener {

    /**
     * Works only while state.q is false, and once q is true later calls return true without
     * touching range. It calls state.j(), stores d_2.a(offset, range.a) back into range.a, then
     * sets q to the negation of state.i(state.n, end + range.b).
     */
    override fun a(): Boolean {
        val state = owner as h0_2
        if (!state.q) {
            state.j()
            val offset = state.o
            val range = payload as d_2
            val end = d_2.a(offset, range.a)
            range.a = end
            state.q = !state.i(state.n, end + range.b)
        }
        return state.q
    }

    // Tops up the batch with events of the other priorities, then attaches their stored metadata.
    override fun apply(o: Any?): Any? {
        val database = o as SQLiteDatabase
        val store = owner as Z3.i_2
        val config = store.d
        val limit = config.b
        val transportContext = payload as R3.j_2
        val list = store.e(database, transportContext, limit)
        // The first query already covers the context's own priority, so each pass asks only for
        // the room left under the limit. For example, limit 100 with 70 events fetched asks for
        // 30, and the loop stops once nothing is left.
        for (priority in O3.d_2.values()) {
            if (priority != transportContext.c) {
                val size = list.size
                val remaining = config.b - size
                if (remaining <= 0) {
                    break
                }
                list.addAll(store.e(database, transportContext.b(priority), remaining))
            }
        }
        val map = HashMap<Long, MutableSet<Z3.h_2>>()
        // Builds the id filter from the batch, so events 3, 7 and 9 give event_id IN (3,7,9); the
        // comma is skipped after the last id.
        val sb = StringBuilder("event_id IN (")
        for (i in 0 until list.size) {
            sb.append((list[i] as Z3.b_2).a)
            if (i < list.size - 1) {
                sb.append(',')
            }
        }
        sb.append(')')
        val cursor = database.query(
            "event_metadata", arrayOf("event_id", "name", "value"), sb.toString(),
            null, null, null, null
        )
        // The finally block closes the cursor even if reading a row throws.
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                var set = map[eventId]
                // Groups metadata rows by event id, creating the set the first time an id is seen.
                if (set == null) {
                    set = HashSet()
                    map[eventId] = set
                }
                set.add(Z3.h_2(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }
        // Replaces events through the list iterator so the batch order is kept, and events with no
        // metadata rows stay as they were.
        val iterator = list.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as Z3.b_2
            if (!map.containsKey(event.a)) {
                continue
            }
            val metadataBuilder = event.c.c()
            val eventId = event.a
            for (metadata in map[eventId]!!) {
                metadataBuilder.b(metadata.a, metadata.b)
            }
            val updated = metadataBuilder.c()
            // A new event is built with the same id and second field plus the rebuilt metadata.
            iterator.set(Z3.b_2(eventId, event.b, updated))
        }
        return list
    }

    override fun b(): Any? {
        // Kind 2 deletes the given event ids in one statement and never touches the database when
        // the id collection is empty. Every other kind records each name's count under the
        // INVALID_PAYLOD reason. Both branches return null.
        return when (kind) {
            2 -> {
                val store = (owner as Y3.i_2).c as Z3.i_2
                val ids = payload as Iterable<*>
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + Z3.i_2.i(ids)
                    store.a().compileStatement(sql).execute()
                }
                null
            }
            else -> {
                val uploader = owner as Y3.i_2
                for (entry in (payload as HashMap<*, *>).entries) {
                    // Map values are Ints and are widened to Long before being passed on.
                    val count = (entry.value as Int).toLong()
                    val reason = U3.c_2.INVALID_PAYLOD
                    val name = entry.key as String
                    (uploader.i as Z3.i_2).f(count, reason, name)
                }
                null
            }
        }
    }

    override fun c(completer: w1.h_2): Any? {
        return le.a(owner as Context, payload as j5_2, completer)
    }

    @Throws(GeneralSecurityException::class)
    fun d(parameters: d5.f_2): Any? {
        // Any GeneralSecurityException from the delegated call propagates to the caller.
        return (owner as j5.K_2).a(parameters.a(), (payload as j5.L_2).a())
    }

    /**
     * Returns zeroed numbers with a C8.o_2 built from 23 when owner has no current value, or from
     * 24 when no range is found for the payload. Otherwise it measures the slice value.i(range.b,
     * range.c) and returns content from B8.Y(10, size) with that height and width.
     */
    fun e(request: L.W_2): L0_2 {
        val value = (owner as J0_2).a.value as f1.M_2?
        if (value == null) {
            val fallback = C8.o_2(23)
            return L0_2(fallback, 0, 0, 0)
        }
        val range = J0_2.c(payload as f1.e_2, value)
        if (range == null) {
            val fallback = C8.o_2(24)
            return L0_2(fallback, 0, 0, 0)
        }
        val size = Z.d_2.J(value.i(range.b, range.c).e())
        val height = size.h()
        val width = size.c()
        val content = B8.Y(10, size)
        return L0_2(content, height, width, 0)
    }

    override fun g(task: Task<Any?>): Any? {
        when (kind) {
            // Removes the key from the map under the same lock that guards it, then passes the
            // original task through unchanged.
            12 -> {
                val deduplicator = owner as h6.i_2
                val key = payload as String
                synchronized(deduplicator) {
                    (deduplicator.b as r.e_2).remove(key)
                }
                return task
            }
            17 -> {
                val headers = payload as HashMap<*, *>
                // Forwards the task with a zero second argument and the header map.
                return (owner as y6.h_2).b(task, 0L, headers)
            }
            else -> {
                // Handles the opened realtime connection, then retries or reports the error.
                val client = owner as y6.m_2
                val connectionTask = payload as Task<*>
                var responseCode: Int? = null
                var connection: HttpURLConnection? = null
                try {
                    // A failed connection task becomes an IOException, so it takes the same retry
                    // path as any other I/O failure.
                    if (!connectionTask.n()) {
                        throw IOException(connectionTask.i())
                    }
                    // Flag b is set under the client's lock once a connection exists and is
                    // cleared in finally, whatever the outcome.
                    synchronized(client) {
                        client.b = true
                    }
                    connection = connectionTask.j() as HttpURLConnection
                    val code = connection.responseCode
                    responseCode = code
                    // Only status 200 sets c to 8, calls o.d and starts j(connection).g(); any
                    // other code falls through to the finally handling.
                    if (code == 200) {
                        synchronized(client) {
                            client.c = 8
                        }
                        client.o.d(0, y6.k_2.f)
                        client.j(connection).g()
                    }
                } catch (e: IOException) {
                    Log.d(
                        "FirebaseRemoteConfig",
                        "Exception connecting to real-time RC backend. Retrying the connection...",
                        e
                    )
                } finally {
                    val code = responseCode
                    y6.m_2.b(connection)
                    synchronized(client) {
                        client.b = false
                    }
                    // responseCode stays null when an exception came before the status was read.
                    // Null, or a code that y6.m_2.d accepts, counts as retryable and passes the
                    // current time to k.
                    val retryable = code == null || y6.m_2.d(code)
                    if (retryable) {
                        client.k(Date(System.currentTimeMillis()))
                    }
                    // Only a non-retryable, non-200 code reaches this branch. A 403 takes its
                    // message from the error stream, other codes use the formatted status text,
                    // and then g is called; every other outcome calls h.
                    if (!retryable && code != 200) {
                        val message = String.format(
                            "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            code
                        )
                        val errorMessage = if (code == 403) y6.m_2.f(connection!!.errorStream) else message
                        client.g(x6.g_2(code!!, 0, errorMessage))
                    } else {
                        client.h()
                    }
                }
                // Always returns an already-completed task with a null result, so callers cannot
                // read the connection outcome from it.
                return Tasks.e(null)
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            // Kinds 8, 10 and 11 hand the finished task or the payload straight to the owner.
            8 -> {
                (owner as kp2).a(payload as TaskCompletionSource<*>, task)
                return
            }
            10 -> {
                o00.a(owner as m8.r_2, payload as o00, task)
                return
            }
            11 -> {
                (owner as h6.g_2).a(payload as Intent)
                return
            }
            else -> {
                val reviewManager = owner as U.s_2
                val activity = payload as Activity
                if (task.n()) {
                    val reviewInfo = task.j() as Q4.b_2?
                    if (reviewInfo != null) {
                        val info = reviewInfo as Q4.c_2
                        // When info.b is true the flow counts as done at once. Otherwise a
                        // confirmation activity is started, and the returned task belongs to a
                        // source that is handed to the result receiver built on the manager's
                        // handler.
                        val flowTask = if (info.b) {
                            Tasks.e(null)
                        } else {
                            val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                            intent.putExtra("confirmation_intent", info.a)
                            // Copies the caller's system UI visibility so the started activity can
                            // match it.
                            intent.putExtra(
                                "window_flags",
                                activity.window.decorView.windowSystemUiVisibility
                            )
                            val source = TaskCompletionSource<Any?>()
                            val handler = reviewManager.c as Handler
                            intent.putExtra("result_receiver", Q4.d_2(handler, source))
                            activity.startActivity(intent)
                            source.a
                        }
                        // Both paths attach the same continuation to the flow task.
                        flowTask.b(q5.g_2(12))
                    }
                } else {
                    // A failed request is only logged, and no activity is started.
                    Log.e("InAppReviewManager", "Failed to request review flow: " + task.i())
                }
                return
            }
        }
    }

    // Reports whether a pro subscription is among the purchases, handing each one to the manager.
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        val lambda = owner as SettingsDialogLambda
        val manager = payload as BillingManager
        if (billingResult.responseCode == BillingResponseCode.OK) {
            // The same two-product test runs twice: first to decide the answer, then to pick out
            // the purchases that are acknowledged before the callback runs.
            val anySubActive = purchases.any {
                it.products.contains("accucharge_pro_monthly") || it.products.contains("accucharge_pro_yearly")
            }
            if (anySubActive) {
                val active = purchases.filter {
                    it.products.contains("accucharge_pro_monthly") || it.products.contains("accucharge_pro_yearly")
                }
                for (purchase in active) {
                    manager.acknowledgeSubscription(purchase)
                }
            }
            lambda.invoke(anySubActive)
            return
        }
        // On any non-OK response the debug message is logged and the callback receives false.
        G2.n_2.z("Subscription query failed: ", billingResult.debugMessage, "BillingManager")
        lambda.invoke(false)
    }

    @Throws(IOException::class)
    override fun run_2(): Any? {
        when (kind) {
            // Kind 4 opens the URL through the owner's field and returns the connection; other
            // kinds convert the response info, forward onResponseStarted and return null.
            4 -> return (owner as Y8.h_2).a.openConnection(payload as URL)
            else -> {
                val urlResponseInfo = payload as UrlResponseInfo
                val request = owner as Y8.p_2
                val responseInfo = Y8.s_2.b(urlResponseInfo)
                request.a.onResponseStarted(request.b, responseInfo)
                return null
            }
        }
    }

    @Throws(IOException::class)
    override fun run() {
        val request = owner as Y8.Z_2
        val channel = request.n
        val buffer = payload as ByteBuffer
        val read: Int
        // A null channel is treated like end of stream, and w is counted only for real reads.
        if (channel != null) {
            request.w++
            read = channel.read(buffer)
        } else {
            read = -1
        }
        val callback = request.a
        // Any read other than -1, even zero bytes, posts onReadCompleted with the buffer and
        // returns without closing.
        if (read != -1) {
            val info = request.o
            callback.b(X3.b_2(callback, info, buffer, 3), "onReadCompleted")
            return
        }
        val openChannel = request.n
        openChannel?.close()
        // At end of stream the channel is closed first. The atomic move of f from 5 to 7 then lets
        // fireDisconnect and onSucceeded be posted at most once, even if this runs again.
        if (request.f.compareAndSet(5, 7)) {
            request.d(Y8.Q_2(request, 2), "fireDisconnect")
            val info = request.o
            callback.c(Y8.V_2(callback, info, 1), "onSucceeded")
        }
    }
}
