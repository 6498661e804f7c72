/*
 * Toggles the torch of the first listed camera each time the timer runs, and keeps the on/off
 * state in a shared BooleanRef. Any failure is logged and cancels this task, so it does not run
 * again.
 */
package app.battery3

import android.hardware.camera2.CameraManager
import android.util.Log
import java.util.TimerTask
import kotlin.jvm.internal.Ref

// Flips the torch of the first camera on each run.
internal class TorchToggleTask(
    private val cameraManager: CameraManager,
    private val torchOn: Ref.BooleanRef
) : TimerTask() {

    override fun run() {
        try {
            val cameraId = cameraManager.cameraIdList[0]
            torchOn.element = !torchOn.element
            cameraManager.setTorchMode(cameraId, torchOn.element)
        } catch (e: Exception) {
            Log.e("BatteryManager", "Error controlling flash: ${e.message}")
            cancel()
        }
    }
}
