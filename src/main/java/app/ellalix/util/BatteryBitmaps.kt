package app.ellalix.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Colour of the unfilled part of the level pictures. */
private val TrackColor = Color(0xFF333333)

/**
 * Horizontal level bar of [width] x [height] px: a rounded grey track with the first [level]
 * percent (clamped to 0..100) filled in [color]. Widgets scale it to a thin full-width strip.
 */
fun createBatteryBitmap(level: Int, width: Int, height: Int, color: Color): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val radius = height / 2f
    paint.color = TrackColor.toArgb()
    canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, paint)
    val filled = width * level.coerceIn(0, 100) / 100f
    if (filled > 0f) {
        paint.color = color.toArgb()
        canvas.drawRoundRect(RectF(0f, 0f, filled, height.toFloat()), radius, radius, paint)
    }
    return bitmap
}

/**
 * Square level ring of [size] px: a grey circle track with an arc of [level] percent (clamped to
 * 0..100) in [color], starting at the top and running clockwise. The percentage is drawn over it
 * by the widget.
 */
fun createRingBitmap(level: Int, size: Int, color: Color): Bitmap {
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val stroke = size / 10f
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.style = Paint.Style.STROKE
    paint.strokeWidth = stroke
    paint.strokeCap = Paint.Cap.ROUND
    val bounds = RectF(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2)
    paint.color = TrackColor.toArgb()
    canvas.drawArc(bounds, 0f, 360f, false, paint)
    paint.color = color.toArgb()
    canvas.drawArc(bounds, -90f, 360f * level.coerceIn(0, 100) / 100f, false, paint)
    return bitmap
}
