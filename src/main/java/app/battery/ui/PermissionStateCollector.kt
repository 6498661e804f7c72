/*
 * Runs as a suspending step that acts only when the first flag is true and the second and third
 * are false. It then builds a NativeAdRefreshJob over the view model and all four flags and hands
 * it, with the lifecycle owner, to PermissionCheckerFactory.runOnLifecycle.
 */
package app.battery.ui

import androidx.lifecycle.Lifecycle
import app.battery.coroutines.BaseProcessor
import app.ellalix.support.MutableState
import app.ellalix.tasks.PermissionCheckerFactory
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlin.coroutines.Continuation

class PermissionStateCollector(val firstFlag: MutableState<*>, val secondFlag: MutableState<*>, val lifecycleOwner: androidx.lifecycle.y_2, val thirdFlag: MutableState<*>, val homeViewModel: HomeViewModel, val fourthFlag: MutableState<*>, completion: Continuation<Any?>?) :
    BaseProcessor<Any, Any?>(2, completion) {
    override suspend fun collect() {
        // Each flag value is cast to Boolean. A null or non-Boolean value makes this check throw
        // instead of skipping the job.
        if (firstFlag.value as Boolean && !(secondFlag.value as Boolean) && !(thirdFlag.value as Boolean)) {
            val destroyedState = Lifecycle.State.DESTROYED
            val flowCollector = NativeAdRefreshJob(null, homeViewModel, firstFlag, secondFlag, thirdFlag, fourthFlag)
            PermissionCheckerFactory.runOnLifecycle(lifecycleOwner, flowCollector)
        }
    }
}
