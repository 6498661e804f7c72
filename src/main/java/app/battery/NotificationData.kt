/*
 * Holds a notification's title, message, icon and source app, each field optional.
 */
package app.battery

import android.graphics.drawable.Drawable

data class NotificationData(
    val title: String?,
    val msg: String?,
    val icon: Drawable?,
    val appName: String?,
    val packageName: String?
)
