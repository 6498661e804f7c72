package app.compat

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat

/**
 * Promotes [service] to the foreground with the charging notification (id 1001). API 34 and up
 * require the service type declared in the manifest; the AOD service declares specialUse.
 */
fun startForegroundCompat(service: Service, notification: Notification) {
    ServiceCompat.startForeground(service, 1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
}
