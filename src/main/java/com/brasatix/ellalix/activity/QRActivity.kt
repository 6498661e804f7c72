/*
 * Shows QRContent full screen with the screen kept on. onCreate finishes the stored MainActivity
 * instance if there is one, removes the title bar, sets the fullscreen and keep-screen-on flags,
 * lets content draw behind the system bars and hides them. onWindowFocusChanged hides the bars
 * again each time the window regains focus.
 */
package com.brasatix.ellalix.activity

import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.activity.callbacks.LocaleBaseActivity
import app.ellalix.tasks.QRContent
import com.brasatix.ellalix.viewmodel.EmergencyContactViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QRActivity : LocaleBaseActivity() {

    val emergencyContactViewModel: EmergencyContactViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The null-aware call finishes nothing when no MainActivity instance is stored.
        MainActivity.instance?.finish()


        // requestWindowFeature must run before content is set, or the framework throws, so it
        // comes before setContent.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The compat controller picks its implementation for the running API level (35 and up,
        // 30 to 34, below 30): the system bars are hidden and come back for a while on a swipe.
        val appUtils = WindowInsetsControllerCompat(window, window.decorView)
        appUtils.hide(519)
        appUtils.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        setContent {
            QRContent(this, 1).invoke(currentComposer, 0)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Acts only on gaining focus. It reapplies the same hide call and swipe behaviour as
        // onCreate, so the bars go away again after being shown.
        if (hasFocus) {
            val appUtils = WindowInsetsControllerCompat(window, window.decorView)
            appUtils.hide(519)
            appUtils.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}
