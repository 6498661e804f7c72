package app.battery4

import app.pipeline.PipelineCollector

internal class AlarmCollectCoroutine(private val owner: AlarmController) {
    suspend fun collect() {
        // Suspends until the flow completes or the coroutine is cancelled.
        owner.settings.preferencesFlow.collect(PipelineCollector(6, owner))
    }
}
