/*
 * Records one adapter's status in the given map as an i8_2 built from source, state and latency;
 * an existing entry under the same adapter name is replaced.
 */
package app.task2

import ads_mobile_sdk.i8_2
import ads_mobile_sdk.s8_2
import status.AdapterState
import java.util.LinkedHashMap
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object AdapterStatusUtils {
    @JvmStatic
    fun putAdapterStatus(
        adapterStatusMap: LinkedHashMap<String, Any>,
        adapterName: String,
        status: AdapterState,
        source: s8_2,
        durationMs: Long
    ) {
        // The raw milliseconds become a Duration, e.g. 250 gives 250ms.
        val latency = durationMs.toDuration(DurationUnit.MILLISECONDS)
        adapterStatusMap[adapterName] = i8_2(source, status, latency)
    }
}
