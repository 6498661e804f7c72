/*
 * Runs an AppUtils.TimeText call again with fixed hours, minutes, colors, font family, size, line
 * height, spacing and modifier. These values are captured when the object is built, so every
 * invocation draws the same text.
 */
package app.aod.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import app.util.AppUtils

class TimeTextContent(
    val hours: String,
    val minutes: String,
    val primaryColor: Color,
    val fontFamily: FontFamily,
    val secondaryColor: Color,
    val fontSize: Float,
    val lineHeight: Float,
    val letterSpacing: Float,
    val modifier: Modifier,
    changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The flags handed on are always updateChangedFlags applied to the constant 14352385, whatever
     * the changed value passed in.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AppUtils.TimeText(
            hours,
            minutes,
            primaryColor,
            fontFamily,
            secondaryColor,
            fontSize,
            lineHeight,
            letterSpacing,
            modifier,
            composer,
            updateChangedFlags(14352385)
        )
    }
}
