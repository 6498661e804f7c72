/*
 * Builds the list of notifications to display from what the notification service currently has
 * posted. It drops entries the system filter flags. For each remaining entry it picks a title and
 * message from the extras, resolves an icon and an app label, and skips titles that merely repeat
 * the app or package name. Entries that pass become one record each, or one record per message
 * pair from extractMessages. Records without an icon are dropped, and the rest go to
 * NotificationDataUpdater on the main thread. Cancellation is rethrown; any other failure is
 * logged, and then no update is published.
 */
package app.caldefen

import android.app.Notification
import android.util.Log
import app.battery.NotificationData
import app.aod.ui.ActionRegistry
import app.battery.ui3.SystemNotificationFilter
import com.brasatix.ellalix.NotificationService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

class ActiveNotificationsLoader(
    private val service: NotificationService,
) {
    suspend fun run() {
        // Accumulates records in the order the filtered notifications are visited; one
        // notification can add several records.
        var FULLO_RES : ArrayList<NotificationData> = ArrayList()
        try {
            val activeNotifications = service.activeNotifications
            Log.d("NotificationService", "Active notifications count: ${activeNotifications.size}")

            // Log up to five notifications before filtering
            if (Log.isLoggable("NotificationService", Log.DEBUG)) {
                // Only the first five are dumped, so the debug log stays bounded when many
                // notifications are posted.
                activeNotifications.take(5).forEach { sbn ->
                    Log.d(
                        "NotificationService", """
                            Before Filtering:
                            Package: ${sbn.packageName}
                            Title: ${sbn.notification.extras.getString(Notification.EXTRA_TITLE)}
                            Is System: ${SystemNotificationFilter.isSystemNotification(service, sbn)}
                        """.trimIndent()
                    )
                }
                if (activeNotifications.size > 5) {
                    Log.d("NotificationService", "... and ${activeNotifications.size - 5} more notifications")
                }
            }

            // Keeps only the notifications for which isSystemNotification returns false.
            val filtered = activeNotifications.filterNot { SystemNotificationFilter.isSystemNotification(service, it) }
            Log.d("NotificationService", "Filtered notifications count: ${filtered.size}")

            // Print filtered notification data
            if (Log.isLoggable("NotificationService", Log.DEBUG)) {
                filtered.take(3).forEach { sbn ->
                    Log.d(
                        "NotificationService", """
                            After Filtering:
                            Package: ${sbn.packageName}
                            Title: ${sbn.notification.extras.getString(Notification.EXTRA_TITLE)}
                        """.trimIndent()
                    )
                }
            }

            filtered.forEach { sbn ->
                val packageName = sbn.packageName
                val extras = sbn.notification.extras

                // Print raw notification data
                Log.d(
                    "NotificationService", """
                    Raw notification data for $packageName:
                    All extras keys: ${extras.keySet().joinToString(", ")}
                    EXTRA_TITLE: ${extras.getString(Notification.EXTRA_TITLE)}
                    EXTRA_TEXT: ${extras.getString(Notification.EXTRA_TEXT)}
                    android.title: ${extras.getString("android.title")}
                    android.text: ${extras.getString("android.text")}
                    android.bigText: ${extras.getString("android.bigText")}
                    android.summaryText: ${extras.getString("android.summaryText")}
                    title: ${extras.getString("title")}
                    text: ${extras.getString("text")}
                    subText: ${extras.getString("android.subText")}
                    infoText: ${extras.getString("android.infoText")}
                    template: ${extras.getString("android.template")}
                    contentTitle: ${extras.getString("android.contentTitle")}
                    contentText: ${extras.getString("android.contentText")}
                """.trimIndent()
                )

                // Try multiple sources for title
                val title: String? = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()
                    ?:extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()
                    ?: extras.getCharSequence("title")?.toString()
                    ?: extras.getCharSequence("android.contentTitle")?.toString()
                    ?: extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()
                    ?: extras.getCharSequence("android.bigText")?.toString()
                    ?: extras.getCharSequence("android.summaryText")?.toString()
                    ?: extras.getCharSequence("android.subText")?.toString()
                    ?: extras.getCharSequence("android.infoText")?.toString()

                // Try multiple sources for text
                val message = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()
                    ?: extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()
                    ?: extras.getCharSequence("android.bigText")?.toString()
                    ?: extras.getCharSequence("android.summaryText")?.toString()
                    ?: extras.getCharSequence("text")?.toString()
                    ?: extras.getCharSequence("android.contentText")?.toString()
                    ?: extras.getCharSequence("android.subText")?.toString()
                    ?: extras.getCharSequence("android.infoText")?.toString()

                // The icon may be null; such records are still built but are removed at the final
                // icon check.
                val icon = ActionRegistry.loadNotificationIcon(
                    service.applicationContext,
                    sbn,
                    service.state.showBlackAndWhiteNotificationIcon
                )
                // If the label lookup throws, for example because the package is not visible, the
                // package name is used instead. A title equal to that package name will then be
                // filtered out below.
                val appName = try {
                    val pm = service.packageManager
                    val appInfo = pm.getApplicationInfo(packageName, 0)
                    pm.getApplicationLabel(appInfo).toString()
                } catch (e: Exception) {
                    Log.e("NotificationService", "Error getting app name for $packageName", e)
                    packageName
                }
                Log.d("NotificationService", "[FilterCheck] Title: '$title' | AppName: '$appName' | Package: '$packageName'")
                // --- Notification Filtering Step (by title, appName, packageName) ---
                val titleNorm = title?.trim()?.lowercase()
                val appNameNorm = appName?.trim()?.lowercase()
                val packageNameNorm = packageName.lowercase()
                // For "com.example.app", romanMapNorm is "comexampleapp" and lastSegmentNorm is
                // "app"; a title equal to either one is skipped.
                val romanMapNorm = packageNameNorm.replace(".", "")
                val lastSegmentNorm = packageNameNorm.split(".").lastOrNull()?.lowercase()
                // True when the lowercased title contains nothing but a–z letters and dots and is
                // over ten characters long. "com.example.chat" is skipped, while "new message" is
                // kept because of its space.
                val containsRomanChar = titleNorm?.let {
                    Pattern.compile("[a-z.]").matcher(it).replaceAll("").isEmpty() &&
                            (titleNorm.length > 10)
                } ?: false
                // Any single match means the notification is treated as carrying no real title and
                // is skipped.
                val shouldFilter = titleNorm == null || titleNorm.isEmpty() ||
                        titleNorm == appNameNorm ||
                        titleNorm == packageNameNorm ||
                        titleNorm == romanMapNorm ||
                        titleNorm == lastSegmentNorm ||
                        containsRomanChar
                if (!shouldFilter) {
                    Log.d(
                        "NotificationService", """
                    Processed notification:
                    Package: $packageName
                    Title: $title
                    Message: $message
                    AppName: $appName
                """.trimIndent()
                    )
                    // A non-empty result expands into one record per pair; a null first element
                    // takes the notification title and the second element becomes the message. An
                    // empty result yields a single record from title and message.
                    var SRC_MESSESAGES = NotificationService.extractMessages(service, extras);
                    if (!SRC_MESSESAGES.isEmpty()) {
                        SRC_MESSESAGES.forEach { mSG ->
                            FULLO_RES.add(
                                NotificationData(
                                    mSG.first ?: title,
                                    mSG.second,
                                    icon,
                                    appName,
                                    packageName
                                )
                            )
                        }

                    } else
                        FULLO_RES.add(
                            NotificationData(
                                title,
                                message,
                                icon,
                                appName,
                                packageName
                            )
                        )
                } else {
                    Log.d("NotificationService", "[FilterSkip] Skipping: '$title' (appName: $appName, packageName: $packageName)")
                }
            }
            // The icon check runs after all title filtering, so the logged final count reflects
            // both steps.
            val MODO_LOGIKO = FULLO_RES.filterTo(ArrayList<NotificationData>()) { it.icon != null }
            Log.d("NotificationService", "Final notifications count: ${MODO_LOGIKO.size}")
            // Run on the main thread
            withContext(Dispatchers.Main) {
                NotificationDataUpdater(service,MODO_LOGIKO).run()
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being swallowed by the
            // generic handler below.
            throw e
        } catch (e: Exception) {
            // Because any failure skips the updater call, the previously published notification
            // data is left unchanged.
            Log.e("NotificationService", "Error updating notification display", e)
        }
    }

}
