package app.battery.ui3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Colour helpers of the indicator drawers. */
object ColorUtil {
    /** [color] with its hue turned by [degrees]; alpha kept. */
    fun shiftHue(degrees: Float, color: Color): Color {
        val hsv = FloatArray(3)
        android.graphics.Color.colorToHSV(color.toArgb(), hsv)
        hsv[0] = ((hsv[0] + degrees) % 360f + 360f) % 360f
        return Color(android.graphics.Color.HSVToColor(hsv)).copy(alpha = color.alpha)
    }

    /** A value in 0..1 fixed for [i], so the "random" stars and windows stay put from frame to frame. */
    fun hashToUnit(i: Int): Float {
        var h = i * -0x61c88647
        h = (h xor (h ushr 16)) * 0x45d9f3b
        h = h xor (h ushr 16)
        return (h ushr 8) / 16777216f
    }
}
