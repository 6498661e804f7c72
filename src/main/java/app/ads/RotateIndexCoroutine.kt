package app.ads

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

/** Cycles through the ad list with a fixed dwell between swaps. */
suspend fun rotateIndex(adList: List<*>, adRotator: MutableIntState) {
    delay(1600L)
    while (true) {
        // Wraps with modulo, so size 3 cycles 0,1,2,0. An empty list throws ArithmeticException.
        adRotator.intValue = (adRotator.intValue + 1) % adList.size
        delay(1600L)
    }
}
