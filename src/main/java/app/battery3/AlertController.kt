/*
 * Raises battery alarms in several ways at once. At construction it registers a high-importance
 * notification channel that plays the default alarm sound and asks to bypass Do Not Disturb, then
 * launches StatusCollector with this controller on the IO dispatcher. fireAlert posts a
 * notification that opens MainActivity, then, as asked, loops the alarm sound at full alarm-stream
 * volume, starts a repeating vibration and runs TorchToggleTask every second on a Timer. It then
 * posts AlarmStopTask callbacks on the main looper, with their delay taken from per-alert settings
 * picked by notification id. alarmPlayer, savedAlarmVolume and flashTimer carry state from an
 * alert to later calls, so a new alert replaces the earlier player and timer instead of stacking
 * them.
 */
package app.battery3

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.hardware.camera2.CameraManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.util.Log
import app.ellalix.home.BillingCallbackHolder
import app.database.CapacityRecordDao_Impl
import app.settings.AppSettings
import app.settings.BatteryDecimalPlaces
import app.settings.UserSettings
import com.brasatix.ellalix.MyApplication
import com.brasatix.ellalix.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import S7.x0_2
import y1.j_2
import java.util.Timer
import kotlin.jvm.internal.u_2
import kotlin.math.abs

class AlertController(
    val context: MyApplication,
    val prefRepository: AppSettings,
    val stateHolder: BatteryStateHolder,
    val eventSource: CapacityRecordDao_Impl
) {
    var isAlarmActive = false
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    var alarmPlayer: MediaPlayer? = null
    var savedAlarmVolume: Int? = null
    var flashTimer: Timer? = null
    /**
     * While this is null, every alert's stop delay falls back to 5 seconds.
     */
    var settings: UserSettings? = null
    var lastPollTimeMs = 0L
    var lastTemperature = 0f
    var isCharging = false
    var scheduledJob: x0_2? = null
    var displayPrecision = BatteryDecimalPlaces.TWO_PLACES
    val alertIntervalMs = 120000
    val sessionTimeoutMs = 1800000
    val vibrationSeconds = 5
    val flashSeconds = 5
    val temperatureScale = 2.0f

    /**
     * stateFlow is this same object under a second name, so a value set through either name is
     * seen through both.
     */
    val registry = MutableStateFlow<Any?>(null)
    val stateFlow: MutableStateFlow<Any?> = registry
    val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    var lastChargeTimeMs = 0L
    var lastLevelTimeMs = 0L
    var lastLevel = 0
    var maxLevel = 100
    var warningLevel = 0
    var criticalLevel = 0
    var alertRepeatCount = 0
    val receiver = BatteryStatusReceiver(0, this)
    val powerReceiver = BatteryStatusReceiver(1, this)
    var isPluggedIn = false

    /**
     * Kotlin runs property initialisers and init blocks in source order, so notificationManager is
     * already set when this block uses it.
     */
    init {
        val notificationChannel = NotificationChannel(
            "ACCUCHARGE_CHANNEL_ID",
            "Battery Alerts",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Alerts for battery status changes"
            enableVibration(true)
            vibrationPattern = longArrayOf(0, 500, 200, 500)
            enableLights(true)
            lightColor = Color.RED
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .setFlags(1)
                .build()
            setSound(Settings.System.DEFAULT_ALARM_ALERT_URI, audioAttributes)
            lockscreenVisibility = 1
            setBypassDnd(true)
            shouldVibrate()
            shouldShowLights()
        }
        // Android keeps an existing channel's sound and vibration settings when the same id is
        // created again, so edits above only take effect where the channel does not exist yet.
        notificationManager.createNotificationChannel(notificationChannel)

        CoroutineScope(Dispatchers.IO).launch(block = StatusCollector(this))
    }

    /**
     * Only the sound step catches its own errors, so a player that fails to start still lets
     * vibration, flash and the stop timer go ahead.
     */
    fun fireAlert(message: String, notificationId: Int, playSound: Boolean, vibrate: Boolean, useFlash: Boolean) {
        var flashDuration = 5
        // Request code 0 with the same intent gives every alert the same PendingIntent identity.
        val pendingIntent = PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java), 201326592)
        val notification = j_2(context, "ACCUCHARGE_CHANNEL_ID").apply {
            g(message)
            r()
            o(2)
            d("alarm")
            c(true)
            f(pendingIntent)
        }.a()

        notificationManager.notify(notificationId, notification)
        // Example: with id 1003 and chargedAlarmDuration 30 the stop is posted after 30000 ms, and
        // with settings null it is posted after 5000 ms.
        val duration = when (notificationId) {
            1002 -> settings?.lowBatteryAlarmDuration ?: 5
            1003 -> settings?.chargedAlarmDuration ?: 5
            1004 -> settings?.tempAlarmDuration ?: 5
            1005 -> settings?.chargeLimitAlarmDuration ?: 5
            else -> {
                // Any other id, such as 1001, also gets 5 seconds.
                flashDuration
            }
        }

        if (playSound) {
            var newPlayer: MediaPlayer? = null
            try {
                // The level from before the raise is kept in savedAlarmVolume; an earlier alert's
                // saved level stays until its stop restores it.
                val originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM)
                // Example: at volume 4 of 7, the first alert saves 4 and raises the stream to 7. A
                // second alert then reads 7 but keeps the saved 4, so the level from before the
                // raise is not lost.
                if (savedAlarmVolume == null) savedAlarmVolume = originalVolume
                // Flags 0 sets the level without showing any volume UI.
                audioManager.setStreamVolume(AudioManager.STREAM_ALARM, audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM), 0)
                // Only one player is held: a looping player from an earlier alert is released
                // before the new one is built.
                alarmPlayer?.release()
                alarmPlayer = null
                newPlayer = MediaPlayer()
                // alarmPlayer is assigned only after the whole apply block returns, so a throw in
                // setDataSource, prepare or start leaves it null.
                alarmPlayer = newPlayer.apply {
                    setAudioAttributes(AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build())
                    setDataSource(context, Settings.System.DEFAULT_ALARM_ALERT_URI)
                    isLooping = true
                    prepare()
                    start()
                }
            } catch (e: Exception) {
                // In that case this releases the half-built player; a throw before MediaPlayer()
                // leaves newPlayer null, so there is nothing to release.
                if (newPlayer !== alarmPlayer) newPlayer?.release()
                Log.e("BatteryManager", "Error playing alarm sound: ${e.message}")
                BillingCallbackHolder.reportException(e, true)
            }
        }

        if (vibrate) {
            val vibrator: Vibrator
            if (Build.VERSION.SDK_INT >= 31) {
                vibrator = (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
            } else {
                vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            // Repeat index 0 loops the whole 0/500/200/500 ms pattern until the vibrator is
            // cancelled.
            vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 500, 200, 500), 0))
        }

        if (useFlash) {
            val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val toggleTask = TorchToggleTask(cameraManager, u_2(0))
            // Cancelling first keeps two timers from running the torch task side by side when
            // alerts overlap.
            flashTimer?.cancel()
            flashTimer = Timer().apply {
                // The first run is immediate, then it repeats every 1000 ms on the timer's own
                // thread.
                schedule(toggleTask, 0, 1000)
            }
            val mainLooper = Looper.getMainLooper()
            // This delay is a fixed 5 seconds, whatever duration was chosen above.
            Handler(mainLooper).postDelayed(AlarmStopTask(this, 1), 5000L)
        }

        val mainLooper2 = Looper.getMainLooper()
        // The stop task with 0 is posted for every alert, whichever effects were asked for;
        // duration is in seconds.
        Handler(mainLooper2).postDelayed(AlarmStopTask(this, 0), duration * 1000L)
    }

    fun normalizeValue(value: Int): Float {
        // Magnitudes above 10000 are divided by 1000 and smaller ones are kept as they are: 25000
        // gives 25.0, -12000 gives -12.0, and 10000 stays 10000.0.
        return if (abs(value) > 10000) value / 1000.0f else value.toFloat()
    }

    /**
     * This can be called with no timer running; the torch is still switched off.
     */
    fun stopFlash() {
        flashTimer?.cancel()
        flashTimer = null
        try {
            val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // Only the first camera id is used; with no cameras the index access throws and is
            // logged like any other torch error.
            cameraManager.setTorchMode(cameraManager.cameraIdList[0], false)
        } catch (e: Exception) {
            Log.e("BatteryManager", "Error stopping flash: ${e.message}")
        }
    }
}
