package app.ads

class FinishCallback(
	val onFinished: () -> Unit,
) : () -> Unit {
	override fun invoke() {
		// onFinished runs through AppOpenAdManager.finish, not directly.
		AppOpenAdManager.finish(onFinished)
	}
}
