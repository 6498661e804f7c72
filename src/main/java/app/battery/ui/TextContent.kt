/*
 * Composable wrapper that draws StyledLabel using the stored style, text and bold flag.
 */
package app.battery.ui

import androidx.compose.runtime.Composable
import app.battery.common.StyledLabel

class TextContent(
    private val style: Int,
    changed: Int,
    private val text: String,
    private val bold: Boolean
) {

    @Composable
    operator fun invoke() {
        StyledLabel(style, text, bold)
    }
}
