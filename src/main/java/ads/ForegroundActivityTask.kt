package ads

import com.brasatix.ellalix.MyApplication

/**
 * Posted by MyApplication.onActivityResumed: shows the app-open ad over the activity in front, if
 * one is (kind 0: the first-launch ad; kind 1: the ad on a return from the background, which also
 * clears the queued reopen task).
 */
class ForegroundActivityTask(private val app: MyApplication, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) app.reopenRunnable = null
        val activity = app.currentActivity ?: return
        app.appOpenManager.runOnMainThread(activity)
    }
}
