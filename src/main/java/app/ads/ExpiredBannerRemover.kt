/*
 * Walks an iterator over banner cache entries and drops each entry whose Long key
 * ComposeUtils.isOlderThanOneHour reports as old, then runs clearEntry for it on the main
 * dispatcher. The iterator should come from the bannerCache of the same manager that is passed in.
 */
package app.ads

import android.util.Log
import app.ui.util2.ComposeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ExpiredBannerRemover(
    private val iterator: MutableIterator<MutableMap.MutableEntry<Long, Pair<BannerType, A4.b_2>>>,
    private val bannerAdManager: BannerAdManager
) {
    suspend fun removeExpired() {
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (ComposeUtils.isOlderThanOneHour(entry.key)) {
                // The entry is removed through the iterator before cleanup, so takeCachedBanner
                // can no longer hand this view out.
                iterator.remove()
                Log.d("BANNER_AD_LOADER", "Ad Cleared")

                withContext(Dispatchers.Main) {
                    clearEntry(bannerAdManager, entry)
                }
            }
        }
    }
}
