/*
 * Logs a warning when one sequential load call fails, choosing the message by kind: 0 for native
 * ad loads, any other value for widget loads.
 */
package app.ads

import android.util.Log

class NativeLoadFailureLogger(
    val loader: NativeAdLoader,
    val index: Int,
    val total: Int,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> invokeStage0()
            else -> invokeStage1()
        }
    }

    private fun invokeStage0() {
        // The index is zero-based, so index 2 of total 5 prints (3/5).
        Log.w("NativeAdLoader", "Sequential native ad load call failed (${index + 1}/$total)")
    }

    private fun invokeStage1() {
        Log.w("NativeAdLoader", "Widget sequential load call failed (${index + 1}/$total)")
    }
}
