/*
 * Copies a UserSettings snapshot into a DataStore MutablePreferences, one key per setting, in a
 * single apply call. Most fields are written every time. The indicator color, and a color map
 * keyed by style and symbol, are written only when the color differs from the one resolved from
 * the current preferences. The stored indicator style, AOD symbol and battery info style are each
 * read and compared first, so an analytics event fires for each one that changed. Those
 * comparisons must stay ahead of the writes to the same three keys.
 */
package app.settings

import app.battery.ui3.Virtues
import app.battery.ui3.styleName
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import unnamed.AnalyticsLogger

/**
 * Writes every field of [settings] into the DataStore preferences and logs analytics
 * events when the indicator style, AOD symbol or battery info style changes.
 */
internal class SettingsSync(private val settings: UserSettings, private val keys: AppSettings) {
    /**
     * Mutates p in place and returns nothing, so committing the change is up to the caller, such
     * as the DataStore edit block that supplies a MutablePreferences. A second call with the same
     * settings writes the same values and logs no events, because the stored style, symbol and
     * info style then already match.
     */
    fun apply(p: MutablePreferences) {
        p[AppSettings.clockStyle] = settings.clockStyle
        // Resolved from the preferences before the color key is overwritten below, so the
        // comparison sees the old value.
        val legacyColor = AppSettings.resolveIndicatorColor(keys, p)
        if (settings.color != legacyColor) {
            // Remember the chosen color per style/symbol combination.
            p[AppSettings.styleColors] = AppSettings.parseColorMap(p[AppSettings.styleColors]).toMutableMap().also {
                // The stored string is parsed into a map, the entry for the current style and
                // symbol is added or replaced, and the map is written back as key:value pairs
                // joined by semicolons. A map holding one entry with a different key ends up with
                // two pairs. A map whose only entry has the same key keeps one pair with the new
                // color.
                it[Virtues.encodeVirtue(settings.style, settings.symbol)] = settings.color
            }.entries.joinToString(";") { "${it.key}:${it.value}" }
            p[AppSettings.color] = settings.color
        }
        p[AppSettings.timeColor] = settings.timeColor
        p[AppSettings.indicatorSize] = settings.indicatorSize
        p[AppSettings.brightness] = settings.brightness
        p[AppSettings.closeOnCalls] = settings.closeOnCalls
        p[AppSettings.closeAodOn] = settings.closeAODOn
        p[AppSettings.showRedIndicatorOnLowBattery] = settings.showRedIndicatorOnLowBattery
        p[AppSettings.showNotification] = settings.showNotification
        p[AppSettings.showNotificationBlackAndWhite] = settings.showBlackAndWhiteNotificationIcon
        p[AppSettings.musicControl] = settings.musicControl
        p[AppSettings.disableBatteryOptimization] = settings.disableBatteryOptimization
        p[AppSettings.oledBurnInProtection] = settings.oledBurnInProtection
        p[AppSettings.dimScreenAfter] = settings.dimScreenAfter
        p[AppSettings.hideFullScreenAfter] = settings.hideFullScreenAfter
        p[AppSettings.isProMember] = settings.isProMember
        // A missing key counts as 0. So a first save with style 0 logs nothing, while a first save
        // with style 3 logs an event whose previous_style is the name for style 0.
        val prevStyle = p[AppSettings.indicatorStyle] ?: 0
        if (settings.style != prevStyle) {
            AnalyticsLogger.logEvent("indicator_style_selected", mapOf(
                "style_id" to settings.style,
                "style_name" to styleName(settings.style),
                "previous_style" to styleName(prevStyle)))
        }
        val prevSymbol = p[AppSettings.aodSymbol] ?: 0
        if (settings.symbol != prevSymbol) {
            // getOrNull turns an index outside the virtues list into null instead of throwing,
            // which logs symbol_name as unknown and symbol_pro as 0.
            val v = Virtues.virtues.getOrNull(settings.symbol)
            AnalyticsLogger.logEvent("aod_symbol_selected", mapOf(
                "symbol_index" to settings.symbol,
                "symbol_name" to (v?.name ?: "unknown"),
                "symbol_pro" to if (v?.pro == true) 1 else 0))
        }
        // Read before batteryInfoStyle is written near the end of the method, so this holds the
        // previously stored value.
        val prevInfoStyle = p[AppSettings.batteryInfoStyle] ?: 0
        if (settings.batteryInfoStyle != prevInfoStyle) {
            AnalyticsLogger.logEvent("battery_info_style_selected", mapOf("info_style_id" to settings.batteryInfoStyle))
        }
        // These writes must stay after the comparisons above. If moved earlier, prevStyle and
        // prevSymbol would equal the new values and no events would be logged.
        p[AppSettings.indicatorStyle] = settings.style
        p[AppSettings.aodSymbol] = settings.symbol
        p[AppSettings.showCurrentInClockStyle] = settings.showCurrentInClockStyle
        p[AppSettings.keepScreenDimWhileCharging] = settings.keepScreenDimWhileCharging
        // The enum is stored as these fixed labels, so any code reading aodControlMode must match
        // the exact strings. Adding an enum constant makes this when fail to compile until a label
        // is added for it.
        p[AppSettings.aodControlMode] = when (settings.aodControlMode) {
            app.aod.ui.ChargeControlMode.ON_CHARGING -> "On Charging"
            app.aod.ui.ChargeControlMode.ALWAYS_ON -> "Always On"
        }
        // This key is built from its name here instead of coming from AppSettings, so the name
        // must match the one used wherever the value is read.
        p[booleanPreferencesKey("use12HourFormat")] = settings.use12HourFormat
        // Stores the underlying value rather than the object itself; dateFormat below is stored
        // the same way.
        p[AppSettings.batteryDecimalPlaces] = settings.batteryDecimalPlaces.value
        p[AppSettings.showCameraControl] = settings.showCameraControl
        p[AppSettings.showFlashControl] = settings.showFlashControl
        p[AppSettings.showSeeMoreControl] = settings.showSeeMoreControl
        p[AppSettings.showSmallWidget] = settings.showSmallWidget
        p[AppSettings.showEmergencyInfoNudge] = settings.showEmergencyInfoNudge
        p[AppSettings.emergencyInfoName] = settings.emergencyInfoName
        p[AppSettings.emergencyInfoPhone] = settings.emergencyInfoPhone
        p[AppSettings.emergencyInfoNote] = settings.emergencyInfoNote
        p[AppSettings.dateFormat] = settings.dateFormat.value
        p[AppSettings.dateColor] = settings.dateColor
        p[AppSettings.batteryPercentColor] = settings.batteryPercentColor
        p[AppSettings.currentWattsTextColor] = settings.currentWattsTextColor
        p[AppSettings.language] = settings.language
        p[AppSettings.showCurrentInWatts] = settings.showCurrentInWatts
        p[AppSettings.enableBatteryWidget] = settings.enableBatteryWidget
        p[AppSettings.isDualCellBattery] = settings.isDualCellBattery
        p[AppSettings.showAllTextInIndicatorColor] = settings.showAllTextInIndicatorColor
        p[AppSettings.showNameBesideDate] = settings.showNameBesideDate
        p[AppSettings.nameBesideDate] = settings.nameBesideDate
        p[AppSettings.nameBesideDateColor] = settings.nameBesideDateColor
        p[AppSettings.showMusicControlOnAod] = settings.showMusicControlOnAod
        p[AppSettings.musicControlStyle] = settings.musicControlStyle
        p[AppSettings.musicControlColorPreset] = settings.musicControlColorPreset
        p[AppSettings.showCustomImage] = settings.showCustomImage
        p[AppSettings.customImageUri] = settings.customImageUri
        p[AppSettings.customImageSize] = settings.customImageSize
        p[AppSettings.customImageScaleFactor] = settings.customImageScaleFactor
        p[AppSettings.indicatorThicknessScale] = settings.indicatorThicknessScale
        // Stored by enum constant name, so renaming a theme constant changes the saved string and
        // the stored value no longer matches it.
        p[AppSettings.appTheme] = settings.appTheme.name
        p[AppSettings.lowBatteryVibrationEnabled] = settings.lowBatteryVibrationEnabled
        p[AppSettings.lowBatteryThreshold] = settings.lowBatteryThreshold
        p[AppSettings.lowBatterySound] = settings.lowBatterySound
        p[AppSettings.lowBatteryVibrate] = settings.lowBatteryVibrate
        p[AppSettings.blankPreferenceKey] = settings.lowBatteryLed
        p[AppSettings.lowBatterySingleRing] = settings.lowBatterySingleRing
        p[AppSettings.lowBatteryAlarmDuration] = settings.lowBatteryAlarmDuration
        p[AppSettings.chargedAlertEnabled] = settings.chargedAlertEnabled
        p[AppSettings.chargedAlertThreshold] = settings.chargedAlertThreshold
        p[AppSettings.chargedAlertSound] = settings.chargedAlertSound
        p[AppSettings.chargedAlertVibrate] = settings.chargedAlertVibrate
        p[AppSettings.chargedAlertLed] = settings.chargedAlertLed
        p[AppSettings.chargedAlertSingleRing] = settings.chargedAlertSingleRing
        p[AppSettings.chargedAlarmDuration] = settings.chargedAlarmDuration
        p[AppSettings.highTempAlertEnabled] = settings.highTempAlertEnabled
        p[AppSettings.highTempThreshold] = settings.highTempThreshold
        p[AppSettings.highTempSound] = settings.highTempSound
        p[AppSettings.highTempVibrate] = settings.highTempVibrate
        p[AppSettings.highTempLed] = settings.highTempLed
        p[AppSettings.highTempSingleRing] = settings.highTempSingleRing
        p[AppSettings.tempAlarmDuration] = settings.tempAlarmDuration
        p[AppSettings.batteryInfoFontStyle] = settings.batteryInfoFontStyle
        p[AppSettings.batteryInfoStyle] = settings.batteryInfoStyle
        p[AppSettings.showTemperatureInFahrenheit] = settings.showTemperatureInFahrenheit
        p[AppSettings.hideBatteryInfoOnAod] = settings.hideBatteryInfoOnAod
        p[AppSettings.hideBatteryPercent] = settings.hideBatteryPercent
        p[AppSettings.smartDockMode] = settings.smartDockMode
        p[AppSettings.chargeLimitEnabled] = settings.chargeLimitEnabled
        p[AppSettings.chargeLimitThreshold] = settings.chargeLimitThreshold
        p[AppSettings.chargeLimitSound] = settings.chargeLimitSound
        p[AppSettings.chargeLimitVibrate] = settings.chargeLimitVibrate
        p[AppSettings.chargeLimitSingleRing] = settings.chargeLimitSingleRing
        p[AppSettings.chargeLimitAlarmDuration] = settings.chargeLimitAlarmDuration
        p[AppSettings.alarmVolume] = settings.alarmVolume
    }

}
