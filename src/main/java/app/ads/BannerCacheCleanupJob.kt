/*
 * Cleans the banner cache. Expired entries are removed on an IO dispatcher through
 * ExpiredBannerRemover; then, if no STANDARD banner remains, refillCache runs on the main
 * dispatcher.
 */
package app.ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BannerCacheCleanupJob(
    private val bannerAdManager: BannerAdManager
) {
    suspend fun run() {
        val iterator = bannerAdManager.bannerCache.entries.iterator()

        withContext(Dispatchers.IO) {
            ExpiredBannerRemover(iterator, bannerAdManager).removeExpired()
        }



        val hasStandard = bannerAdManager.bannerCache.values.any {
            it.first == BannerType.STANDARD
        }

        if (!hasStandard) {
            withContext(Dispatchers.Main) {
                refillCache(bannerAdManager)
            }
        }
    }
}
