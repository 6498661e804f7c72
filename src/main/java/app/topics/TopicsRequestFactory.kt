/*
 * Chooses the request that TopicsFetcher sends, according to variant.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager

class TopicsRequestFactory(
    topicsManager: TopicsManager,
    val variant: Int,
) : TopicsFetcher(topicsManager) {
    override fun createRequest(request: AdFormat): GetTopicsRequest =
        when (variant) {
            // Variants 0 and 2 copy shouldRecordObservation from the request. Every other variant
            // uses the base request, which does not set it.
            0, 2 ->
                B0.z_2.f()
                    .let(B0.z_2::g)
                    .setShouldRecordObservation(request.shouldRecordObservation)
                    .build()

            else -> super.createRequest(request)
        }
}
