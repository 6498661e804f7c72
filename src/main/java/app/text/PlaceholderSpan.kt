/*
 * A replacement span that draws nothing and only reserves space. getSize records the paint's font
 * metrics, sets the width and ascent, and widens the line's metrics so the placeholder's ascent
 * fits. The ascent may be read only after getSize has run.
 */
package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import Z.b_2
import l1.a_2

class PlaceholderSpan : ReplacementSpan() {
    /**
     * Replaced on every getSize call. Reading it before the first call throws.
     */
    lateinit var fontMetrics: Paint.FontMetricsInt
        private set
    var width: Int = 0
        private set
    private var ascentPx: Int = 0
    val ascent: Int
        get() {
            if (!isLaidOut) {
                a_2.b("PlaceholderSpan is not laid out yet.")
            }
            return ascentPx
        }
    private var isLaidOut = false

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        isLaidOut = true
        paint.textSize
        fontMetrics = paint.fontMetricsInt

        // a_2.a reports metrics in which the descent is not below the ascent.
        if (fontMetrics.descent <= fontMetrics.ascent)
            a_2.a("Invalid fontMetrics: line height can not be negative.")

        width = b_2.l(0.0f)
        ascentPx = b_2.l(0.0f)

        if (fm != null) {
            fm.ascent = fontMetrics.ascent
            fm.descent = fontMetrics.descent
            fm.leading = fontMetrics.leading
            // Raises the line ascent to cover the placeholder's. A line ascent of -20 with a
            // placeholder ascent of 30 becomes -30.
            if (fm.ascent > -ascent)
                fm.ascent = -ascent

            // top and bottom are extended at least as far as the adjusted ascent and descent.
            fm.top = minOf(fontMetrics.top, fm.ascent)
            fm.bottom = maxOf(fontMetrics.bottom, fm.descent)
        }

        if (!isLaidOut)
            a_2.b("PlaceholderSpan is not laid out yet.")

        return width
    }
}
