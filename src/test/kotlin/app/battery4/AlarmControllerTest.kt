/*
 * Exercises the battery alert controller by handing hand-made ACTION_BATTERY_CHANGED intents
 * straight to its receiver. Results are read from shadowed notification, vibrator and audio
 * services. Each test builds a fresh controller over the app settings and database, stores
 * UserSettings, and polls until the controller has loaded them, because the settings reach it
 * asynchronously. Checks then look at notifications by id, the vibrator and alarm stream, and the
 * controller's own counters and flags. One test instead checks that view models register the
 * shared monitor's receiver only once.
 */
package app.battery4

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Looper
import android.os.Vibrator
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import ads.AppComponent
import app.di.DatabaseModule
import app.settings.AppSettings
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The battery alerts raised by the battery monitor from ACTION_BATTERY_CHANGED. */
@RunWith(AndroidJUnit4::class)
class AlarmControllerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Built fresh before each test, so alert counts and cooldowns do not carry over between tests.
     */
    private lateinit var controller: AlarmController
    private lateinit var prefs: AppSettings

    @Before
    fun setUp() {
        // The same AppSettings instance goes to both the controller and useSettings, so settings
        // saved here reach the controller through it.
        prefs = AppSettings(app)
        val db = DatabaseModule.provideAppDatabase(app)
        controller = AlarmController(
            app, prefs, SettingsSyncManager(prefs), DatabaseModule.provideCapacityRecordDao(db),
            BatterySampleRecorder(app, DatabaseModule.provideBatterySampleDao(db)),
        )
    }

    /** Stores the settings and waits until the monitor has read them. */
    private fun useSettings(settings: UserSettings) {
        runBlocking { prefs.saveSettings(settings) }
        // Polls every 20 ms for up to 5 s and compares only the three alert toggles; the final
        // assertTrue fails the test if the deadline passes first.
        val deadline = System.currentTimeMillis() + 5000
        fun read() = controller.settings?.let {
            it.lowBatteryVibrationEnabled == settings.lowBatteryVibrationEnabled &&
                it.chargedAlertEnabled == settings.chargedAlertEnabled && it.highTempAlertEnabled == settings.highTempAlertEnabled
        } == true
        while (!read() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(read())
    }

    /**
     * Scale is fixed at 100, so level is the percentage. Only charging intents are marked as
     * plugged into AC, and voltage is always 4200 mV. Temperature is in tenths of a degree: 300 by
     * default, which is 30 °C.
     */
    private fun battery(level: Int, status: Int, tempTenths: Int = 300) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
        .putExtra(BatteryManager.EXTRA_STATUS, status)
        .putExtra(BatteryManager.EXTRA_PLUGGED, if (status == BatteryManager.BATTERY_STATUS_CHARGING) BatteryManager.BATTERY_PLUGGED_AC else 0)
        .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200).putExtra(BatteryManager.EXTRA_TEMPERATURE, tempTenths)

    /**
     * A getter, so each use shadows the current NotificationManager afresh.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Test
    fun lowBatteryRaisesNotificationAndVibration() {
        // A level of 15 while discharging is below the threshold of 20, so the low alert fires
        // with vibration and sound.
        useSettings(UserSettings(lowBatteryVibrationEnabled = true, lowBatteryThreshold = 20, lowBatteryVibrate = true, lowBatterySound = true, alarmVolume = 50))
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        controller.batteryReceiver.onReceive(app, battery(15, BatteryManager.BATTERY_STATUS_DISCHARGING))
        assertNotNull(notifications.getNotification(1002))
        // The volume check that follows rounds half the stream maximum: a maximum of 7 gives
        // round(3.5) = 4.
        assertTrue(shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).isVibrating)
        // The alarm sounds at the volume the settings chose (50 % of the alarm stream).
        assertEquals(Math.round(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM) * 0.5f), audio.getStreamVolume(AudioManager.STREAM_ALARM))
        // The published level is the float 15, from 15 of scale 100.
        assertEquals(15f, controller.batteryState.value!!.level)
    }

    @Test
    fun alertWithoutSoundLeavesTheAlarmVolume() {
        useSettings(UserSettings(lowBatteryVibrationEnabled = true, lowBatteryThreshold = 20, lowBatteryVibrate = true, lowBatterySound = false))
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // A known volume of 3 is set first so the final check can tell whether the alert changed
        // the stream.
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 3, 0)
        controller.batteryReceiver.onReceive(app, battery(15, BatteryManager.BATTERY_STATUS_DISCHARGING))
        assertNotNull(notifications.getNotification(1002))
        // The alert's stop (after its 5 s) ends the vibration and leaves the user's alarm volume as it was.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // Six seconds of main-looper time covers the alert's five, so its delayed stop has run
        // before these checks.
        assertFalse(shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).isVibrating)
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_ALARM))
    }

    @Test
    fun homeViewModelsRegisterTheSharedMonitorOnce() {
        // Each screen's HomeViewModel uses the app's one monitor; a second one must not make it handle each broadcast twice.
        val component = AppComponent.from(app)
        // Counting registrations by identity against this instance finds only this receiver,
        // whatever else is registered.
        val monitor = component.alarmControllerProvider.get()
        // Two view models are created back to back; the count below must still be 1, so
        // registering the same receiver again would fail.
        component.viewModelFactory.create(HomeViewModel::class.java)
        component.viewModelFactory.create(HomeViewModel::class.java)
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.broadcastReceiver === monitor.batteryReceiver })
    }

    @Test
    fun thresholdsAndCooldown() {
        // All four alerts are enabled: low at 20 %, charged at 80 %, hot at 40 °C and the charge
        // limit at 85 %.
        useSettings(UserSettings(
            lowBatteryVibrationEnabled = true, lowBatteryThreshold = 20,
            chargedAlertEnabled = true, chargedAlertThreshold = 80,
            highTempAlertEnabled = true, highTempThreshold = 40, chargeLimitEnabled = true, chargeLimitThreshold = 85,
        ))
        // Above the low threshold, below the charged one, cool: nothing.
        controller.batteryReceiver.onReceive(app, battery(21, BatteryManager.BATTERY_STATUS_DISCHARGING))
        // 21 while discharging is one above the low threshold, and 79 while charging is one below
        // the charged one, so neither notification exists yet.
        controller.batteryReceiver.onReceive(app, battery(79, BatteryManager.BATTERY_STATUS_CHARGING))
        assertNull(notifications.getNotification(1002))
        assertNull(notifications.getNotification(1003))
        // Reaching the charged threshold while charging alerts once; the next percent is inside the cooldown.
        controller.batteryReceiver.onReceive(app, battery(80, BatteryManager.BATTERY_STATUS_CHARGING))
        // 86 is past both 80 and 85. The charged alert stays at one because of the cooldown, while
        // the charge-limit alert fires here for the first time.
        controller.batteryReceiver.onReceive(app, battery(86, BatteryManager.BATTERY_STATUS_CHARGING))
        assertNotNull(notifications.getNotification(1003))
        assertEquals(1, controller.chargedAlertCount)
        // The charge limit (85 %) was passed at 86 %: its alert comes once per charge.
        assertNotNull(notifications.getNotification(1005))
        assertTrue(controller.chargeLimitAlertShown)
        // Hot battery: at the threshold.
        controller.batteryReceiver.onReceive(app, battery(86, BatteryManager.BATTERY_STATUS_CHARGING, tempTenths = 405))
        // 405 tenths is 40.5 °C, past the 40 threshold.
        assertNotNull(notifications.getNotification(1004))
        // Unplugging resets the charged-alert state; the low alert needs discharging below its threshold.
        controller.batteryReceiver.onReceive(app, battery(19, BatteryManager.BATTERY_STATUS_DISCHARGING))
        // 19 while discharging is below the low threshold of 20, and leaving the charger sets the
        // charged-alert count back to 0.
        assertEquals(0, controller.chargedAlertCount)
        assertNotNull(notifications.getNotification(1002))
    }
}
