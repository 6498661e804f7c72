/*
 * Turns a menu choice number into one navigation step started from the given context. The steps
 * open store listing or web pages, open MoreOptionsActivity on a chosen screen, open system
 * settings pages, or return to MainActivity. Each invoke runs exactly one branch of the when. Any
 * number without its own branch, including negatives, falls to the same openMiuiPermissionSettings
 * call as action 11.
 */
package app.battery.ui2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import com.brasatix.ellalix.activity.AodActivity
import com.brasatix.ellalix.activity.MainActivity
import app.aod.ui.ActionRegistry
import app.ellalix.ui.BatteryScreenUtils

/**
 * Both fields are fixed at construction, so a given instance performs the same action every time
 * it is invoked.
 */
class MenuAction(
    val context: Context,
    val action: Int
) : Function0<Unit> {
    override fun invoke() {
        when (action) {

            // Actions 0 and 1 build ACTION_VIEW intents for store listing pages and start them
            // directly, while 2 and 3 pass their web addresses to openUrlInBrowser.
            0 -> {
                context.startActivity(
                    android.content.Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.batteryalarm")
                    )
                )
            }

            1 -> {
                context.startActivity(
                    android.content.Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.hidescreen")
                    )
                )
            }

            2 -> {
                BatteryScreenUtils.openUrlInBrowser(
                    context,
                    "https://dontkillmyapp.com"
                )
            }

            // WhatsApp group
            3 -> {
                BatteryScreenUtils.openUrlInBrowser(
                    context,
                    "https://chat.whatsapp.com/INVITE_CODE"
                )
            }

            // Action numbers and screen_type values differ: 4 sends 2, 5 sends 0, 6 sends 1, 7
            // sends 4 and 8 sends 5, so screen_type 3 is never sent from here.
            4 -> {
                context.startActivity(
                    android.content.Intent(
                        context,
                        com.brasatix.ellalix.activity.MoreOptionsActivity::class.java
                    ).apply {
                        putExtra("screen_type", 2)
                    }
                )
            }

            5 -> {
                context.startActivity(
                    android.content.Intent(
                        context,
                        com.brasatix.ellalix.activity.MoreOptionsActivity::class.java
                    ).apply {
                        putExtra("screen_type", 0)
                    }
                )
            }

            6 -> {
                context.startActivity(
                    android.content.Intent(
                        context,
                        com.brasatix.ellalix.activity.MoreOptionsActivity::class.java
                    ).apply {
                        putExtra("screen_type", 1)
                    }
                )
            }

            7 -> {
                context.startActivity(
                    android.content.Intent(
                        context,
                        com.brasatix.ellalix.activity.MoreOptionsActivity::class.java
                    ).apply {
                        putExtra("screen_type", 4)
                    }
                )
            }

            8 -> {
                context.startActivity(
                    android.content.Intent(
                        context,
                        com.brasatix.ellalix.activity.MoreOptionsActivity::class.java
                    ).apply {
                        putExtra("screen_type", 5)
                    }
                )
            }

            // Actions 9 and 12 call the same notification listener settings helper.
            9 -> BatteryUtils.openNotificationListenerSettings(context)
            10 -> {
                try {
                    // The package URI built from context.packageName targets this app's details
                    // screen. Any exception from building or starting the intent is caught and
                    // shown as a short toast instead of reaching the caller.
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.parse("package:${context.packageName}")
                    }
                    context.startActivity(intent)
                } catch (ex: Exception) {
                    Toast.makeText(context, "Unable to open app settings", Toast.LENGTH_SHORT).show()
                }
            }
            // Action 11 and the else branch share this call.
            11 -> BatteryUtils.openMiuiPermissionSettings(context)

            12 -> BatteryUtils.openNotificationListenerSettings(context)

            // Feedback
            13 -> (context as? Activity)?.let { activity ->
                try {
                    // Action 13 does anything only when context is an Activity. The intent starts
                    // only if resolveActivity finds a handler, so with none it silently does
                    // nothing. Exceptions go to ActionRegistry.reportException instead of being
                    // thrown.
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://developer.example/feedback")
                    )
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(intent)
                    }
                } catch (ex: Exception) {
                    ActionRegistry.reportException(ex, true)
                }
            }

            // AOD activity
            14 -> {
                (context as? AodActivity)?.closeAod()
                // closeAod runs first and only when context is an AodActivity; MainActivity starts
                // from any context.
                context.startActivity(Intent(context, MainActivity::class.java))
            }

            else -> {
                // Reached for codes 15 and above and for negative codes.
                BatteryUtils.openMiuiPermissionSettings(context)
            }
        }
    }
}
