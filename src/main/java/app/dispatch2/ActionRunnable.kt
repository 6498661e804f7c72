/*
 * Packs many different deferred two-argument calls into one Runnable type. The kind chosen at
 * construction selects a branch of run(), which casts the two untyped payloads to that branch's
 * types and forwards them to a static helper; a few branches do the work inline instead. Callers
 * must pair each kind with payloads of exactly the cast types, because a mismatch only shows up as
 * a ClassCastException when the runnable executes, not when it is built. Nothing is stored besides
 * the three constructor values, so running one instance twice repeats the same call.
 */
package app.dispatch2

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.view.WindowInsets
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.Toast

import app.billing.BillingManager

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import com.inmobi.media.A4_2
import com.inmobi.media.J1_2
import com.inmobi.media.L7_2
import com.inmobi.media.N1
import com.inmobi.media.O7
import com.inmobi.media.W7_2
import com.inmobi.media.X5_2
import com.inmobi.media.Y1_2
import com.inmobi.media.b2_2
import com.inmobi.media.i1_2
import com.inmobi.media.i5_2
import com.inmobi.media.j7
import com.inmobi.media.ja
import com.inmobi.media.k3_2
import com.inmobi.media.k7
import com.inmobi.media.ma
import com.inmobi.media.o0_2
import com.inmobi.media.qb
import com.inmobi.media.t5_2
import com.inmobi.media.w0_2
import com.inmobi.media.x8_2
import com.inmobi.media.y5_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.vungle.ads.BidTokenCallback
import com.vungle.ads.internal.model.b_2
import com.vungle.ads.internal.persistence.FilePreferences
import com.vungle.ads.internal.z2_2

import messaging.TaskResultSource

import java.util.HashMap

import org.json.JSONObject

import perf.MetricBuilder
import perf.ProcessState

/**
 * payload1 and payload2 are the arguments in the order each branch casts them, which is not always
 * the order the helper receives them (kind 12, for example).
 */
class ActionRunnable(
    private val kind: Int,
    private val payload1: Any?,
    private val payload2: Any?
) : Runnable {

    /**
     * Fixes kind 12 and stores the component as payload1 and the context as payload2, so branch 12
     * finds them where it casts them.
     */
    constructor(context: Context, component: w0_2) : this(12, component, context)

    /**
     * Any kind outside 0 to 28 reaches the else branch rather than failing.
     */
    override fun run() {

        when (kind) {
            0 -> {
                val loader = payload1 as X5_2
                val context = payload2 as Context
                X5_2.a(loader, context)
            }
            1 -> {
                val source = payload1 as N1
                val target = payload2 as A4_2
                Y1_2.a(source, target)
            }
            2 -> {
                val view = payload1 as b2_2
                val layout = payload2 as ViewGroup
                b2_2.a(view, layout)
            }
            3 -> {
                val view = payload1 as i1_2
                val layout = payload2 as RelativeLayout
                i1_2.a(view, layout)
            }
            4 -> {
                val handler = payload1 as i5_2
                val target = payload2 as com.inmobi.media.k0_2
                i5_2.a(handler, target)
            }
            5 -> {
                val source = payload1 as ja
                val target = payload2 as ma
                ja.a(source, target)
            }
            6 -> {
                val insets = payload1 as WindowInsets
                val context = payload2 as Context
                k3_2.b(insets, context)
            }
            7 -> {
                // Star projections mean only the Map interface is checked at runtime; key and
                // value types are not.
                val values = payload1 as Map<*, *>
                val context = payload2 as Context
                k3_2.a(values, context)
            }
            8 -> {
                // A nullable cast: null passes on to k3_2.a, while a non-Int value still throws.
                val code = payload1 as Int?
                val context = payload2 as  Context
                k3_2.a(code, context)
            }
            9 -> {
                // Forwarded uncast, so any value, including null, reaches k7.a.
                val value = payload1
                val target = payload2 as k7
                k7.a(value, target)
            }
            10 -> {
                val source = payload1 as j7
                val component = payload2 as w0_2
                o0_2.a(source, component)
            }
            11 -> {
                val source = payload1 as t5_2
                val target = payload2 as W7_2
                t5_2.a(source, target)
            }
            12 -> {
                val component = payload1 as w0_2
                val c = payload2 as Context
                w0_2.a(c, component)
            }
            13 -> {
                val component = payload1 as w0_2
                val target = payload2 as qb
                w0_2.a(component, target)
            }
            14 -> {
                val component = payload1 as w0_2
                val json = payload2 as JSONObject
                w0_2.a(component, json)
            }
            15 -> {
                val source = payload1 as L7_2
                val target = payload2 as O7
                x8_2.a(source, target)
            }

            16 -> {
                val source = payload1 as y5_2
                val target = payload2 as J1_2
                y5_2.a(source, target)
            }

            17 -> {
                // Both casts are nullable, so a null listener or string reaches InMobiSdk.c as is.
                val listener = payload1 as SdkInitializationListener?
                val value = payload2 as String?
                InMobiSdk.c(listener, value)
            }


            18-> {
                val completion = payload2 as TaskCompletionSource<Any?>
                val messaging = payload1 as FirebaseMessaging
                // Whatever messaging.a() returns is passed to completion.b. An Exception thrown in
                // the try, including one from completion.b itself, is passed to completion.a
                // instead of leaving run(), while Errors still propagate.
                try {
                    completion.b(messaging.a())
                } catch (e: java.lang.Exception) {
                    completion.a(e)
                }
            }

            19 -> {
                val completion = payload2 as TaskCompletionSource<Any?>
                val resultSource = payload1 as TaskResultSource
                try {
                    // Same pattern as kind 18, with fetch() supplying the value.
                    completion.b(resultSource.fetch())
                } catch (e: java.lang.Exception) {
                    completion.a(e)
                }
            }

            20 -> {
                val target = payload1 as com.microsoft.clarity.i.q_2
                val activity = payload2 as Activity
                com.microsoft.clarity.i.q_2.a(target, activity)
            }

            21 -> {
                val target = payload1 as com.microsoft.clarity.i.q_2
                // Only the one-argument function type is checked; its parameter and return types
                // are erased.
                val callback = payload2 as Function1<*, *>
                com.microsoft.clarity.i.q_2.a(target, callback)
            }

            22 -> {
                val webView = payload1 as WebView
                val target = payload2 as com.microsoft.clarity.l.G_2
                com.microsoft.clarity.l.G_2.b(webView, target)
            }

            23 -> {
                val thiz = payload1 as com.microsoft.clarity.l.l_2
                val act = payload2 as Activity
                com.microsoft.clarity.l.l_2.a(thiz, act)
            }

            24 -> {
                val trace = payload1 as AppStartTrace
                // The builder is built when the runnable executes, so the metric reflects the
                // builder's contents at that moment, not at construction.
                val build = (payload2 as MetricBuilder).build() as TraceMetric
                // The state is fixed for this branch, whatever the process is doing when it runs.
                val state = ProcessState.FOREGROUND_BACKGROUND
                trace.b.c(build, state)
            }
            25 -> {
                val callback = payload1 as BidTokenCallback
                // The Lazy is handed on without reading its value here.
                val lazyValue = payload2 as Lazy<*>
                z2_2.a(callback, lazyValue)
            }
            26 -> {
                val loader = payload1 as com.vungle.ads.internal.load.g_2
                val model = payload2 as  b_2
                com.vungle.ads.internal.load.c_2.a(loader, model)
            }
            27 -> {
                val loader = payload1 as com.vungle.ads.internal.load.j_2
                val error = payload2 as Throwable
                com.vungle.ads.internal.load.i_2.a(loader, error)
            }

            28 -> {
                val manager = payload1 as BillingManager
                val e = payload2 as Exception
                // Toast.makeText needs a thread with a Looper, so this kind has to run on such a
                // thread, normally the main thread.
                Toast.makeText(manager.context, e.message, Toast.LENGTH_LONG).show()
            }

            else -> {
                // Casts are checked only down to FilePreferences and HashMap; the key and value
                // types are erased, so a map with non-String keys passes this line.
                FilePreferences.a(payload1 as FilePreferences, payload2 as HashMap<String, *>)
            }
        }
    }
}
