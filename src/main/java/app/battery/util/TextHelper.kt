package app.battery.util

import androidx.compose.runtime.MutableState

/** TitleItemContent's gate: the title shows while its visible state holds true. */
object TextHelper {
    fun shouldShow(visibleState: MutableState<Boolean>): Boolean = visibleState.value
}
