/*
 * Runs the preview's exit steps, chosen by index: 0 hands off to handleExit, 1 shows the exit
 * interstitial ad, and any other index closes the preview task.
 */
package app.activity.callbacks

import com.brasatix.ellalix.activity.AodActivityPreview

class PreviewActionCallback(
    private val activity: AodActivityPreview,
    private val index: Int
) : Function0<Unit> {

    override fun invoke() {
        when (index) {
            0 -> {
                AodActivityPreview.handleExit(activity)
            }

            1 -> {
                // The callback given to the ad manager uses index 2, so the preview finishes after
                // the ad.
                activity.interstitialAdManager.showOnExit(
                    activity,
                    PreviewActionCallback(activity, 2)
                )
            }

            else -> {
                activity.finishAndRemoveTask()
            }
        }
    }
}
