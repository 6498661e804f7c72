/*
 * Shows a full-screen Compose preview with the status bar hidden, and passes touches to a
 * GestureDetector unless the gesture began inside touchBounds. onCreate registers the back
 * callback, loads an interstitial and logs the creation event. It then starts gesture setup in a
 * coroutine, sets the content, and registers a receiver for screen-off and user-present
 * broadcasts, which onDestroy removes. onResume refreshes isKeyguardLocked, a Compose state the
 * screen can read, from KeyguardManager.
 */
package com.brasatix.ellalix.activity

import unnamed.AnalyticsLogger
import app.activity.callbacks.LocaleBaseActivity as BaseActivity
import app.activity.callbacks.PreviewActionCallback
import app.activity.callbacks.setupGestureDetector
import app.ads.InterstitialAdManager
import android.app.KeyguardManager
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import callbacks.PreviewBackCallback
import com.brasatix.ellalix.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import receivers.ScreenEventReceiver
import screens.AodPreviewScreen

@AndroidEntryPoint
class AodActivityPreview : BaseActivity() {

    companion object {
        /** Leaves the preview: an exit interstitial may show first, then the task closes. */
        @JvmStatic
        fun handleExit(preview: AodActivityPreview) {
            PreviewActionCallback(preview, 1).invoke()
        }
    }

    /**
     * This class never assigns it, so both touch paths check isInitialized first, and touches that
     * arrive before it is set skip gesture detection.
     */
    lateinit var gestureDetector: GestureDetector
    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager
    /**
     * Compared against rawX/rawY, so it holds screen coordinates; null means no region is excluded
     * from gesture detection.
     */
    var touchBounds: Rect? = null
    /**
     * Decided once per ACTION_DOWN, so the MOVE and UP events of that gesture follow the same
     * routing even if the finger leaves the bounds.
     */
    private var touchInsideBounds = false
    val viewModel: HomeViewModel by viewModels()

    /**
     * Compose state, so UI reading it recomposes when onResume changes it.
     */
    val isKeyguardLocked = mutableStateOf(false)

    private val screenReceiver = ScreenEventReceiver(this, 3)

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // A gesture that starts inside the bounds is not passed to the gesture detector
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            // Example: bounds (0,0,100,100) and a down at raw (50.7, 20.2) truncate to (50,20),
            // which is inside, giving true; with null bounds, null == true gives false.
            touchInsideBounds = touchBounds?.contains(event.rawX.toInt(), event.rawY.toInt()) == true
        }
        if (touchInsideBounds) return super.dispatchTouchEvent(event)
        // The detector only observes the event; normal dispatch still runs on the next line.
        if (::gestureDetector.isInitialized) gestureDetector.onTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.getInsetsController(window, window.decorView)
            .hide(WindowInsetsCompat.Type.statusBars())
        onBackPressedDispatcher.addCallback(this, PreviewBackCallback(3, this))
        interstitialAdManager.loadInterstitial()
        AnalyticsLogger.logEvent(
            "activity_status",
            mapOf("name" to "AodPreview", "status" to "OnCreate")
        )
        Log.d("CaldeFen", "OnCreateAOD Activity")
        lifecycleScope.launch { setupGestureDetector(this@AodActivityPreview) }
        setContent {
            AodPreviewScreen(this)
        }
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
        }
        ContextCompat.registerReceiver(this, screenReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        // unregisterReceiver throws if the receiver is not registered, so runCatching keeps
        // onDestroy from failing in that case.
        runCatching { unregisterReceiver(screenReceiver) }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val km = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        // Read on every resume so the state follows lock changes made while the activity was in
        // the background.
        isKeyguardLocked.value = km.isKeyguardLocked
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let { if (::gestureDetector.isInitialized) gestureDetector.onTouchEvent(it) }
        super.onTouchEvent(event)
        // Always reports the event as unhandled, whatever super returned.
        return false
    }
}
