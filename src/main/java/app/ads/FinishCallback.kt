package app.ads

class FinishCallback(
	val onFinished: () -> Unit,
) : () -> Unit {
	override fun invoke() {
		// onFinished runs through AppOpenAdManager.invokeIfNotNull, not directly.
		AppOpenAdManager.invokeIfNotNull(onFinished)
	}
}
