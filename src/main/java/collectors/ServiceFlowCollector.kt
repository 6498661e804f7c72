package collectors

import app.settings.UserSettings
import com.brasatix.ellalix.NotificationService
import kotlinx.coroutines.flow.FlowCollector

/** Settings collector of the notification listener: keeps its copy and reloads the list when the icon style changes. */
class ServiceFlowCollector(private val mode: Int, private val service: NotificationService) : FlowCollector<UserSettings> {
    override suspend fun emit(value: UserSettings) {
        val iconStyleChanged = service.state.showBlackAndWhiteNotificationIcon != value.showBlackAndWhiteNotificationIcon
        service.state = value
        if (iconStyleChanged && service.bound) service.refreshNotifications()
    }
}
