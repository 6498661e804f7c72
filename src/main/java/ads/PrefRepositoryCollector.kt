package ads

import com.brasatix.ellalix.CaldeFen
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Keeps the service's copy of the settings and its AOD mode up to date for as long as it runs. */
class PrefRepositoryCollector(private val service: CaldeFen, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.preferences.preferencesFlow.collect { settings ->
            service.settings = settings
            service.chargingMode = settings.aodControlMode
        }
    }
}
