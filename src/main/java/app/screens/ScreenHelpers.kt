package app.screens

import android.app.Activity
import android.content.Intent
import com.brasatix.ellalix.activity.SettingsActivity
import com.google.firebase.messaging.FirebaseMessaging

/** Static helpers of the app's screens (other members are added by their callers' owners). */
object ScreenHelpers {

    /** Opens the full settings screen from the main screen. */
    @JvmStatic
    fun launchScreen(activity: Activity) {
        activity.startActivity(Intent(activity, SettingsActivity::class.java))
    }

    /** Keeps the push topics in step with the premium state: Pro users get the Pro topic only. */
    @JvmStatic
    fun updateSubscriptionTopic(isPremium: Boolean) {
        val messaging = FirebaseMessaging.getInstance()
        if (isPremium) {
            messaging.subscribeToTopic("pro_users")
            messaging.unsubscribeFromTopic("free_users")
        } else {
            messaging.subscribeToTopic("free_users")
            messaging.unsubscribeFromTopic("pro_users")
        }
    }
}
