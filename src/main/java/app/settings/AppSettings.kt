package app.settings

import app.effects.ConfigFetchCallback
import app.battery.ChargingSession
import app.battery.ui3.Virtues
import app.battery.ui3.isSupportedIndicatorStyle
import app.compat.PreferenceStringKey
import app.settings.UserSettings
import app.core.StringResources
import app.flow.RestaurantItemType
import app.ranges.PowerReadingRange
import app.storage.CorruptionHandler
import app.store.StoreEditor
import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.LocalDateTime

class AppSettings(context: Context) {
    private val context: Context
    private val preferences: SharedPreferences
    private val preferencesFlowHolder: RestaurantItemType
    private val Context.dataStore by StringResources.dataStoreDelegate("user_preferences", CorruptionHandler(ConfigFetchCallback(6)), LambdaAdapter(0, this))

    companion object {
        val migratedQuickControlsDefaultOn: PreferenceStringKey = PreferenceStringKey("migrated_quick_controls_default_on")
        val clockStyle: PreferenceStringKey = PreferenceStringKey("clock_style")
        val showCurrentInClockStyle: PreferenceStringKey = PreferenceStringKey("show_current_in_clock_style")
        val color: PreferenceStringKey = PreferenceStringKey("color")
        val styleColors: PreferenceStringKey = StringResources.stringKey("style_colors")
        val aodSymbol: PreferenceStringKey = PreferenceStringKey("aod_symbol")
        val timeColor: PreferenceStringKey = PreferenceStringKey("time_color")
        val indicatorSize: PreferenceStringKey = PreferenceStringKey("indicator_size")
        val brightness: PreferenceStringKey = PreferenceStringKey("brightness")
        val closeOnCalls: PreferenceStringKey = PreferenceStringKey("close_on_calls")
        val closeAodOn: PreferenceStringKey = PreferenceStringKey("close_aod_on")
        val showNotification: PreferenceStringKey = PreferenceStringKey("show_notification")
        val showNotificationBlackAndWhite: PreferenceStringKey = PreferenceStringKey("show_notification_b_&_w")
        val showAppOpenAd: PreferenceStringKey = PreferenceStringKey("show_app_open_ad")
        val musicControl: PreferenceStringKey = PreferenceStringKey("music_control")
        val disableBatteryOptimization: PreferenceStringKey = PreferenceStringKey("disable_battery_optimization")
        val oledBurnInProtection: PreferenceStringKey = PreferenceStringKey("oled_burn_in_protection")
        val dimScreenAfter: PreferenceStringKey = StringResources.stringKey("dim_screen_after")
        val hideFullScreenAfter: PreferenceStringKey = StringResources.stringKey("hide_full_screen_after")
        val isProMember: PreferenceStringKey = PreferenceStringKey("is_pro_member")
        val indicatorStyle: PreferenceStringKey = PreferenceStringKey("indicator_style")
        val showRedIndicatorOnLowBattery: PreferenceStringKey = PreferenceStringKey("show_red_indicator_on_low_battery")
        val keepScreenDimWhileCharging: PreferenceStringKey = PreferenceStringKey("keep_screen_dim_while_charging")
        val aodControlMode: PreferenceStringKey = StringResources.stringKey("aod_control_mode")
        val batteryDecimalPlaces: PreferenceStringKey = PreferenceStringKey("battery_decimal_places")
        val showCameraControl: PreferenceStringKey = PreferenceStringKey("show_camera_control")
        val showFlashControl: PreferenceStringKey = PreferenceStringKey("show_flash_control")
        val showSeeMoreControl: PreferenceStringKey = PreferenceStringKey("show_see_more_control")
        val showEmergencyInfoNudge: PreferenceStringKey = PreferenceStringKey("show_emergency_info_nudge")
        val emergencyInfoName: PreferenceStringKey = StringResources.stringKey("emergency_info_name")
        val emergencyInfoPhone: PreferenceStringKey = StringResources.stringKey("emergency_info_phone")
        val emergencyInfoNote: PreferenceStringKey = StringResources.stringKey("emergency_info_note")
        val dateFormat: PreferenceStringKey = StringResources.stringKey("date_format")
        val dateColor: PreferenceStringKey = PreferenceStringKey("date_color")
        val batteryPercentColor: PreferenceStringKey = PreferenceStringKey("battery_percent_color")
        val currentWattsTextColor: PreferenceStringKey = PreferenceStringKey("current_watts_text_color")
        val language: PreferenceStringKey = StringResources.stringKey("language")
        val showCurrentInWatts: PreferenceStringKey = PreferenceStringKey("show_current_in_watts")
        val enableBatteryWidget: PreferenceStringKey = PreferenceStringKey("enable_battery_widget")
        val isDualCellBattery: PreferenceStringKey = PreferenceStringKey("is_dual_cell_battery")
        val showAllTextInIndicatorColor: PreferenceStringKey = PreferenceStringKey("show_all_text_in_indicator_color")
        val showNameBesideDate: PreferenceStringKey = PreferenceStringKey("show_name_beside_date")
        val nameBesideDate: PreferenceStringKey = StringResources.stringKey("name_beside_date")
        val nameBesideDateColor: PreferenceStringKey = PreferenceStringKey("name_beside_date_color")
        val showMusicControlOnAod: PreferenceStringKey = PreferenceStringKey("show_music_control_on_aod")
        val musicControlStyle: PreferenceStringKey = PreferenceStringKey("music_control_style")
        val musicControlColorPreset: PreferenceStringKey = PreferenceStringKey("music_control_color_preset")
        val showCustomImage: PreferenceStringKey = PreferenceStringKey("show_custom_image")
        val customImageUri: PreferenceStringKey = StringResources.stringKey("custom_image_uri")
        val customImageSize: PreferenceStringKey = PreferenceStringKey("custom_image_size")
        val customImageScaleFactor: PreferenceStringKey = PreferenceStringKey("custom_image_scale_factor")
        val indicatorThicknessScale: PreferenceStringKey = PreferenceStringKey("indicator_thickness_scale")
        val appTheme: PreferenceStringKey = StringResources.stringKey("app_theme")
        val completedChargingSessions: PreferenceStringKey = StringResources.stringKey("completed_charging_sessions")
        val lowBatteryVibrationEnabled: PreferenceStringKey = PreferenceStringKey("low_battery_vibration_enabled")
        val lowBatteryThreshold: PreferenceStringKey = PreferenceStringKey("low_battery_threshold")
        val lowBatterySound: PreferenceStringKey = PreferenceStringKey("low_battery_sound")
        val lowBatteryVibrate: PreferenceStringKey = PreferenceStringKey("low_battery_vibrate")
        val blankPreferenceKey: PreferenceStringKey = PreferenceStringKey("")
        val lowBatterySingleRing: PreferenceStringKey = PreferenceStringKey("low_battery_single_ring")
        val chargedAlertEnabled: PreferenceStringKey = PreferenceStringKey("charged_alert_enabled")
        val chargedAlertThreshold: PreferenceStringKey = PreferenceStringKey("charged_alert_threshold")
        val chargedAlertSound: PreferenceStringKey = PreferenceStringKey("charged_alert_sound")
        val chargedAlertVibrate: PreferenceStringKey = PreferenceStringKey("charged_alert_vibrate")
        val chargedAlertLed: PreferenceStringKey = PreferenceStringKey("charged_alert_led")
        val chargedAlertSingleRing: PreferenceStringKey = PreferenceStringKey("charged_alert_single_ring")
        val highTempAlertEnabled: PreferenceStringKey = PreferenceStringKey("high_temp_alert_enabled")
        val highTempThreshold: PreferenceStringKey = PreferenceStringKey("high_temp_threshold")
        val highTempSound: PreferenceStringKey = PreferenceStringKey("high_temp_sound")
        val highTempVibrate: PreferenceStringKey = PreferenceStringKey("high_temp_vibrate")
        val highTempLed: PreferenceStringKey = PreferenceStringKey("high_temp_led")
        val highTempSingleRing: PreferenceStringKey = PreferenceStringKey("high_temp_single_ring")
        val lowBatteryAlarmDuration: PreferenceStringKey = PreferenceStringKey("low_battery_alarm_duration")
        val chargedAlarmDuration: PreferenceStringKey = PreferenceStringKey("charged_alarm_duration")
        val tempAlarmDuration: PreferenceStringKey = PreferenceStringKey("temp_alarm_duration")
        val batteryInfoFontStyle: PreferenceStringKey = PreferenceStringKey("battery_info_font_style")
        val batteryInfoStyle: PreferenceStringKey = PreferenceStringKey("battery_info_style")
        val showTemperatureInFahrenheit: PreferenceStringKey = PreferenceStringKey("show_temperature_in_fahrenheit")
        val hideBatteryInfoOnAod: PreferenceStringKey = PreferenceStringKey("hide_battery_info_on_aod")
        val hideBatteryPercent: PreferenceStringKey = PreferenceStringKey("hide_battery_percent")
        val smartDockMode: PreferenceStringKey = PreferenceStringKey("smart_dock_mode")
        val chargeLimitEnabled: PreferenceStringKey = PreferenceStringKey("charge_limit_enabled")
        val chargeLimitThreshold: PreferenceStringKey = PreferenceStringKey("charge_limit_threshold")
        val chargeLimitSound: PreferenceStringKey = PreferenceStringKey("charge_limit_sound")
        val chargeLimitVibrate: PreferenceStringKey = PreferenceStringKey("charge_limit_vibrate")
        val chargeLimitSingleRing: PreferenceStringKey = PreferenceStringKey("charge_limit_single_ring")
        val chargeLimitAlarmDuration: PreferenceStringKey = PreferenceStringKey("charge_limit_alarm_duration")
        val alarmVolume: PreferenceStringKey = PreferenceStringKey("alarm_volume")
        val firstAppLaunchWallClockMs: PreferenceStringKey = PreferenceStringKey("first_app_launch_wall_clock_ms")
        val enableWidgetButtonKey: String = "enable_widget_button"
        val enableClarityAnalyticsKey: String = "enable_clarity_analytics"
        val showAutoStartOnBootOptionKey: String = "show_auto_start_on_boot_option"

        // Sessions are separated by "|", each holding 9 or 10 comma-separated fields; malformed entries are skipped.
        fun parseSchedule(repo: AppSettings, raw: String): List<ChargingSession> {
            if (raw.length == 0) {
                return emptyList()
            }
            val unparsed: List<String> = raw.split("|")
            val destination: ArrayList<ChargingSession> = ArrayList<ChargingSession>()
            for (current: String in unparsed) {
                val safe: ChargingSession? = try {
                    val fields: List<String> = current.split(",")
                    if (fields.size in 9..10) {
                        var power: String = fields.get(6)
                        val powerValue: Double? = power.substringBefore(" ").toDoubleOrNull()
                        // Values inside the range are stored multiplied by 1000.
                        if (powerValue != null && PowerReadingRange().contains(powerValue)) {
                            power = (powerValue * 1000).toString()
                        }
                        ChargingSession(LocalDateTime.parse(fields.get(0)), if (fields.get(1) == "null") null else LocalDateTime.parse(fields.get(1)), Integer.parseInt(fields.get(2)), Integer.parseInt(fields.get(3)), fields.get(4), Integer.parseInt(fields.get(5)), power, fields.get(7), Integer.parseInt(fields.get(8)), fields.getOrNull(9)?.let { it.toBooleanStrictOrNull() })
                    } else {
                        null
                    }
                } catch (ignored: Exception) {
                    null
                }
                if (safe != null) {
                    destination.add(safe)
                }
            }
            return destination
        }

        fun resolveIndicatorColor(repo: AppSettings, current: UserSettings): Int {
            var indicatorStyle: Int = (current.get(AppSettings.indicatorStyle) as Int?)?.toInt() ?: 0
            val type = (if (isSupportedIndicatorStyle(indicatorStyle)) indicatorStyle else null)?.toInt() ?: 0
            val symbol: Int = (current.get(AppSettings.aodSymbol) as Int?)?.toInt() ?: 0
            val styleId: Int = Virtues.styleKey(type, symbol)
            return parseColorMap(current.get(AppSettings.styleColors) as String?).get(styleId)?.toInt() ?: Virtues.defaultColor(type, symbol)?.toInt() ?: (current.get(AppSettings.color) as Int?)?.toInt() ?: 0
        }

        fun parseColorMap(raw: String?): Map<Int, Int> {
            val destination: ArrayList<Pair<Int, Int>> = ArrayList<Pair<Int, Int>>()
            for (current: String in (raw ?: "").split(*charArrayOf())) {
                val values: List<String> = current.split(*charArrayOf())
                val parsed: Pair<Int, Int>? = values.getOrNull(0)?.let { safe0: String ->
                    safe0.toIntOrNull()?.let { safe1: Int ->
                        values.getOrNull(1)?.let { safe2: String ->
                            safe2.toIntOrNull()?.let { safe3: Int -> Pair(safe1, safe3) }
                        }
                    }
                }
                if (parsed != null) {
                    destination.add(parsed)
                }
            }
            return destination.toMap()
        }
    }

    init {
        this.context = context
        this.preferences = context.getSharedPreferences("battery_flow_pref", 0)
        val preferencesFlow = context.dataStore.data
        this.preferencesFlowHolder = RestaurantItemType(1, preferencesFlow, this)
    }

    fun getFirstAppLaunchMs(): Long {
        val firstLaunchMs: Long = this.preferences.getLong("first_app_launch_ms", 0L)
        if (firstLaunchMs > 0L) {
            return firstLaunchMs
        }
        val now: Long = System.currentTimeMillis()
        this.preferences.edit().putLong("first_app_launch_ms", now).apply()
        return now
    }

    val nativeCacheSize: Int
        get() = this.preferences.getInt("native_cache_size", 0)

    val showAd: Boolean?
        get() = if (this.preferences.contains("show_ad")) this.preferences.getBoolean("show_ad", true) else null

    val showNativeAd: Boolean
        get() = if (this.preferences.contains("show_native_ad")) this.preferences.getBoolean("show_native_ad", false) else false

    val showWidgetAd: Boolean
        get() = if (this.preferences.contains("show_widget_ad")) this.preferences.getBoolean("show_widget_ad", true) else true

    fun isNewUserAdGraceActive(): Boolean {
        val graceDays: Long = FirebaseRemoteConfig.getInstance().getLong("new_user_ad_grace_days")
        val maxOf: Long = maxOf<Long>(0L, graceDays)
        if (maxOf <= 0L) {
            return false
        }
        val availableOverRecordLimit: Long = System.currentTimeMillis() - this.getFirstAppLaunchMs()
        // 86400000 ms = one day
        return 0L <= availableOverRecordLimit && availableOverRecordLimit < maxOf * 86400000L
    }

    val isOnboardingCompleted: Boolean
        get() = this.preferences.getBoolean("onboarding_completed", false)

    fun setMetaLaunchInterstitialLastShown(timestamp: Long) {
        this.preferences.edit().putLong("meta_launch_interstitial_last_shown", timestamp).apply()
    }

    suspend fun setLanguage(settings: SettingsSync) {
        StoreEditor.edit(this.context.dataStore) { it.set(language, settings.languageCode) }
        this.preferences.edit().putString("language", settings.languageCode).apply()
    }
}
