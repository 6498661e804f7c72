/*
 * Pushes a finished list of notification records into notificationState and logs the list's size
 * first. ActiveNotificationsLoader calls this on the main thread.
 */
package app.caldefen

import android.util.Log
import app.battery.NotificationData
import com.brasatix.ellalix.NotificationService

class NotificationDataUpdater(
    private val service: NotificationService,
    private val list: ArrayList<NotificationData>
) {
    fun run() {
        // This refers to the NotificationService companion object, not the service instance, so
        // the state it updates is shared rather than per instance.
        val store = NotificationService
        Log.d("NotificationData", "updatenotificationData ${list.size}")
        store.notificationState.updateNotificationData(list)
    }

}
