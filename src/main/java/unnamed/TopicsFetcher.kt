/*
 * Fetches topics from the platform TopicsManager as a suspending call. It converts QueryParams
 * into a platform request and bridges the callback result into the coroutine. It then maps each
 * returned topic into a TopicEntry, with an empty second list in the result.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(val topicsManager: TopicsManager) {
    open fun buildRequest(kc: QueryParams): GetTopicsRequest = RequestConverter.toPlatformRequest(kc)

    open fun toTopicsResult(response: GetTopicsResponse): TopicsResult =
        TopicsResult(response.topics.map { TopicEntry(it.topicId, it.taxonomyVersion, it.modelVersion) }, emptyList())

    open suspend fun getTopics(kc: QueryParams): TopicsResult {
        val request = buildRequest(kc)
        val response = suspendCancellableCoroutine<GetTopicsResponse> { cont ->
            topicsManager.getTopics(request, SyncExecutor(1), OutcomeReceiverAdapter(cont))
        }
        return toTopicsResult(response)
    }
}
