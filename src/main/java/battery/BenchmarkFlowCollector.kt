package battery

import app.ads.AdActionFunction
import app.battery3.BatterySample
import com.brasatix.ellalix.viewmodel.BatteryHistoryViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import y.E_2
import y.h0_2
import y.o_2
import y.t_2

/**
 * Holds what one of three callbacks captured: the view-model whose samples are collected for a
 * history range, a transform over two combined values, or an action together with its state.
 */
class BenchmarkFlowCollector(private val captured: Any) {

    /**
     * Set only by the two-argument constructor and null otherwise.
     */
    private var action: h0_2? = null

    /**
     * The state becomes captured, which emitAction casts back to o_2.
     */
    constructor(action: h0_2, state: o_2) : this(state) {
        this.action = action
    }

    /** Emits every value of the samples recorded within the range before now. */
    suspend fun collectSamples(collector: FlowCollector<List<BatterySample>>, range: HistoryRange) =
        collector.emitAll((this.captured as BatteryHistoryViewModel).sampleDao.samplesSince(System.currentTimeMillis() - range.durationMs))

    /** Emits the transform of the first two combined values. */
    @Suppress("UNCHECKED_CAST")
    suspend fun collectArgs(collector: FlowCollector<Any?>, args: Array<Any?>) =
        collector.emit((captured as suspend (Any?, Any?) -> Any?).invoke(args[0], args[1]))

    /**
     * Only works on instances built with the two-argument constructor; otherwise action!! throws.
     */
    suspend fun emitAction(scope: t_2, value: E_2) =
        action!!.invoke(AdActionFunction(9, captured as o_2, scope))
}
