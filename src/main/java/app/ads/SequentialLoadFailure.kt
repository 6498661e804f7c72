package app.ads

import android.util.Log

/**
 * Logs a load call that failed during sequential native ad loading; [variant] 0 is the
 * primary unit, any other value the widget unit.
 */
class SequentialLoadFailure(
    private val loader: NativeAdLoader,
    private val index: Int,
    private val total: Int,
    private val variant: Int
) : () -> Unit {

    override fun invoke() {
        when (variant) {
            // index is zero-based and logged one-based, e.g. index 0 of 3 logs "(1/3)".
            0 -> Log.w("NativeAdLoader", "Sequential native ad load call failed (${index + 1}/$total)")
            else -> Log.w("NativeAdLoader", "Widget sequential load call failed (${index + 1}/$total)")
        }
    }
}
