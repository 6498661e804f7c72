/*
 * Holds mutable targeting state for one ad request on a fixed ad unit. Each setter changes one
 * field and then returns whatever the subclass's build() returns, so chaining works only as far as
 * build() hands back a usable builder.
 */
package ads.mediation

import ads_mobile_sdk.gq0

import android.os.Bundle

import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet

abstract class AdRequestBuilder(val adUnitId: String) {
    var contentUrl: String? = null
    var contentTitle: String? = null
        private set
    val keywords: MutableSet<String> = LinkedHashSet<String>()
    val customTargeting: MutableMap<String, Any> = LinkedHashMap<String, Any>()
    var extras: Bundle = Bundle()
    val categoryExclusions: MutableSet<String> = HashSet<String>()
    val neighboringContentUrls: MutableSet<String> = HashSet<String>()
    val customValues: MutableMap<String, Any> = LinkedHashMap<String, Any>()
    abstract fun build(): AdRequestBuilder
    fun setExtras(bundle: Bundle): AdRequestBuilder {
        // Deep copy, so later edits to the caller's bundle do not reach this request.
        extras = bundle.deepCopy()
        return build()
    }

    fun setNeighboringContentUrls(neighboringContentUrls: Set<String>): AdRequestBuilder {
        // Replaces instead of merging: the old set is cleared first, so an empty input leaves no
        // URLs.
        this.neighboringContentUrls.clear()
        for (url in neighboringContentUrls) {
            // Empty URLs are passed with a message to gq0.c and dropped; every other URL is kept,
            // and duplicates collapse in the set.
            if (url.isEmpty()) {
                gq0.c("Neighboring content URL should not be empty.", null)
            } else {
                this.neighboringContentUrls.add(url)
            }
        }
        return build()
    }
}
