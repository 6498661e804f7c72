/*
 * Opens one fixed web page in a browser for each index from 0 to 6, with 0 and 6 sharing a page;
 * any other index opens the system usage access settings screen.
 */
package app.ellalix.tasks

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import app.ellalix.ui.BatteryScreenUtils

/**
 * Opens the link chosen by [actionIndex], or the usage access settings for any other index.
 */
@Suppress("UNUSED_PARAMETER")
internal class ExternalLinkOpener(
    private val context: Context,
    private val actionIndex: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (actionIndex) {
            // Each page link goes to the shared browser helper with the given context, so how a
            // missing browser is handled rests with that helper.
            0 -> BatteryScreenUtils.openUrlInBrowser(
                context,
                "https://play.google.com/store/apps/details?id=com.example.sampleapp",
            )
            1 -> BatteryScreenUtils.openUrlInBrowser(
                context,
                "https://chat.whatsapp.com/INVITE_CODE_PLACEHOLDER",
            )
            2 -> BatteryScreenUtils.openUrlInBrowser(
                context,
                "https://feedback.example/form.html",
            )
            3 -> BatteryScreenUtils.openUrlInBrowser(
                context,
                "https://docs.google.com/document/d/DOCUMENT_ID_PLACEHOLDER/edit?usp=sharing",
            )
            4 -> BatteryScreenUtils.openUrlInBrowser(
                context,
                "https://www.instagram.com/example_account/",
            )
            5 -> BatteryScreenUtils.openUrlInBrowser(
                context,
                "https://play.google.com/store/apps/dev?id=DEVELOPER_ID_PLACEHOLDER",
            )
            6 -> BatteryScreenUtils.openUrlInBrowser(
                context,
                "https://play.google.com/store/apps/details?id=com.example.sampleapp",
            )
            else -> try {
                // Starts the settings screen straight from the given context; a device with no
                // matching screen, or any other failure at launch, is caught below.
                context.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
            } catch (e: Exception) {
                // A failure ends in a short toast instead of an exception reaching the caller.
                Toast.makeText(context, "Unable to open usage access settings", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
