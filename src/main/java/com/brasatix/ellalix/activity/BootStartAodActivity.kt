package com.brasatix.ellalix.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import app.aod.ui.ActionRegistry
import com.brasatix.ellalix.CaldeFen

/**
 * Started by the boot receiver on Android 12 and later, where a receiver may not start a
 * foreground service from the background: this invisible activity starts the AOD service and
 * finishes at once.
 */
class BootStartAodActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            ContextCompat.startForegroundService(this, Intent(this, CaldeFen::class.java))
            Log.d("BootStartAodActivity", "AOD service started after boot")
        } catch (e: Exception) {
            Log.e("BootStartAodActivity", "Failed to start AOD service: " + e.message)
            ActionRegistry.reportException(e, true)
        }
        finish()
    }
}
