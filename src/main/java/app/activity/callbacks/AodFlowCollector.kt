/*
 * Collects the activity's HomeViewModel battery state and hands each emitted value to an
 * ActivityFlowCollector built with selector 3 and the activity.
 */
package app.activity.callbacks

import app.flow.ActivityFlowCollector
import com.brasatix.ellalix.activity.AodActivity
import com.brasatix.ellalix.viewmodel.HomeViewModel

suspend fun aodFlowCollector(activity: AodActivity) {
    val viewModel = activity.viewModelLazy.value as HomeViewModel
    viewModel.batteryState.collect(ActivityFlowCollector(3, activity))
}
