/*
 * Advances the index every 1600 ms, wrapping at items.size, until its coroutine is cancelled.
 */
package app.ads.interstitial

import kotlinx.coroutines.delay

suspend fun rotateAds(items: List<Int>, indexState: androidx.compose.runtime.MutableIntState) {
    while (true) {
        delay(1600L)
        indexState.intValue = (indexState.intValue + 1) % items.size
    }
}
