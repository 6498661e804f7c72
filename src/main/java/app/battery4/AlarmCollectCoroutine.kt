/*
 * Copies each emitted preferences value into the controller's settings and batteryConfig,
 * suspending while the flow emits.
 */
package app.battery4


internal class AlarmCollectCoroutine(private val owner: AlarmController) {
    suspend fun collect() {
        owner.prefRepository.preferencesFlow.collect { owner.settings = it; owner.batteryConfig = it.batteryDecimalPlaces }
    }
}
