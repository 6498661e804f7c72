/*
 * Immutable response summary: adapter and response ids, extras, the source that loaded, and the
 * per-source results.
 */
package ads.mediation

import android.os.Bundle

data class ResponseInfo(
    val adapterClassName: String?,
    val responseId: String?,
    val responseExtras: Bundle,
    val loadedAdSourceResponseInfo: AdSourceResponseInfo?,
    val adSourceResponses: List<AdSourceResponseInfo>,
)
