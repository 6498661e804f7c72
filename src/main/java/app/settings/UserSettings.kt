package app.settings

import app.aod.ui.ChargeControlMode
import app.battery.ChargingSession

// ─────────────────────────────── UserSettings ────────────────────────────────
//
// Immutable snapshot of all user preferences.
data class UserSettings(
    val clockStyle: Int        = 2,
    val color: Int             = 0,
    val styleColors: Map<Int, Int> = emptyMap(),
    val symbol: Int            = 0,
    val timeColor: Int         = 2,
    val dateColor: Int         = 8,
    val batteryPercentColor: Int     = 2,
    val currentWattsTextColor: Int   = 2,
    val indicatorSize: Float   = 80f,
    val brightness: Float      = 40f,
    val closeOnCalls: Boolean  = false,
    val closeAODOn: Int        = 2,
    val showNotification: Boolean = false,
    val showRedIndicatorOnLowBattery: Boolean = false,
    val showBlackAndWhiteNotificationIcon: Boolean = false,
    val musicControl: Boolean  = false,
    val disableBatteryOptimization: Boolean = false,
    val oledBurnInProtection: Boolean = false,
    val dimScreenAfter: String = "15 Sec",
    val hideFullScreenAfter: String = "30 Sec",
    val isProMember: Boolean   = false,
    val style: Int             = 0,
    val showCurrentInClockStyle: Boolean = false,
    val keepScreenDimWhileCharging: Boolean = false,
    val aodControlMode: ChargeControlMode = ChargeControlMode.ALWAYS_ON,
    val use12HourFormat: Boolean = true,
    val batteryDecimalPlaces: ThresholdConfig = ThresholdConfig.TWO_PLACES,
    val showCameraControl: Boolean = true,
    val showFlashControl: Boolean = true,
    val showSeeMoreControl: Boolean = false,
    val showSmallWidget: Boolean = false,
    val showEmergencyInfoNudge: Boolean = false,
    val emergencyInfoName: String = "",
    val emergencyInfoPhone: String = "",
    val emergencyInfoNote: String = "",
    val dateFormat: DateFormat2 = DateFormat2.SHORT_MONTH_DAY,
    val language: String = "en",
    val showCurrentInWatts: Boolean = false,
    val enableBatteryWidget: Boolean = false,
    val isDualCellBattery: Boolean = false,
    val showAllTextInIndicatorColor: Boolean = false,
    val showNameBesideDate: Boolean = false,
    val nameBesideDate: String = "",
    val nameBesideDateColor: Int = 8,
    val showMusicControlOnAod: Boolean = false,
    val musicControlStyle: Int = 0,
    val musicControlColorPreset: Int = 0,
    val showCustomImage: Boolean = false,
    val customImageUri: String = "",
    val customImageSize: Float = 125f,
    val customImageScaleFactor: Float = 1.0f,
    val indicatorThicknessScale: Float = 1f,
    val appTheme: AdFormat = AdFormat.DARK,
    val chargingSessions: List<ChargingSession> = emptyList(),
    // Low battery vibration alarm
    val lowBatteryVibrationEnabled: Boolean = false,
    val lowBatteryThreshold: Int = 20,
    // AOD low battery alert
    val lowBatterySound: Boolean = false,
    val lowBatteryVibrate: Boolean = true,
    val lowBatteryLed: Boolean = false,
    val lowBatterySingleRing: Boolean = false,
    val lowBatteryAlarmDuration: Int   = 5,
    // Charged alert
    val chargedAlertEnabled: Boolean = false,
    val chargedAlertThreshold: Int = 80,
    val chargedAlertSound: Boolean = false,
    val chargedAlertVibrate: Boolean = true,
    val chargedAlertLed: Boolean = false,
    val chargedAlertSingleRing: Boolean = false,
    val chargedAlarmDuration: Int = 5,
    // High temperature alert
    val highTempAlertEnabled: Boolean = false,
    val highTempThreshold: Int = 40,
    val highTempSound: Boolean = false,
    val highTempVibrate: Boolean = true,
    val highTempLed: Boolean = false,
    val highTempSingleRing: Boolean = false,
    val tempAlarmDuration: Int = 5,
    // Battery info text on AOD
    val batteryInfoFontStyle: Int = 14,
    val batteryInfoStyle: Int = 0,
    val showTemperatureInFahrenheit: Boolean = false,
    val hideBatteryInfoOnAod: Boolean = false,
    val hideBatteryPercent: Boolean = false,
    val smartDockMode: Int = 0,
    // Charge limit alert
    val chargeLimitEnabled: Boolean = false,
    val chargeLimitThreshold: Int   = 80,
    val chargeLimitSound: Boolean      = false,
    val chargeLimitVibrate: Boolean    = true,
    val chargeLimitSingleRing: Boolean = true,
    val chargeLimitAlarmDuration: Int    = 5,
    val alarmVolume: Int = 100
) {
    // Names the AOD status composables (app/battery/ui3/BatteryScreens.kt) read for these settings.
    val colorIndex: Int get() = color
    val secondaryColorIndex: Int get() = batteryPercentColor
    val highContrastMode: Boolean get() = showAllTextInIndicatorColor
    val lowBatteryColorEnabled: Boolean get() = showRedIndicatorOnLowBattery
    val useFahrenheit: Boolean get() = showTemperatureInFahrenheit
    val fontIndex: Int get() = batteryInfoFontStyle
    // Names the ui3 BatteryComposables cards read for the same settings.
    val themeColorIndex: Int get() = color
    val lowBatteryAlert: Boolean get() = showRedIndicatorOnLowBattery
    val adaptiveColor: Boolean get() = showAllTextInIndicatorColor
    val progressColorIndex: Int get() = batteryPercentColor
    val iosStyleBatteryPercentage: Boolean get() = showAllTextInIndicatorColor
    val appAccentColorIndex: Int get() = timeColor
    val infoColorIndex: Int get() = batteryPercentColor
    val dateFormatStyle: DateFormat2 get() = dateFormat
    val fontTypeIndex: Int get() = batteryInfoFontStyle
    val customTextColorIndex: Int get() = nameBesideDateColor
    val showCustomText: Boolean get() = showNameBesideDate
    val customText: String get() = nameBesideDate
    // Names the display-settings rows (SettingsScreenLambda, SettingsContent) read.
    val modelTier: ThresholdConfig get() = batteryDecimalPlaces
    val selectedOption: DateFormat2 get() = dateFormat
}
