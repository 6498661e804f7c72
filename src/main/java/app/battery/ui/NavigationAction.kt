/*
 * Runs one navigation target, selected by kind, when invoked. Targets include store listings and
 * web pages (through ACTION_VIEW or the browser helper), MoreOptionsActivity with a screen_type
 * extra, the AOD preview, system or MIUI permission screens, app details settings, or a return to
 * MainActivity. Several kinds share a target: 5 and 6 open the preview, 9 and 15 the notification
 * listener settings, and 14 and any unknown kind the MIUI permission settings.
 */
package app.battery.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import app.ellalix.ui.BatteryScreenUtils
import app.battery.ui2.BatteryUtils
import app.aod.ui.ActionRegistry
import com.brasatix.ellalix.activity.AodActivity
import com.brasatix.ellalix.activity.AodActivityPreview
import com.brasatix.ellalix.activity.MainActivity
import com.brasatix.ellalix.activity.MoreOptionsActivity

class NavigationAction(
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kinds 0 and 1 open store listing pages by starting an ACTION_VIEW intent directly,
            // without the resolve check that kind 10 uses.
            0 -> context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.batteryalarm"))
            )
            1 -> context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.screendimmer"))
            )
            2 -> BatteryScreenUtils.openUrlInBrowser(context, "https://dontkillmyapp.com")
            3 -> BatteryScreenUtils.openUrlInBrowser(context, "https://chat.whatsapp.com/INVITE_CODE")
            // Kinds 4, 7, 8, 11 and 12 all open MoreOptionsActivity and differ only in
            // screen_type: 5, 9, 4, 7 and 1 respectively.
            4 -> context.startActivity(
                Intent(context, MoreOptionsActivity::class.java)
                    .putExtra("screen_type", 5)
            )
            5 -> context.startActivity(Intent(context, AodActivityPreview::class.java))
            6 -> context.startActivity(Intent(context, AodActivityPreview::class.java))
            7 -> context.startActivity(
                Intent(context, MoreOptionsActivity::class.java).putExtra(
                    "screen_type",
                    9
                )
            )
            8 -> context.startActivity(
                Intent(context, MoreOptionsActivity::class.java).putExtra(
                    "screen_type",
                    4
                )
            )
            9 -> BatteryUtils.openNotificationListenerSettings(context)
            10 -> {
                // Kind 10 does nothing unless the context is an Activity. It starts the feedback
                // page only when some activity resolves the intent, and any exception goes to
                // ActionRegistry.reportException instead of propagating.
                val activity = context as? Activity ?: return
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://appmaker.example/screendimmer/feedback.html"))
                    if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
                } catch (e: Exception) {
                    ActionRegistry.reportException(e, true)
                }
            }
            11 -> context.startActivity(
                Intent(context, MoreOptionsActivity::class.java)
                    .putExtra("screen_type", 7)
            )
            12 -> context.startActivity(
                Intent(context, MoreOptionsActivity::class.java)
                    .putExtra("screen_type", 1)
            )
            // The package URI points the app details screen at this app; if starting it throws, a
            // short toast is shown instead.
            13 -> try {
                context.startActivity(Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.parse("package:${context.packageName}")
                })
            } catch (e: Exception) {
                Toast.makeText(context, "Unable to open app settings", Toast.LENGTH_SHORT).show()
            }
            14 -> BatteryUtils.openMiuiPermissionSettings(context)
            15 -> BatteryUtils.openNotificationListenerSettings(context)
            // When launched from AodActivity, the AOD is closed first, then MainActivity is
            // started from the same context.
            16 -> {
                (context as? AodActivity)?.closeAod()
                context.startActivity(Intent(context, MainActivity::class.java))
            }
            else -> BatteryUtils.openMiuiPermissionSettings(context)
        }
    }
}
