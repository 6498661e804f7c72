package ads

import com.brasatix.ellalix.CaldeFen
import dagger.hilt.android.components.ServiceComponent

/**
 * The service component (what Hilt generates per service), built by AppComponent's service
 * component builder: fills the @Inject fields of the charging service from the app component.
 */
class AdsComponent(private val component: AppComponent) : ServiceComponent {
    fun injectCaldeFen(service: CaldeFen) {
        service.preferences = component.appSettingsProvider.get()
        service.stateController = component.alarmControllerProvider.get()
    }
}
