package app.battery.ui

import battery.TransformingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each list of battery samples of [upstream]: kind 0 keeps the first 24, 1 gives the discharge
 * rate in %/h (or null), 2 the samples of the latest charging session.
 */
class SamplesMapFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(TransformingCollector(collector, kind + 1))
}

/** Maps each list of capacity records of [upstream]; kind 0 gives the median capacity of the first five. */
class RecordsMapFlow(private val kind: Int, private val upstream: Flow<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(TransformingCollector(collector, kind))
}
