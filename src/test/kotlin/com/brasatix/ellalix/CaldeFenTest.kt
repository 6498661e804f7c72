/*
 * Robolectric tests of the CaldeFen service. They cover the main activity starting the service,
 * the service's ongoing foreground notification, and power-connect and screen-off broadcasts
 * starting AodActivity according to the stored ChargeControlMode. They also check that an incoming
 * call closes the AOD only when closeOnCalls is stored. Battery state reaches the service as a
 * sticky ACTION_BATTERY_CHANGED intent sent before the service is created, and broadcasts take
 * effect once the main looper is idled. Settings are saved through AppSettings and then polled on
 * the service until it has read them.
 */
package com.brasatix.ellalix

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.settings.AppSettings
import app.settings.UserSettings
import kotlinx.coroutines.runBlocking
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.aod.ui.ChargeControlMode
import com.brasatix.ellalix.activity.AodActivity
import com.brasatix.ellalix.activity.AodScreenText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Rule
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The foreground service, its notification and its AOD launch decisions. */
@RunWith(AndroidJUnit4::class)
class CaldeFenTest {
    private val app: Application = ApplicationProvider.getApplicationContext()


    /**
     * Undoes the frame pause that the power-connected test sets before launching the AOD.
     */
    @After
    fun resumeFrames() = AodScreenText.resumeFrames()

    /**
     * An empty Compose rule gives AodScreenText a clock to pause for activities launched through
     * ActivityScenario.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * A battery intent with level out of a scale of 100, 4200 as the voltage, and a temperature of
     * 315, which is 31.5 °C in BatteryManager's tenths of a degree.
     */
    private fun battery(level: Int, status: Int, plugged: Int) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
        .putExtra(BatteryManager.EXTRA_STATUS, status).putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
        .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200).putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)

    /**
     * Drains Robolectric's queue of started activities, skipping every other activity, and returns
     * the first AodActivity intent or null. Entries it reads are consumed, so a later call sees
     * only newer starts.
     */
    private fun startedAod(): Intent? {
        var next = shadowOf(app).nextStartedActivity
        while (next != null && next.component?.className != AodActivity::class.java.name) next = shadowOf(app).nextStartedActivity
        return next
    }

    @Test
    fun serviceRunsInForegroundWithItsChargingNotification() {
        // The app's start starts the service.
        Robolectric.buildActivity(com.brasatix.ellalix.activity.MainActivity::class.java).create()
        // Creating the main activity is expected to leave the service start first in the queue.
        val started = shadowOf(app).nextStartedService
        assertEquals(CaldeFen::class.java.name, started.component!!.className)
        // startCommand(0, 1) runs onStartCommand with no flags and start id 1, where the service
        // goes to the foreground.
        val service = Robolectric.buildService(CaldeFen::class.java, started).create().startCommand(0, 1).get()
        val shadow = shadowOf(service)
        // The foreground notification must use id 1001 on the channel checked next.
        assertEquals(1001, shadow.lastForegroundNotificationId)
        assertEquals("ACCUCHARGE_CHANNEL_ID", shadow.lastForegroundNotification.channelId)
        // The ongoing flag must be set, so the user cannot swipe the notification away.
        assertTrue(shadow.lastForegroundNotification.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0)
    }

    @Test
    fun powerConnectedStartsTheAodShowingTheLevel() {
        // The battery state is sticky and sent before the service exists, so the service's battery
        // receiver gets it as soon as it registers: charging on AC at 57%.
        app.sendStickyBroadcast(battery(57, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC))
        Robolectric.buildService(CaldeFen::class.java).create()
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        // Running only the tasks already due starts no AOD, so the start after power connects is
        // delayed.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(startedAod())
        // Advancing the looper clock four seconds runs the delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000))
        val intent = startedAod()
        assertNotNull(intent)
        // Frames are frozen before the launch so the level text can be read from a still frame.
        AodScreenText.pauseFrames(compose)
        ActivityScenario.launch<AodActivity>(intent!!).use { scenario ->
            scenario.onActivity { assertEquals("57%", AodScreenText.awaitText(it, "aod_level", "57%")) }
        }
    }

    /** Stores the AOD mode and waits until the service has read it. */
    private fun useMode(service: CaldeFen, mode: ChargeControlMode) {
        // Saves settings whose only non-default value is the AOD mode.
        runBlocking { AppSettings(app).saveSettings(UserSettings(aodControlMode = mode)) }
        val deadline = System.currentTimeMillis() + 5000
        // The service reads stored settings asynchronously, so this polls every 20 ms for up to
        // five seconds; the assertion then fails clearly if the mode never arrives.
        while (service.chargingMode != mode && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(mode, service.chargingMode)
    }

    @Test
    fun screenOffShowsTheAodPerMode() {
        // On battery: discharging and not plugged in.
        app.sendStickyBroadcast(battery(40, BatteryManager.BATTERY_STATUS_DISCHARGING, 0))
        val service = Robolectric.buildService(CaldeFen::class.java).create().get()
        // On charging: not while on battery.
        useMode(service, ChargeControlMode.ON_CHARGING)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        shadowOf(Looper.getMainLooper()).idle()
        // In ON_CHARGING mode, screen off on battery starts no AOD.
        assertNull(startedAod())
        // Always on: also on battery.
        useMode(service, ChargeControlMode.ALWAYS_ON)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        shadowOf(Looper.getMainLooper()).idle()
        // In ALWAYS_ON mode, the same broadcast starts it.
        assertNotNull(startedAod())
    }

    @Test
    fun callClosesTheAodOnlyWhenAsked() {
        val service = Robolectric.buildService(CaldeFen::class.java).create().get()
        val aod = Robolectric.buildActivity(AodActivity::class.java).create().get()
        // Sends the phone-state broadcast with the ringing state and idles the looper so the
        // service's receiver handles it.
        fun ring() {
            app.sendBroadcast(Intent("android.intent.action.PHONE_STATE").putExtra("state", android.telephony.TelephonyManager.EXTRA_STATE_RINGING))
            shadowOf(Looper.getMainLooper()).idle()
        }
        ring()
        // With closeOnCalls at its default, the ring leaves the AOD open.
        assertTrue(!aod.isFinishing)
        runBlocking { AppSettings(app).saveSettings(UserSettings(closeOnCalls = true)) }
        val deadline = System.currentTimeMillis() + 5000
        // Polls the service's own settings until closeOnCalls has arrived, for up to five seconds.
        while (!service.settings.closeOnCalls && System.currentTimeMillis() < deadline) Thread.sleep(20)
        ring()
        // With closeOnCalls on, the same ring finishes the AOD.
        assertTrue(aod.isFinishing)
    }
}
