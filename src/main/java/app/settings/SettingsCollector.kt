/*
 * Collects flow values in one of five ways chosen by kind. Kind 0 turns each Preferences snapshot
 * into a UserSettings and emits it downstream, 1 forwards values and records any exception thrown
 * downstream, 2 forwards values until a predicate first fails, 3 keeps the first value that passes
 * a predicate, and any other kind turns Preferences into a LanguageSetting. Each constructor fixes
 * which of delegate and argument holds the downstream collector, the predicate, a Ref or the
 * AppSettings, and emit casts them back for its branch. The file-level suppressions let it throw
 * the library-internal AbortFlowException and make those unchecked casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import display.DisplayMode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref
import locale.LanguageSetting
import locale.SpendLanguageKey

class SettingsCollector : FlowCollector<Any?> {
    /**
     * Picks the emit branch; 0 to 3 have their own handling, and every other value takes the
     * language branch.
     */
    val kind: Int
    /**
     * This is the downstream collector for kinds 0, 1 and 2 and for the language branch, but the
     * predicate for kind 3.
     */
    val delegate: Any
    /**
     * This is the AppSettings for kind 0, a Ref that receives an exception or a value for kinds 1
     * and 3, and the predicate for kind 2; the language branch ignores it.
     */
    val argument: Any?

    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) {
        this.kind = 3
        this.delegate = predicate
        this.argument = result
    }

    /**
     * Takes the predicate and downstream collector for kind 2, storing the predicate in argument
     * where that branch reads it.
     */
    constructor(predicate: suspend (Any?) -> Boolean, downstream: FlowCollector<Any?>) {
        this.kind = 2
        this.argument = predicate
        this.delegate = downstream
    }

    /**
     * Generic form for kinds 0 and 1 and the language branch; for kind 3 it would put a collector
     * where a predicate is cast, so kind 3 needs the first constructor.
     */
    constructor(downstream: FlowCollector<Any?>, argument: Any?, kind: Int) {
        this.kind = kind
        this.delegate = downstream
        this.argument = argument
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Maps the stored preferences to UserSettings
                val preferences = value as Preferences
                // Each read falls back to the value after ?: when the key is absent, so an empty
                // snapshot yields, for example, clockStyle 2, dimScreenAfter 80.0f and
                // displayTimeout "15 Sec".
                val clockStyle = preferences[AppSettings.clockStyle] ?: 2
                val indicatorSize = preferences[AppSettings.indicatorSize] ?: 0
                val brightness = preferences[AppSettings.brightness] ?: 2
                val dimScreenAfter = preferences[AppSettings.dimScreenAfter] ?: 80.0f
                val hideFullScreenAfter = preferences[AppSettings.hideFullScreenAfter] ?: 60.0f
                val closeOnCalls = preferences[AppSettings.closeOnCalls] ?: false
                val chargingAnimation = preferences[AppSettings.chargingAnimation] ?: 2
                val showBatteryPercentage = preferences[AppSettings.showBatteryPercentage] ?: false
                val showChargingSpeed = preferences[AppSettings.showChargingSpeed] ?: false
                val showTemperature = preferences[AppSettings.showTemperature] ?: false
                val showVoltage = preferences[AppSettings.showVoltage] ?: false
                val showCurrent = preferences[AppSettings.showCurrent] ?: false
                val displayTimeout = preferences[AppSettings.displayTimeout] ?: "15 Sec"
                val animationDuration = preferences[AppSettings.animationDuration] ?: "30 Sec"
                val doubleTapToClose = preferences[AppSettings.doubleTapToClose] ?: false
                val hideStatusBar = preferences[AppSettings.hideStatusBar] ?: false
                val selectedTheme = preferences[AppSettings.selectedTheme] ?: 0
                val fullScreenMode = preferences[AppSettings.fullScreenMode] ?: false
                val keepScreenOn = preferences[AppSettings.keepScreenOn] ?: false
                val displayModeName = preferences[AppSettings.displayMode]
                // Only "On Charging" selects ON_CHARGING; "Always On", any unrecognised string and
                // a missing key all give ON_CHARGING_AND_DISCHARGING, so a stored "on charging" in
                // lower case behaves like no value.
                val displayMode = if (displayModeName != null) {
                    when (displayModeName) {
                        "On Charging" -> DisplayMode.ON_CHARGING
                        "Always On" -> DisplayMode.ON_CHARGING_AND_DISCHARGING
                        else -> DisplayMode.ON_CHARGING_AND_DISCHARGING
                    }
                } else {
                    DisplayMode.ON_CHARGING_AND_DISCHARGING
                }
                // This key is built from its literal name here, not taken from AppSettings, so the
                // value is only seen if it was written under exactly "use12HourFormat".
                val use12HourFormat = preferences[booleanPreferencesKey("use12HourFormat")] ?: false
                val decimalPlacesValue = preferences[AppSettings.decimalPlaces] ?: 0
                // Matches the stored int against each entry's places; an absent key searches for
                // places 0, and a value that no entry declares, such as 7, falls back to
                // TWO_PLACES.
                val decimalPlaces = DecimalPrecision.entries.firstOrNull { it.places == decimalPlacesValue }
                    ?: DecimalPrecision.TWO_PLACES
                val showDate = preferences[AppSettings.showDate] ?: false
                val showClock = preferences[AppSettings.showClock] ?: false
                val showBatteryHealth = preferences[AppSettings.showBatteryHealth] ?: false
                val useCustomText = preferences[AppSettings.useCustomText] ?: false
                val customText = preferences[AppSettings.customText] ?: ""
                val customFont = preferences[AppSettings.customFont] ?: ""
                val customImage = preferences[AppSettings.customImage] ?: ""
                val datePattern = preferences[AppSettings.dateFormat] ?: "EEE, MMM d"
                // Same lookup by pattern string: an absent key searches for "EEE, MMM d", and any
                // pattern no entry matches gives SHORT_MONTH_DAY.
                val dateFormat = DateFormatOption.entries.firstOrNull { it.pattern == datePattern }
                    ?: DateFormatOption.SHORT_MONTH_DAY
                val textSize = preferences[AppSettings.textSize] ?: 8
                val textStyle = preferences[AppSettings.textStyle] ?: 2
                val textAlignment = preferences[AppSettings.textAlignment] ?: 2
                val language = preferences[AppSettings.language] ?: "en"
                val vibrateOnConnect = preferences[AppSettings.vibrateOnConnect] ?: false
                val soundOnConnect = preferences[AppSettings.soundOnConnect] ?: false
                val soundOnDisconnect = preferences[AppSettings.soundOnDisconnect] ?: false
                val vibrateOnDisconnect = preferences[AppSettings.vibrateOnDisconnect] ?: false
                val useCustomSound = preferences[AppSettings.useCustomSound] ?: false
                val customSoundUri = preferences[AppSettings.customSoundUri] ?: ""
                val clockSize = preferences[AppSettings.clockSize] ?: 8
                val useCustomColor = preferences[AppSettings.useCustomColor] ?: false
                val textColor = preferences[AppSettings.textColor] ?: 0
                val backgroundColor = preferences[AppSettings.backgroundColor] ?: 0
                val useCustomWallpaper = preferences[AppSettings.useCustomWallpaper] ?: false
                val wallpaperUri = preferences[AppSettings.wallpaperUri] ?: ""
                val animationScale = preferences[AppSettings.animationScale] ?: 100.0f
                val backgroundOpacity = preferences[AppSettings.backgroundOpacity] ?: 0.7f
                // Charging sessions come from SharedPreferences under "charging_sessions" rather
                // than from the emitted snapshot, so they are re-read only when a new Preferences
                // value reaches this collector; a missing entry gives an empty list.
                val sessionsJson = (argument as AppSettings).sharedPreferences.getString("charging_sessions", null)
                val chargingSessions = if (sessionsJson != null) {
                    AppSettings.parseChargingSessions(sessionsJson)
                } else {
                    emptyList()
                }
                // The low-battery, full-charge and temperature alert groups share one default
                // shape: disabled, sound on, vibrate, repeat and flash off, interval 5; the
                // charge-limit group below has no flash key and repeats by default.
                val lowBatteryAlertEnabled = preferences[AppSettings.lowBatteryAlertEnabled] ?: false
                val lowBatteryLevel = preferences[AppSettings.lowBatteryLevel] ?: 20
                val lowBatteryVibrate = preferences[AppSettings.lowBatteryVibrate] ?: false
                val lowBatterySound = preferences[AppSettings.lowBatterySound] ?: true
                val lowBatteryRepeat = preferences[AppSettings.lowBatteryRepeat] ?: false
                val lowBatteryFlash = preferences[AppSettings.lowBatteryFlash] ?: false
                val lowBatteryInterval = preferences[AppSettings.lowBatteryInterval] ?: 5
                val fullChargeAlertEnabled = preferences[AppSettings.fullChargeAlertEnabled] ?: false
                val fullChargeLevel = preferences[AppSettings.fullChargeLevel] ?: 80
                val fullChargeVibrate = preferences[AppSettings.fullChargeVibrate] ?: false
                val fullChargeSound = preferences[AppSettings.fullChargeSound] ?: true
                val fullChargeRepeat = preferences[AppSettings.fullChargeRepeat] ?: false
                val fullChargeFlash = preferences[AppSettings.fullChargeFlash] ?: false
                val fullChargeInterval = preferences[AppSettings.fullChargeInterval] ?: 5
                val temperatureAlertEnabled = preferences[AppSettings.temperatureAlertEnabled] ?: false
                val temperatureLimit = preferences[AppSettings.temperatureLimit] ?: 40
                val temperatureVibrate = preferences[AppSettings.temperatureVibrate] ?: false
                val temperatureSound = preferences[AppSettings.temperatureSound] ?: true
                val temperatureRepeat = preferences[AppSettings.temperatureRepeat] ?: false
                val temperatureFlash = preferences[AppSettings.temperatureFlash] ?: false
                val temperatureInterval = preferences[AppSettings.temperatureInterval] ?: 5
                val historyDays = preferences[AppSettings.historyDays] ?: 14
                val showNotification = preferences[AppSettings.showNotification] ?: false
                val persistentNotification = preferences[AppSettings.persistentNotification] ?: false
                val autoStart = preferences[AppSettings.autoStart] ?: false
                val notificationStyle = preferences[AppSettings.notificationStyle] ?: 0
                val chargeLimitEnabled = preferences[AppSettings.chargeLimitEnabled] ?: false
                val chargeLimit = preferences[AppSettings.chargeLimit] ?: 80
                val chargeLimitVibrate = preferences[AppSettings.chargeLimitVibrate] ?: false
                val chargeLimitSound = preferences[AppSettings.chargeLimitSound] ?: true
                val chargeLimitRepeat = preferences[AppSettings.chargeLimitRepeat] ?: true
                val chargeLimitInterval = preferences[AppSettings.chargeLimitInterval] ?: 5

                // Arguments are positional, and their order differs from the read order above:
                // textSize, textStyle and textAlignment come right after brightness, and
                // hideStatusBar follows showBatteryPercentage. Swapping two neighbours of the same
                // type still compiles, so check this list against the UserSettings parameters when
                // adding a field.
                val settings = UserSettings(
                    clockStyle, indicatorSize, brightness, textSize, textStyle, textAlignment,
                    dimScreenAfter, hideFullScreenAfter, closeOnCalls, chargingAnimation,
                    showBatteryPercentage, hideStatusBar, showChargingSpeed, showTemperature,
                    showVoltage, showCurrent, displayTimeout, animationDuration, doubleTapToClose,
                    selectedTheme, fullScreenMode, keepScreenOn, displayMode, use12HourFormat,
                    decimalPlaces, showDate, showClock, showBatteryHealth, useCustomText, customText,
                    customFont, customImage, dateFormat, language, vibrateOnConnect, soundOnConnect,
                    soundOnDisconnect, vibrateOnDisconnect, useCustomSound, customSoundUri, clockSize,
                    useCustomColor, textColor, backgroundColor, useCustomWallpaper, wallpaperUri,
                    animationScale, backgroundOpacity, chargingSessions, lowBatteryAlertEnabled,
                    lowBatteryLevel, lowBatteryVibrate, lowBatterySound, lowBatteryRepeat,
                    lowBatteryFlash, lowBatteryInterval, fullChargeAlertEnabled, fullChargeLevel,
                    fullChargeVibrate, fullChargeSound, fullChargeRepeat, fullChargeFlash,
                    fullChargeInterval, temperatureAlertEnabled, temperatureLimit, temperatureVibrate,
                    temperatureSound, temperatureRepeat, temperatureFlash, temperatureInterval,
                    historyDays, showNotification, persistentNotification, autoStart,
                    notificationStyle, chargeLimitEnabled, chargeLimit, chargeLimitVibrate,
                    chargeLimitSound, chargeLimitRepeat, chargeLimitInterval
                )
                (delegate as FlowCollector<Any?>).emit(settings)
            }

            1 -> {
                // Records a failure raised downstream before rethrowing it
                try {
                    (delegate as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (argument as Ref.ObjectRef<Any?>).element = e
                    // Catching Throwable also catches cancellation and abort exceptions, so the
                    // Ref holds whatever last escaped the downstream emit; the same exception is
                    // rethrown, so it still propagates unchanged.
                    throw e
                }
            }

            2 -> {
                // Forwards values while the predicate holds, then aborts the flow
                val predicate = argument as suspend (Any?) -> Boolean
                // The predicate runs before anything is emitted, so the first failing value is
                // never forwarded; with x < 3 over 1, 2, 5, 1, downstream gets 1 and 2, then 5
                // aborts and the last 1 is never seen.
                val forwarded = if (predicate(value)) {
                    (delegate as FlowCollector<Any?>).emit(value)
                    true
                } else {
                    false
                }
                if (!forwarded) {
                    // Passes this collector as the exception's owner, so the catch site can match
                    // the abort to this collector.
                    throw AbortFlowException(this)
                }
            }

            3 -> {
                // Keeps the first value matching the predicate and aborts the flow
                val predicate = delegate as suspend (Any?) -> Boolean
                // Values before the first match are dropped with no effect; with an even-number
                // predicate over 1, 4, 6, the Ref receives 4 and 6 is never collected, and if
                // nothing matches the Ref keeps its prior element.
                if (predicate(value)) {
                    (argument as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }

            else -> {
                // The language code is null when the key is absent and is wrapped unchanged;
                // argument is ignored, and every kind outside 0 to 3 lands here.
                val languageCode = (value as Preferences)[SpendLanguageKey]
                (delegate as FlowCollector<Any?>).emit(LanguageSetting(languageCode))
            }
        }
    }
}
