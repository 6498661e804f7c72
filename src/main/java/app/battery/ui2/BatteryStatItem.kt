package app.battery.ui2

/**
 * Equality and hashing still use all four fields; only toString is customised.
 */
data class BatteryStatItem(
    val label: String,
    val value: String,
    val iconRes: Int,
    val tint: Long
) {
    // The tint is a packed color value and is printed in color form.
    override fun toString(): String =
        "BatteryStatItem(label=$label, value=$value, iconRes=$iconRes, tint=${androidx.compose.ui.graphics.Color(tint)})"
}
