/*
 * Suspend block that walks a cache iterator, removes each entry whose Long key AdExpiry reports
 * expired, logs it and hands it to AdClearedNotifier on Main.
 */
package app.ads

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timing.AdExpiry

class ExpiredAdCleaner(
    private val iterator: MutableIterator<MutableMap.MutableEntry<Long, *>>,
    private val owner: BannerAdLoader
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (AdExpiry.isExpired(entry.key)) {
                // Removing through the iterator keeps iteration valid while the map shrinks.
                iterator.remove()
                Log.d("BANNER_AD_LOADER", "Ad Cleared")
                withContext(Dispatchers.Main, AdClearedNotifier(owner, entry))
            }
        }
    }
}
