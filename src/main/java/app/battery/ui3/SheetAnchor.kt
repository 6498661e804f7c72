package app.battery.ui3

/** The two resting positions of the battery bottom sheet: fully open, or peeking at the bottom. */
enum class SheetAnchor { Full, Peek }
