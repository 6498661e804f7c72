package app.battery.ui

import androidx.activity.result.ActivityResultLauncher

private class ImagePickerLaunchAction(
	private val selector: Int,
	private val imagePickerLauncher: ActivityResultLauncher<String>
) : () -> Unit {
	override fun invoke() {
		// The wildcard MIME type lets the picker offer any image format.
		imagePickerLauncher.launch("image/*")
	}
}
