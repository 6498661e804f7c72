/*
 * Checks what the settings picker handlers store, by calling them directly with a label or a
 * switch value and reading AppSettings back. The view models come from the app's factory, are
 * created lazily on first use, and write from scopes on the main looper. For that reason, stored
 * idles that looper between reads. The cases cover the fallback for an unknown close gesture, the
 * exact-match rule for the AOD mode, the decimal-places labels, and the phone-permission step of
 * closing on calls.
 */
package app.battery.ui

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import ads.AppComponent
import app.aod.ui.ChargeControlMode
import app.settings.AppSettings
import app.settings.ThresholdConfig
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** What the settings pickers store for the option the user picked. */
@RunWith(AndroidJUnit4::class)
class SettingsHandlersTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use asks AppComponent for the factory again.
     */
    private val factory get() = AppComponent.from(context).viewModelFactory
    private val settingViewModel by lazy { factory.create(SettingViewModel::class.java) }
    private val homeViewModel by lazy { factory.create(HomeViewModel::class.java) }

    // The view models store from their scopes on the main looper, so it runs while this waits.
    private fun stored(predicate: (UserSettings) -> Boolean): UserSettings {
        // Up to 50 rounds 100 ms apart, about 5 s in all; each round idles the main looper first
        // so that pending writes run.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            val now = runBlocking { AppSettings(context).preferencesFlow.first() }
            if (predicate(now)) return now
            Thread.sleep(100)
        }
        // After the rounds, first(predicate) waits up to 1 s more and throws on timeout, failing
        // the test.
        return runBlocking { withTimeout(1_000) { AppSettings(context).preferencesFlow.first(predicate) } }
    }

    @Test
    fun closeGestureAndAodModeLabels() {
        // Starts from gesture 0 and ALWAYS_ON, so each stored change below differs from the start.
        val state = mutableStateOf<Any?>(UserSettings(closeAODOn = 0, aodControlMode = ChargeControlMode.ALWAYS_ON))
        // An unknown gesture label stores swipe up (2), as AodGestureListener reads it.
        SettingsChangeHandler(settingViewModel, state, 1).invoke("Pinch")
        assertEquals(2, stored { it.closeAODOn == 2 }.closeAODOn)
        // Only the exact "Always On" keeps the AOD on battery; any other text is on charging.
        SettingsChangeHandler(settingViewModel, state, 0).invoke("always on")
        assertEquals(ChargeControlMode.ON_CHARGING, stored { it.aodControlMode == ChargeControlMode.ON_CHARGING }.aodControlMode)
    }

    @Test
    fun decimalPlacesLabels() {
        val state = mutableStateOf(UserSettings())
        // The same first argument is used for both labels; only the label decides the places.
        SettingsUpdateLambda2(28, homeViewModel, state).invoke("Max (3 decimals)")
        assertEquals(ThresholdConfig.THREE_PLACES, stored { it.batteryDecimalPlaces == ThresholdConfig.THREE_PLACES }.batteryDecimalPlaces)
        // Brings the state in line with the stored value, so the Basic label starts from three
        // places.
        state.value = state.value.copy(batteryDecimalPlaces = ThresholdConfig.THREE_PLACES)
        SettingsUpdateLambda2(28, homeViewModel, state).invoke("Basic")
        assertEquals(ThresholdConfig.NONE, stored { it.batteryDecimalPlaces == ThresholdConfig.NONE }.batteryDecimalPlaces)
    }

    @Test
    fun closeOnCallsAsksForThePhonePermissionFirst() {
        val state = mutableStateOf(UserSettings(closeOnCalls = false))
        var asked = 0
        // Without READ_PHONE_STATE the switch (SettingsDialogLambda kind 4) only asks for it.
        SettingsDialogLambda(context, settingViewModel, { asked++ }, state).invoke(true)
        assertEquals(1, asked)
        // Robolectric grants the permission to the application, so the next call stores instead of
        // asking.
        shadowOf(context as Application).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        SettingsDialogLambda(context, settingViewModel, { asked++ }, state).invoke(true)
        assertEquals(true, stored { it.closeOnCalls }.closeOnCalls)
        // Still 1: with the permission held, the request callback is not called again.
        assertEquals(1, asked)
    }
}
