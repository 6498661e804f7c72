/*
 * Used as a suspend block: prunes expired entries from the loader's adCache on IO, then reloads a
 * standard banner on Main only if none survived.
 */
package app.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdCacheRefresher(
    private val manager: BannerAdLoader
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val iterator = manager.adCache.entries.iterator()
        // withContext suspends until pruning ends, so the check below sees the pruned cache.
        withContext(Dispatchers.IO, ExpiredAdCleaner(iterator, manager))

        val cache = manager.adCache
        // Reload only when no standard banner is left in the cache.
        if (cache.none { it.value.first == AdPlacement.STANDARD }) {
            withContext(Dispatchers.Main, StandardBannerReloader(manager))
        }
    }
}
