package com.brasatix.ellalix.activity

import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import app.ellalix.tasks.BaseActivity
import app.ellalix.tasks.QRContent
import app.compat.InsetsController30
import app.compat.InsetsController35
import app.compat.InsetsControllerBase
import app.insets.InsetsControllerImpl
import library.version.NativeCanvas
import com.brasatix.ellalix.viewmodel.EmergencyContactViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QRActivity : BaseActivity() {

    private val emergencyContactViewModel: EmergencyContactViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // This closes the held MainActivity when there is one. It does nothing when instance is
        // null.
        MainActivity.instance?.finish()


        // Android only accepts window features before any content is set, so this has to come
        // before setContent.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // With this off, content draws behind the system bars and the insets controller decides
        // what is shown.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Pick the insets controller implementation for the running API level
        val canvas = NativeCanvas(window.decorView)
        val sdkInt = Build.VERSION.SDK_INT
        // API 35 and up, 30 to 34, and below 30 each get their own controller.
        val appUtils: InsetsControllerImpl = if (sdkInt >= 35) {
            InsetsController35(window, canvas)
        } else if (sdkInt >= 30) {
            InsetsController30(window, canvas)
        } else {
            InsetsControllerBase(window, canvas)
        }
        appUtils.onSelectionChanged(519)
        appUtils.onRefresh()

        setContent {
            QRContent(this)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The same insets setup as in onCreate is rebuilt and reapplied whenever the window
        // regains focus. Losing focus changes nothing.
        if (hasFocus) {
            val canvas = NativeCanvas(window.decorView)
            val sdkInt = Build.VERSION.SDK_INT
            val appUtils: InsetsControllerImpl = if (sdkInt >= 35) {
                InsetsController35(window, canvas)
            } else if (sdkInt >= 30) {
                InsetsController30(window, canvas)
            } else {
                InsetsControllerBase(window, canvas)
            }
            appUtils.onSelectionChanged(519)
            appUtils.onRefresh()
        }
    }
}
