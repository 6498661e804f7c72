package setup

import androidx.compose.runtime.MutableState
import app.battery.onboarding.OnboardingActions
import com.brasatix.ellalix.activity.MainActivity

/**
 * Finishes the setup (kind 1): stores that setup is done, so the next start opens home, and hides
 * the setup screen now.
 */
class SetupDoneAction(private val kind: Int, private val activity: MainActivity, private val showSetup: MutableState<Boolean>) : OnboardingActions {
    override fun finish() {
        activity.prefRepository.setOnboardingCompleted()
        showSetup.value = false
    }
}
