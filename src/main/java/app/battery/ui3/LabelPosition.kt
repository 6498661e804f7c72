package app.battery.ui3

/** Where a chart value tag sits relative to its point: above it, or to its right. */
enum class LabelPosition { Above, Right }
