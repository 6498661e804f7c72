package ads

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.brasatix.ellalix.MyApplication

/**
 * Watches the whole process going to the background and back (ProcessLifecycleOwner). The first
 * start may ask for the app-open ad on the first resume ("show_app_open_ad_on_first_launch"); a later
 * return after at least "app_reopen_min_background_ms" in the background asks for the reopen check,
 * which MyApplication.onActivityResumed then carries out.
 */
class AppOpenLifecycleObserver(private val app: MyApplication) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        val prefs = app.prefRepository.preferences
        if (app.isFirstResume) {
            app.isFirstResume = false
            app.pendingResumeAd = prefs.getBoolean("show_app_open_ad_on_first_launch", false)
            return
        }
        val minBackgroundMs = prefs.getLong("app_reopen_min_background_ms", 2_000L)
        val backgroundMs = System.currentTimeMillis() - app.lastBackgroundTime
        if (app.lastBackgroundTime > 0L && backgroundMs >= minBackgroundMs) {
            app.pendingAppOpenCheck = true
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        app.lastBackgroundTime = System.currentTimeMillis()
    }
}
