/*
 * Asks the platform TopicsManager for topics and turns each returned topic into a DateFormat2 of
 * its id, taxonomy version and model version, with the list wrapped in DecimalPlaces.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(val topicsManager: TopicsManager) {
    open suspend fun fetchTopics(request: AdFormat): DecimalPlaces {
        val topicsRequest = createRequest(request)
        // The coroutine suspends until the G1.d_2 around the continuation resumes it, and
        // cancelling the coroutine cancels the wait.
        val response =
            suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
                topicsManager.getTopics(topicsRequest, C2.d_2(0), G1.d_2(continuation))
            }
        return response.topics
            .map { topic ->
                DateFormat2(topic.topicId, topic.taxonomyVersion, topic.modelVersion)
            }
            .let(::DecimalPlaces)
    }

    /**
     * The base request ignores request entirely, so shouldRecordObservation is never set here.
     */
    open fun createRequest(request: AdFormat): GetTopicsRequest =
        B0.z_2.g(B0.z_2.f()).build()
}
