/*
 * Copies a drawing style onto the TextPaint when spanned text is drawn. The g_2.a style selects
 * fill, a StrokeStyle copies its width, miter, join and cap into the paint, and any other style
 * throws NoWhenBranchMatchedException. A null paint is left unchanged.
 */
package app.text.drawing

import D0.e_2
import D0.g_2
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import app.drawing.ColorFactory
import app.drawing.style.StrokeStyle

class DrawStyleSpan(val drawStyle: e_2) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        if (paint != null) {
            val drawStyle = this.drawStyle
            if (drawStyle == g_2.a) {
                paint.style = Paint.Style.FILL
            } else {
                if (drawStyle is StrokeStyle) {
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = drawStyle.strokeWidth
                    paint.strokeMiter = drawStyle.strokeMiter
                    val join = drawStyle.join
                    // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code falls
                    // back to MITER.
                    paint.strokeJoin = if (ColorFactory.strokeJoinEquals(join, 0)) {
                        Paint.Join.MITER
                    } else if (ColorFactory.strokeJoinEquals(join, 1)) {
                        Paint.Join.ROUND
                    } else if (ColorFactory.strokeJoinEquals(join, 2)) {
                        Paint.Join.BEVEL
                    } else {
                        Paint.Join.MITER
                    }
                    val cap = drawStyle.cap
                    // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE, with BUTT as the
                    // fallback.
                    paint.strokeCap = if (ColorFactory.strokeCapEquals(cap, 0)) {
                        Paint.Cap.BUTT
                    } else if (ColorFactory.strokeCapEquals(cap, 1)) {
                        Paint.Cap.ROUND
                    } else if (ColorFactory.strokeCapEquals(cap, 2)) {
                        Paint.Cap.SQUARE
                    } else {
                        Paint.Cap.BUTT
                    }
                    // This removes any path effect already set on the paint, so it cannot change
                    // this stroke.
                    paint.pathEffect = null
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
