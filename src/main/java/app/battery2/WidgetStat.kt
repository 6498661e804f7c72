package app.battery2

import androidx.compose.ui.graphics.Color

/**
 * One labelled value shown on the widget.
 */
class WidgetStat(
    val color: Color,
    val value: String,
    val label: String
) {
    /**
     * Colors are compared by value, while value and label use plain string
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WidgetStat) {
            return false
        }
        if (value != other.value) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (color != other.color) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Value and label are combined with factor 31, and the color's hash is added.
        val h = (value.hashCode() * 31 + label.hashCode()) * 31
        return color.hashCode() + h
    }

    override fun toString(): String {
        // The color is printed through Color.toString rather than as the raw Long.
        val colorText = color.toString()
        return "WidgetStat(value=$value, label=$label, color=$colorText)"
    }
}
