package ads

import android.util.Log
import com.brasatix.ellalix.CaldeFen
import com.brasatix.ellalix.activity.AodActivity

/** Call-state callback of the AOD service: a ringing or active call closes the AOD when the settings ask for it. */
class StatusTask(private val id: Int, private val service: CaldeFen) : (Boolean) -> Unit {
    override fun invoke(callActive: Boolean) {
        if (callActive && service.settings.closeOnCalls) {
            Log.d("CaldeFen", "Call detected, closing AOD")
            AodActivity.instanceRef?.get()?.closeAod()
        }
    }
}
