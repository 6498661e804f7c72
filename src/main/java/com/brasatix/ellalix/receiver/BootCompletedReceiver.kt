/*
 * Starts the AOD component after the device boots. Three boot actions and a test action all lead
 * here. On Android 12 and later it opens BootStartAodActivity, and on older versions it starts
 * CaldeFen as a foreground service. Success and failure each log an analytics event.
 */
package com.brasatix.ellalix.receiver

import app.aod.ui.ActionRegistry
import unnamed.AnalyticsLogger
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.brasatix.ellalix.activity.BootStartAodActivity

class BootCompletedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val action = intent?.action
        // A broadcast with this action takes the same path as a real boot. It only adds a debug
        // line and a " [TEST_BOOT]" suffix to the success log.
        val isTestBoot = action == "com.brasatix.ellalix.charge.speed.aod.TEST_BOOT"
        // A null intent gives a null action, so nothing matches and the receiver does nothing.
        val isBootCompleted = intent?.action == "android.intent.action.BOOT_COMPLETED" ||
                intent?.action == "android.intent.action.QUICKBOOT_POWERON" ||
                intent?.action == "com.htc.intent.action.QUICKBOOT_POWERON"

        if (isTestBoot || isBootCompleted) {
            if (isTestBoot) {
                android.util.Log.d("BootCompletedReceiver", "TEST_BOOT received - running same logic as real boot")
            }

            try {

                    // Android 12+: start via an activity instead of the foreground service
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                        // Android 12 restricts starting foreground services from the background,
                        // so an activity is started instead. NEW_TASK is required because a
                        // receiver's context is not an activity.
                        context.startActivity(
                            android.content.Intent(context, BootStartAodActivity::class.java)
                                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                                .addFlags(android.content.Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                                .addFlags(android.content.Intent.FLAG_ACTIVITY_NO_HISTORY)
                        )
                    } else {
                        context.startForegroundService(android.content.Intent(context, com.brasatix.ellalix.CaldeFen::class.java))
                    }
                    android.util.Log.d("BootCompletedReceiver", "AOD service started on boot (auto_start_aod_on_boot from Remote Config)${if (isTestBoot) " [TEST_BOOT]" else ""}")
                    AnalyticsLogger.logEvent("boot_receiver_triggered", emptyMap())


            } catch (e: Exception) {
                // Any Exception from either start call ends up here. It is reported and logged,
                // and the start is not retried.
                ActionRegistry.reportException(e, true)
                AnalyticsLogger.logEvent("boot_receiver_failed", emptyMap())
                android.util.Log.e("BootCompletedReceiver", "Failed to start AOD service on boot: ${e.message}")
            }
        }
    }
}
