package app.task2

/**
 * Last HDMI audio plug state seen by BatteryEventReceiver (variant 1): 0 none seen yet, 1 unplugged,
 * 2 plugged.
 */
object HdmiAudioState {
    @JvmStatic
    var state: Int = 0
}
