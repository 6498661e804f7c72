/*
 * Turns taps and vertical flings into wake-up and close actions, either on the live AOD screen
 * (mode 0) or on its preview (mode 1), with the setting closeAODOn choosing the closing gesture: 1
 * single tap, 0 double tap, 2 swipe up, 3 swipe down. On the live screen a gesture first clears
 * the shared AodActivity.isBlackScreenVisible flag and returns early, so the same gesture can't
 * also close the screen. Both modes read one UserSettings object that is captured when the
 * listener is built.
 */
package app.activity.callbacks

import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import app.settings.UserSettings
import com.brasatix.ellalix.activity.AodActivity
import com.brasatix.ellalix.activity.AodActivityPreview
import unnamed.AnalyticsLogger

class AodGestureListener : GestureDetector.SimpleOnGestureListener {
    // 0 = AOD screen, 1 = AOD preview
    val mode: Int
    val settings: UserSettings?
    val host: LocaleBaseActivity

    constructor(activity: AodActivity, settings: UserSettings?) : super() {
        this.mode = 0
        this.host = activity
        this.settings = settings
    }

    /**
     * The argument order differs from the other constructor, and that alone tells the two
     * overloads apart.
     */
    constructor(settings: UserSettings?, preview: AodActivityPreview) : super() {
        this.mode = 1
        this.settings = settings
        this.host = preview
    }


    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                val blackScreen = AodActivity.isBlackScreenVisible
                val activity = host as AodActivity
                // When the black screen is showing, the tap only wakes the display and is consumed
                // by returning true.
                if (blackScreen.value == 1) {
                    blackScreen.intValue = 0
                    activity.updateScreenState(true)
                    Log.d(
                        "CaldeFen",
                        "isBlackScreenVisible: AODActivity OnSingleTap isBlackScreenVisible set to 0"
                    )
                    val context = activity.applicationContext
                    activity.restoreBrightness(context)
                    activity.refreshUi()
                    AnalyticsLogger.logEvent("activity_status", mapOf("activity_name" to "AODActivity", "status" to "wakeOnSingleTap"))
                    return true
                }
                // The screen was already awake: brightness and UI are restored again, and the tap
                // can still go on to close the screen below.
                if (blackScreen.value == 0) {
                    val context = activity.applicationContext
                    activity.restoreBrightness(context)
                    activity.refreshUi()
                    AnalyticsLogger.logEvent("activity_status", mapOf("activity_name" to "AODActivity", "status" to "restoreBOnSingleTap"))
                }
                // Closing on a single tap needs closeAODOn == 1; settings must be non-null here or
                // the !! throws.
                if (settings!!.closeAODOn == 1) {
                    AnalyticsLogger.logEvent("activity_status", mapOf("activity_name" to "AODActivity", "status" to "closeOnSingleTap"))
                    activity.closeAod()
                }
                // SimpleOnGestureListener's default returns false, so the tap counts as not
                // consumed.
                return super.onSingleTapConfirmed(e)
            }

            else -> {
                if (settings!!.closeAODOn == 1) {
                    (host as AodActivityPreview).finishAndRemoveTask()
                }
                return super.onSingleTapConfirmed(e)
            }
        }
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                val blackScreen = AodActivity.isBlackScreenVisible
                Log.d("AODActivity", "onDoubleTap $blackScreen")
                val activity = host as AodActivity
                if (blackScreen.value == 1) {
                    blackScreen.intValue = 0
                    activity.updateScreenState(true)
                    Log.d(
                        "CaldeFen",
                        "isBlackScreenVisible: AODActivity OnDoubleTap isBlackScreenVisible set to 0"
                    )
                    val context = activity.applicationContext
                    activity.restoreBrightness(context)
                    activity.refreshUi()
                    AnalyticsLogger.logEvent("activity_status", mapOf("activity_name" to "AODActivity", "status" to "wakeOnDoubleTap"))
                    return true
                }
                if (blackScreen.value == 0) {
                    val context = activity.applicationContext
                    activity.restoreBrightness(context)
                    activity.refreshUi()
                    AnalyticsLogger.logEvent("activity_status", mapOf("activity_name" to "AODActivity", "status" to "restoreBOnDoubleTap"))
                }
                // Closing on a double tap needs closeAODOn == 0, which is also the value an unset
                // int would hold.
                if (settings!!.closeAODOn == 0) {
                    AnalyticsLogger.logEvent("activity_status", mapOf("activity_name" to "AODActivity", "status" to "closeOnDoubleTap"))
                    activity.closeAod()
                }
                return super.onDoubleTap(e)
            }

            else -> {
                Log.d("AODActivity", "onDoubleTap ${AodActivity.isBlackScreenVisible}")
                if (settings!!.closeAODOn == 0) {
                    (host as AodActivityPreview).finishAndRemoveTask()
                }
                return super.onDoubleTap(e)
            }
        }
    }


    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Screen y grows downward, so a positive diffY is a swipe down; a start at y 200 and end
        // at y 800 gives 600.
        val diffY = e2.y - (e1?.y ?: MotionEvent.ACTION_DOWN.toFloat())
        when (mode) {
            0 -> {
                val blackScreen = AodActivity.isBlackScreenVisible
                val a = host as AodActivity
                // Waking by fling clears the flag and refreshes but, unlike the tap paths, doesn't
                // restore brightness.
                if (blackScreen.value == 1) {
                    Log.d(
                        "CaldeFen",
                        "isBlackScreenVisible: AODActivity OnFLing isBlackScreenVisible set to 0"
                    )
                    blackScreen.intValue = 0
                    a.updateScreenState(true)
                    a.refreshUi()
                    return true
                }
                // A travel of more than 500 pixels is needed here: 600 closes when closeAODOn is
                // 3, while 400 does nothing.
                if (diffY > 500) {
                    if (settings != null && settings.closeAODOn == 3) {
                        AnalyticsLogger.logEvent("activity_status", mapOf("activity_name" to "AODActivity", "status" to "closeOnSwipeDown"))
                        a.closeAod()
                    }
                } else if (diffY < -500) {
                    if (settings != null && settings.closeAODOn == 2) {
                        AnalyticsLogger.logEvent("activity_status", mapOf("activity_name" to "AODActivity", "status" to "closeOnSwipeUp"))
                        a.closeAod()
                    }
                }
                return super.onFling(e1, e2, velocityX, velocityY)
            }

            else -> {
                val preview = host as AodActivityPreview
                // The preview uses a lower 100 pixel threshold, so shorter swipes close it.
                if (diffY > 100) {
                    if (settings != null && settings.closeAODOn == 3) {
                        preview.finishAndRemoveTask()
                    }

                } else if (diffY < -100) {
                    if (settings != null && settings.closeAODOn == 2) {
                        preview.finishAndRemoveTask()
                    }
                }
                return super.onFling(e1, e2, velocityX, velocityY)
            }
        }
    }
}
