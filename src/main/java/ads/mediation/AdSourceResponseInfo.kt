/*
 * Immutable record of one mediation ad source's outcome, holding its adapter, latency, optional
 * error, credentials and identifiers.
 */
package ads.mediation

import android.os.Bundle

data class AdSourceResponseInfo(
    val adapterClassName: String,
    val latencyMillis: Long,
    val adError: MediationAdError?,
    val credentials: Bundle,
    val name: String,
    val id: String,
    val instanceName: String,
    val instanceId: String,
)
