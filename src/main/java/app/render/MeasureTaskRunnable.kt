/*
 * Runs one of two deferred tasks chosen by kind. Kind 0 measures text in the background inside a
 * nested snapshot, with the same snapshot and trace handling as the other measuring runnable, but
 * through R3.q_2. Any other kind handles a failed ad load: it cancels the pending timeout, logs
 * the error, and finishes through AdLoadManager.
 */
package app.render

import android.os.Trace

import app.ads.AdLoadManager
import app.battery.ui.AdLoadCallback
import app.timeout.LoadTimeoutTask
import kotlin.jvm.internal.Ref

class MeasureTaskRunnable(
    val target: Any,
    val measurer: Any?,
    val items: Any?,
    val style: Any?,
    val result: Any?,
    val cache: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val baseStyle = target as f1.Q_2
                val layoutDirection = measurer as r1.m_2
                val text = style as f1.g_2
                val density = result as r1.c_2
                val fontResolver = cache as j1.h_2
                Trace.beginSection("BackgroundTextMeasurement")
                try {
                    val snapshot = (s0.n_2.j() as? s0.c_2)?.C(null, null)
                        ?: throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
                    try {
                        val previous = snapshot.j()
                        try {
                            val resolvedStyle = d0.d0_2.x(baseStyle, layoutDirection)
                            // A null list is replaced by an empty list.
                            val items = items as List<Nothing>?
                            R3.q_2(
                                text,
                                resolvedStyle,
                                items ?: emptyList(),
                                density,
                                fontResolver
                            ).c()
                        } finally {
                            s0.g_2.q(previous)
                        }
                    } catch (e: Throwable) {
                        // On failure, c() runs and the error is rethrown. On success, w().c() and
                        // then c() run below.
                        snapshot.c()
                        throw e
                    }
                    snapshot.w().c()
                    snapshot.c()
                } finally {
                    Trace.endSection()
                }
            }
            else -> {
                val manager = target as AdLoadManager
                val timeoutTask = measurer as LoadTimeoutTask
                val error = items as F4.t_2
                val loadFinished = style as Ref.BooleanRef
                val loadCallback = result as AdLoadCallback
                val resultDelivered = cache as Ref.BooleanRef
                // Removing the timeout first stops it from firing after the failure is handled.
                manager.handler.removeCallbacks(timeoutTask)
                AdLoadManager.logEvent(
                    "failed",
                    M7.D_2.c0(
                        "code" to error.c,
                        "message" to error.d
                    )
                )
                // Both flags go to finish along with the callback.
                AdLoadManager.finish(loadFinished, loadCallback, resultDelivered)
            }
        }
    }
}
