/*
 * Keeps the app's settings in two stores: a Preferences DataStore file named "user_preferences",
 * shared by the whole application, and a SharedPreferences file for onboarding, ad and launch-time
 * flags. The companion defines the typed DataStore keys and creates the single shared DataStore.
 * It also converts the charging-session log and the per-style color map to and from the delimited
 * strings stored under their keys. Each AppSettings maps every DataStore snapshot through
 * toUserSettings, so collectors of preferencesFlow get a complete UserSettings, with defaults
 * filled in, after each change. Writes go through DataStore edit transactions or SharedPreferences
 * editors.
 */
package app.settings

import app.aod.ui.ChargeControlMode
import app.battery.ChargingSession
import app.battery.ui3.Virtues
import app.battery.ui3.isSupportedIndicatorStyle
import app.settings.UserSettings
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import java.util.WeakHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.map
import android.content.SharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.LocalDateTime

class AppSettings(context: Context) {
    /**
     * Kept so suspend writers and isProMember can reach the shared DataStore through the dataStore
     * extension below.
     */
    val context: Context
    /**
     * The "battery_flow_pref" SharedPreferences file, holding flags such as onboarding_completed,
     * show_ad and first_app_launch_ms, which are separate from the DataStore keys in the
     * companion.
     */
    val preferences: SharedPreferences
    /**
     * A cold flow: each collector reads the DataStore's data and rebuilds a UserSettings for every
     * snapshot it emits, including the first.
     */
    val preferencesFlow: Flow<UserSettings>
    /**
     * The JvmName is needed because the default JVM getter for this Context extension would be
     * getDataStore(Context), the same signature as the member function getDataStore(context)
     * further down, and the class would not compile.
     */
    private val Context.dataStore: DataStore<Preferences>
        @JvmName("userDataStore") get() = userPreferencesStore(this)

    companion object {
        // These strings are the names stored on disk, so renaming one makes the value saved under
        // the old name unreachable and that setting falls back to its UserSettings default.
        val migratedQuickControlsDefaultOn: Preferences.Key<Boolean> = booleanPreferencesKey("migrated_quick_controls_default_on")
        val clockStyle: Preferences.Key<Int> = intPreferencesKey("clock_style")
        val showCurrentInClockStyle: Preferences.Key<Boolean> = booleanPreferencesKey("show_current_in_clock_style")
        val color: Preferences.Key<Int> = intPreferencesKey("color")
        val styleColors: Preferences.Key<String> = stringPreferencesKey("style_colors")
        val aodSymbol: Preferences.Key<Int> = intPreferencesKey("aod_symbol")
        val timeColor: Preferences.Key<Int> = intPreferencesKey("time_color")
        val indicatorSize: Preferences.Key<Float> = floatPreferencesKey("indicator_size")
        val brightness: Preferences.Key<Float> = floatPreferencesKey("brightness")
        val closeOnCalls: Preferences.Key<Boolean> = booleanPreferencesKey("close_on_calls")
        val closeAodOn: Preferences.Key<Int> = intPreferencesKey("close_aod_on")
        val showNotification: Preferences.Key<Boolean> = booleanPreferencesKey("show_notification")
        val showNotificationBlackAndWhite: Preferences.Key<Boolean> = booleanPreferencesKey("show_notification_b_&_w")
        val showAppOpenAd: Preferences.Key<Boolean> = booleanPreferencesKey("show_app_open_ad")
        /** MyApplication's name for the app-open switch (= showAppOpenAd). */
        val appOpenAdKey: Preferences.Key<Boolean> get() = showAppOpenAd
        val musicControl: Preferences.Key<Boolean> = booleanPreferencesKey("music_control")
        val disableBatteryOptimization: Preferences.Key<Boolean> = booleanPreferencesKey("disable_battery_optimization")
        val oledBurnInProtection: Preferences.Key<Boolean> = booleanPreferencesKey("oled_burn_in_protection")
        val dimScreenAfter: Preferences.Key<String> = stringPreferencesKey("dim_screen_after")
        val hideFullScreenAfter: Preferences.Key<String> = stringPreferencesKey("hide_full_screen_after")
        val isProMember: Preferences.Key<Boolean> = booleanPreferencesKey("is_pro_member")
        val indicatorStyle: Preferences.Key<Int> = intPreferencesKey("indicator_style")
        val showRedIndicatorOnLowBattery: Preferences.Key<Boolean> = booleanPreferencesKey("show_red_indicator_on_low_battery")
        val keepScreenDimWhileCharging: Preferences.Key<Boolean> = booleanPreferencesKey("keep_screen_dim_while_charging")
        val aodControlMode: Preferences.Key<String> = stringPreferencesKey("aod_control_mode")
        val batteryDecimalPlaces: Preferences.Key<Int> = intPreferencesKey("battery_decimal_places")
        val showCameraControl: Preferences.Key<Boolean> = booleanPreferencesKey("show_camera_control")
        val showFlashControl: Preferences.Key<Boolean> = booleanPreferencesKey("show_flash_control")
        val showSeeMoreControl: Preferences.Key<Boolean> = booleanPreferencesKey("show_see_more_control")
        val showSmallWidget: Preferences.Key<Boolean> = booleanPreferencesKey("show_small_widget")
        val showEmergencyInfoNudge: Preferences.Key<Boolean> = booleanPreferencesKey("show_emergency_info_nudge")
        val emergencyInfoName: Preferences.Key<String> = stringPreferencesKey("emergency_info_name")
        val emergencyInfoPhone: Preferences.Key<String> = stringPreferencesKey("emergency_info_phone")
        val emergencyInfoNote: Preferences.Key<String> = stringPreferencesKey("emergency_info_note")
        val dateFormat: Preferences.Key<String> = stringPreferencesKey("date_format")
        val dateColor: Preferences.Key<Int> = intPreferencesKey("date_color")
        val batteryPercentColor: Preferences.Key<Int> = intPreferencesKey("battery_percent_color")
        val currentWattsTextColor: Preferences.Key<Int> = intPreferencesKey("current_watts_text_color")
        val language: Preferences.Key<String> = stringPreferencesKey("language")
        val showCurrentInWatts: Preferences.Key<Boolean> = booleanPreferencesKey("show_current_in_watts")
        val enableBatteryWidget: Preferences.Key<Boolean> = booleanPreferencesKey("enable_battery_widget")
        val isDualCellBattery: Preferences.Key<Boolean> = booleanPreferencesKey("is_dual_cell_battery")
        val showAllTextInIndicatorColor: Preferences.Key<Boolean> = booleanPreferencesKey("show_all_text_in_indicator_color")
        val showNameBesideDate: Preferences.Key<Boolean> = booleanPreferencesKey("show_name_beside_date")
        val nameBesideDate: Preferences.Key<String> = stringPreferencesKey("name_beside_date")
        val nameBesideDateColor: Preferences.Key<Int> = intPreferencesKey("name_beside_date_color")
        val showMusicControlOnAod: Preferences.Key<Boolean> = booleanPreferencesKey("show_music_control_on_aod")
        val musicControlStyle: Preferences.Key<Int> = intPreferencesKey("music_control_style")
        val musicControlColorPreset: Preferences.Key<Int> = intPreferencesKey("music_control_color_preset")
        val showCustomImage: Preferences.Key<Boolean> = booleanPreferencesKey("show_custom_image")
        val customImageUri: Preferences.Key<String> = stringPreferencesKey("custom_image_uri")
        val customImageSize: Preferences.Key<Float> = floatPreferencesKey("custom_image_size")
        val customImageScaleFactor: Preferences.Key<Float> = floatPreferencesKey("custom_image_scale_factor")
        val indicatorThicknessScale: Preferences.Key<Float> = floatPreferencesKey("indicator_thickness_scale")
        val appTheme: Preferences.Key<String> = stringPreferencesKey("app_theme")
        val completedChargingSessions: Preferences.Key<String> = stringPreferencesKey("completed_charging_sessions")
        val lowBatteryVibrationEnabled: Preferences.Key<Boolean> = booleanPreferencesKey("low_battery_vibration_enabled")
        val lowBatteryThreshold: Preferences.Key<Int> = intPreferencesKey("low_battery_threshold")
        val lowBatterySound: Preferences.Key<Boolean> = booleanPreferencesKey("low_battery_sound")
        val lowBatteryVibrate: Preferences.Key<Boolean> = booleanPreferencesKey("low_battery_vibrate")
        val blankPreferenceKey: Preferences.Key<Boolean> = booleanPreferencesKey("")
        val lowBatterySingleRing: Preferences.Key<Boolean> = booleanPreferencesKey("low_battery_single_ring")
        val chargedAlertEnabled: Preferences.Key<Boolean> = booleanPreferencesKey("charged_alert_enabled")
        val chargedAlertThreshold: Preferences.Key<Int> = intPreferencesKey("charged_alert_threshold")
        val chargedAlertSound: Preferences.Key<Boolean> = booleanPreferencesKey("charged_alert_sound")
        val chargedAlertVibrate: Preferences.Key<Boolean> = booleanPreferencesKey("charged_alert_vibrate")
        val chargedAlertLed: Preferences.Key<Boolean> = booleanPreferencesKey("charged_alert_led")
        val chargedAlertSingleRing: Preferences.Key<Boolean> = booleanPreferencesKey("charged_alert_single_ring")
        val highTempAlertEnabled: Preferences.Key<Boolean> = booleanPreferencesKey("high_temp_alert_enabled")
        val highTempThreshold: Preferences.Key<Int> = intPreferencesKey("high_temp_threshold")
        val highTempSound: Preferences.Key<Boolean> = booleanPreferencesKey("high_temp_sound")
        val highTempVibrate: Preferences.Key<Boolean> = booleanPreferencesKey("high_temp_vibrate")
        val highTempLed: Preferences.Key<Boolean> = booleanPreferencesKey("high_temp_led")
        val highTempSingleRing: Preferences.Key<Boolean> = booleanPreferencesKey("high_temp_single_ring")
        val lowBatteryAlarmDuration: Preferences.Key<Int> = intPreferencesKey("low_battery_alarm_duration")
        val chargedAlarmDuration: Preferences.Key<Int> = intPreferencesKey("charged_alarm_duration")
        val tempAlarmDuration: Preferences.Key<Int> = intPreferencesKey("temp_alarm_duration")
        val batteryInfoFontStyle: Preferences.Key<Int> = intPreferencesKey("battery_info_font_style")
        val batteryInfoStyle: Preferences.Key<Int> = intPreferencesKey("battery_info_style")
        val showTemperatureInFahrenheit: Preferences.Key<Boolean> = booleanPreferencesKey("show_temperature_in_fahrenheit")
        val hideBatteryInfoOnAod: Preferences.Key<Boolean> = booleanPreferencesKey("hide_battery_info_on_aod")
        val hideBatteryPercent: Preferences.Key<Boolean> = booleanPreferencesKey("hide_battery_percent")
        val smartDockMode: Preferences.Key<Int> = intPreferencesKey("smart_dock_mode")
        val chargeLimitEnabled: Preferences.Key<Boolean> = booleanPreferencesKey("charge_limit_enabled")
        val chargeLimitThreshold: Preferences.Key<Int> = intPreferencesKey("charge_limit_threshold")
        val chargeLimitSound: Preferences.Key<Boolean> = booleanPreferencesKey("charge_limit_sound")
        val chargeLimitVibrate: Preferences.Key<Boolean> = booleanPreferencesKey("charge_limit_vibrate")
        val chargeLimitSingleRing: Preferences.Key<Boolean> = booleanPreferencesKey("charge_limit_single_ring")
        val chargeLimitAlarmDuration: Preferences.Key<Int> = intPreferencesKey("charge_limit_alarm_duration")
        val alarmVolume: Preferences.Key<Int> = intPreferencesKey("alarm_volume")
        // A Long key in the DataStore; getFirstAppLaunchMs uses the SharedPreferences entry
        // "first_app_launch_ms" instead, so the two records are independent.
        val firstAppLaunchWallClockMs: Preferences.Key<Long> = longPreferencesKey("first_app_launch_wall_clock_ms")
        // Keyed by the application context, so every AppSettings in one process gets the same
        // DataStore. DataStore refuses to have two active instances for one file, so a second
        // instance must never be created for it.
        private val stores = WeakHashMap<Context, DataStore<Preferences>>()

        /** The "user_preferences" DataStore, one per application (every AppSettings shares it). */
        @Synchronized
        fun userPreferencesStore(context: Context): DataStore<Preferences> {
            // Normalising to applicationContext makes an Activity and a Service resolve to the
            // same map entry, and it avoids holding an Activity as a key.
            val app = context.applicationContext
            return stores.getOrPut(app) {
                // Corrupt files are replaced with empty preferences, so every setting reads as its
                // default instead of the flow failing. The SemanticsMapper list is passed as the
                // store's migrations, which DataStore runs before serving the first data.
                PreferenceDataStoreFactory.create(
                    ReplaceFileCorruptionHandler { emptyPreferences() },
                    listOf(SemanticsMapper(0), SemanticsMapper(1)),
                ) { app.preferencesDataStoreFile("user_preferences") }
            }
        }

        /** Sessions in the form parseSchedule reads: "|" between sessions, "," between fields. */
        fun serializeSessions(sessions: List<ChargingSession>): String =
            sessions.joinToString("|") {
                // A null endTime is written as the text "null", which parseSchedule turns back
                // into null. Each value is written with its toString(), so LocalDateTime fields
                // come out in ISO form and LocalDateTime.parse reads them back. A session survives
                // the round trip only if none of its text fields contains ',' or '|'.
                listOf(it.startTime, it.endTime ?: "null", it.startPercentage, it.endPercentage, it.chargingDuration,
                    it.percentageGained, it.voltage, it.temperature, it.amperage, it.wiredThroughout).joinToString(",")
            }

        // These are plain String names, not Preferences.Key values, so they cannot be used
        // directly for DataStore reads or writes.
        val enableWidgetButtonKey: String = "enable_widget_button"
        val enableClarityAnalyticsKey: String = "enable_clarity_analytics"
        val showAutoStartOnBootOptionKey: String = "show_auto_start_on_boot_option"

        // Sessions are separated by "|", each holding 9 or 10 comma-separated fields; malformed entries are skipped.
        fun parseSchedule(repo: AppSettings?, raw: String): List<ChargingSession> {
            // An empty log gives no sessions instead of one failed entry from splitting "".
            if (raw.length == 0) {
                return emptyList()
            }
            val unparsed: List<String> = raw.split("|")
            val destination: ArrayList<ChargingSession> = ArrayList<ChargingSession>()
            for (current: String in unparsed) {
                val safe: ChargingSession? = try {
                    // Field order matches serializeSessions: start, end, start %, end %, duration,
                    // % gained, voltage, temperature, amperage and an optional wired flag. A
                    // 9-field entry gets a null wired flag.
                    val fields: List<String> = current.split(",")
                    if (fields.size in 9..10) {
                        // Only the text before the first space is tested as a number, so a value
                        // with a unit suffix such as "3.85 V" is still recognised.
                        var power: String = fields.get(6)
                        val powerValue: Double? = power.substringBefore(" ").toDoubleOrNull()
                        // Values inside the range are stored multiplied by 1000.
                        if (powerValue != null && (2.0..20.0).contains(powerValue)) {
                            // Example: "3.85 V" gives 3.85, which lies in 2.0..20.0, so the field
                            // becomes "3850.0" and its suffix is dropped. "3850" is outside the
                            // range and is kept unchanged.
                            power = (powerValue * 1000).toString()
                        }
                        // Index 9 becomes true or false only for the exact text "true" or "false";
                        // any other text gives null. A bad date or integer makes parse or parseInt
                        // throw, and the catch below drops that entry.
                        ChargingSession(LocalDateTime.parse(fields.get(0)), if (fields.get(1) == "null") null else LocalDateTime.parse(fields.get(1)), Integer.parseInt(fields.get(2)), Integer.parseInt(fields.get(3)), fields.get(4), Integer.parseInt(fields.get(5)), power, fields.get(7), Integer.parseInt(fields.get(8)), fields.getOrNull(9)?.let { it.toBooleanStrictOrNull() })
                    } else {
                        null
                    }
                } catch (ignored: Exception) {
                    // One malformed session is skipped without losing the others. Because
                    // addChargingSession rewrites the log from the parsed list, a skipped entry is
                    // removed from storage at the next append.
                    null
                }
                if (safe != null) {
                    destination.add(safe)
                }
            }
            return destination
        }

        // Picks the indicator color in order of priority: a color saved for this style and symbol
        // pair, then Virtues' value for that pair, then the stored "color" int, then 0.
        fun resolveIndicatorColor(repo: AppSettings, current: Preferences): Int {
            var indicatorStyle: Int = (current.get(AppSettings.indicatorStyle) as Int?)?.toInt() ?: 0
            // A stored style that isSupportedIndicatorStyle rejects is treated as 0, so an unknown
            // style number still gets a color.
            val type = (if (isSupportedIndicatorStyle(indicatorStyle)) indicatorStyle else null)?.toInt() ?: 0
            val symbol: Int = (current.get(AppSettings.aodSymbol) as Int?)?.toInt() ?: 0
            // This id is the key the styleColors map is looked up with; parseColorMap keys must be
            // stored in the same encoding.
            val styleId: Int = Virtues.encodeVirtue(type, symbol)
            return parseColorMap(current.get(AppSettings.styleColors) as String?).get(styleId)?.toInt() ?: Virtues.resolveValue(type, symbol)?.toInt() ?: (current.get(AppSettings.color) as Int?)?.toInt() ?: 0
        }

        // Reads "key:value;key:value" text into a map. Example: "1:255;x:3;2:16" gives {1=255,
        // 2=16}, because the "x" pair is not an integer and is skipped. Null or empty input gives
        // an empty map.
        fun parseColorMap(raw: String?): Map<Int, Int> {
            val destination: ArrayList<Pair<Int, Int>> = ArrayList<Pair<Int, Int>>()
            for (current: String in (raw ?: "").split(';')) {
                // Only the first two parts are read, so "1:2:3" yields 1 to 2. A part with no ':'
                // has no index 1 and is dropped.
                val values: List<String> = current.split(':')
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
            // If a key appears twice, toMap keeps the later value.
            return destination.toMap()
        }
    }

    init {
        this.context = context
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = context.getSharedPreferences("battery_flow_pref", 0)
        val preferencesFlow = context.dataStore.data
        // Every AppSettings gets its own mapped flow over the one shared DataStore, so all
        // instances see the same writes.
        this.preferencesFlow = preferencesFlow.map { toUserSettings(it) }
    }

    /**
     * Returns the stored first-launch time. The first call that finds no positive value records
     * the current time, so later calls return that same instant. apply() saves the value
     * asynchronously, but the in-memory SharedPreferences already holds it for the next read.
     */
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

    /**
     * Three states: null when show_ad was never written, otherwise the stored boolean.
     * isAdsEnabled treats null as enabled.
     */
    val showAd: Boolean?
        get() = if (this.preferences.contains("show_ad")) this.preferences.getBoolean("show_ad", true) else null

    /**
     * The false fallback matches getBoolean's default, so a missing key and a stored false both
     * read as false.
     */
    val showNativeAd: Boolean
        get() = if (this.preferences.contains("show_native_ad")) this.preferences.getBoolean("show_native_ad", false) else false

    /**
     * A missing show_widget_ad reads as true, and isNativeAdEnabled follows this value.
     */
    val showWidgetAd: Boolean
        get() = if (this.preferences.contains("show_widget_ad")) this.preferences.getBoolean("show_widget_ad", true) else true

    fun isNewUserAdGraceActive(): Boolean {
        // Remote Config returns 0 for a key that has no fetched or default value, which turns the
        // grace period off below.
        val graceDays: Long = FirebaseRemoteConfig.getInstance().getLong("new_user_ad_grace_days")
        // Negative remote values are clamped to 0, so they also mean no grace period.
        val maxOf: Long = maxOf<Long>(0L, graceDays)
        if (maxOf <= 0L) {
            return false
        }
        // Calling this on a fresh install first records the launch time, so elapsed time is about
        // 0 and the grace is active whenever graceDays is positive.
        val availableOverRecordLimit: Long = System.currentTimeMillis() - this.getFirstAppLaunchMs()
        // 86400000 ms = one day
        return 0L <= availableOverRecordLimit && availableOverRecordLimit < maxOf * 86400000L
    }

    /**
     * Stays false until setOnboardingCompleted writes true; nothing shown here sets it back to
     * false.
     */
    val isOnboardingCompleted: Boolean
        get() = this.preferences.getBoolean("onboarding_completed", false)

    /** MainActivity's names: setup done = onboarding completed; ads on unless show_ad is false (a missing key = on); native (widget) ads = show_widget_ad. */
    fun isSetupDone(): Boolean = isOnboardingCompleted

    fun isAdsEnabled(): Boolean = showAd != false

    fun isNativeAdEnabled(): Boolean = showWidgetAd

    /** Finishing the setup stores it, so the next start opens home. */
    fun setOnboardingCompleted() {
        this.preferences.edit().putBoolean("onboarding_completed", true).apply()
    }

    /**
     * Stores the caller's timestamp unchanged; apply() saves it asynchronously.
     */
    fun setMetaLaunchInterstitialLastShown(timestamp: Long) {
        this.preferences.edit().putLong("meta_launch_interstitial_last_shown", timestamp).apply()
    }

    /**
     * DataStore is written first and the call suspends until that write is committed, so
     * preferencesFlow emits the new language. The SharedPreferences copy gives a synchronous read
     * of the same code. If the DataStore edit throws, the SharedPreferences copy is not written.
     */
    suspend fun setLanguage(languageCode: String) {
        this.context.dataStore.edit { it.set(language, languageCode) }
        this.preferences.edit().putString("language", languageCode).apply()
    }

    /** The same SharedPreferences ("battery_flow_pref") under the names other classes use. */
    val prefs: SharedPreferences
        get() = preferences
    val sharedPreferences: SharedPreferences
        get() = preferences

    /** The stored settings, re-emitted on every change (same flow as preferencesFlow). */
    val settingsFlow: Flow<UserSettings>
        get() = preferencesFlow

    /**
     * Goes through the same application-keyed cache, so any context from this application returns
     * the one store that this.context uses.
     */
    fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore

    /** The stored "is_pro_member" flag of the settings (false when never written). */
    fun isProMember(): Boolean = runBlocking { context.dataStore.data.first()[AppSettings.isProMember] } ?: false

    /** Writes every field of [settings] (SettingsSync). */
    suspend fun saveSettings(settings: UserSettings) {
        // The edit is one DataStore transaction: every field SettingsSync writes is committed
        // together, or none is if the block throws.
        context.dataStore.edit { SettingsSync(settings, this).apply(it) }
    }

    /** Appends a finished session to the log under completed_charging_sessions, keeping the last 20. */
    suspend fun addChargingSession(session: ChargingSession) {
        // Reading, appending and writing happen inside one edit, so concurrent addChargingSession
        // calls are serialised and cannot overwrite each other's appends.
        context.dataStore.edit { prefs ->
            val currentJson = prefs[completedChargingSessions]
            val allSessions: List<ChargingSession> = if (currentJson != null) {
                parseSchedule(this, currentJson)
            } else {
                emptyList()
            }
            // Example: with 20 stored sessions, appending makes 21, and takeLast(20) drops the
            // oldest. A missing, empty or fully malformed log becomes just the new session.
            val updatedSessions = if (allSessions.isNotEmpty()) {
                (allSessions + session).takeLast(20)
            } else {
                listOf(session)
            }
            prefs[completedChargingSessions] = serializeSessions(updatedSessions)
        }
    }

    /** The stored settings as one UserSettings; a missing key keeps the UserSettings() default. */
    private fun toUserSettings(p: Preferences): UserSettings {
        // A default UserSettings gives the fallback for every key that is absent or whose stored
        // value matches no known option.
        val d = UserSettings()
        return UserSettings(
            clockStyle = p[AppSettings.clockStyle] ?: d.clockStyle,
            color = resolveIndicatorColor(this, p),
            styleColors = parseColorMap(p[AppSettings.styleColors]),
            symbol = p[AppSettings.aodSymbol] ?: d.symbol,
            timeColor = p[AppSettings.timeColor] ?: d.timeColor,
            dateColor = p[AppSettings.dateColor] ?: d.dateColor,
            batteryPercentColor = p[AppSettings.batteryPercentColor] ?: d.batteryPercentColor,
            currentWattsTextColor = p[AppSettings.currentWattsTextColor] ?: d.currentWattsTextColor,
            indicatorSize = p[AppSettings.indicatorSize] ?: d.indicatorSize,
            brightness = p[AppSettings.brightness] ?: d.brightness,
            closeOnCalls = p[AppSettings.closeOnCalls] ?: d.closeOnCalls,
            closeAODOn = p[AppSettings.closeAodOn] ?: d.closeAODOn,
            showNotification = p[AppSettings.showNotification] ?: d.showNotification,
            showRedIndicatorOnLowBattery = p[AppSettings.showRedIndicatorOnLowBattery] ?: d.showRedIndicatorOnLowBattery,
            showBlackAndWhiteNotificationIcon = p[AppSettings.showNotificationBlackAndWhite] ?: d.showBlackAndWhiteNotificationIcon,
            musicControl = p[AppSettings.musicControl] ?: d.musicControl,
            disableBatteryOptimization = p[AppSettings.disableBatteryOptimization] ?: d.disableBatteryOptimization,
            oledBurnInProtection = p[AppSettings.oledBurnInProtection] ?: d.oledBurnInProtection,
            dimScreenAfter = p[AppSettings.dimScreenAfter] ?: d.dimScreenAfter,
            hideFullScreenAfter = p[AppSettings.hideFullScreenAfter] ?: d.hideFullScreenAfter,
            isProMember = p[AppSettings.isProMember] ?: d.isProMember,
            style = p[AppSettings.indicatorStyle] ?: d.style,
            showCurrentInClockStyle = p[AppSettings.showCurrentInClockStyle] ?: d.showCurrentInClockStyle,
            keepScreenDimWhileCharging = p[AppSettings.keepScreenDimWhileCharging] ?: d.keepScreenDimWhileCharging,
            aodControlMode = when (p[AppSettings.aodControlMode]) {
                "On Charging" -> ChargeControlMode.ON_CHARGING
                "Always On" -> ChargeControlMode.ALWAYS_ON
                else -> d.aodControlMode
            },
            use12HourFormat = p[booleanPreferencesKey("use12HourFormat")] ?: d.use12HourFormat,
            batteryDecimalPlaces = ThresholdConfig.entries.firstOrNull { it.value == p[AppSettings.batteryDecimalPlaces] } ?: d.batteryDecimalPlaces,
            showCameraControl = p[AppSettings.showCameraControl] ?: d.showCameraControl,
            showFlashControl = p[AppSettings.showFlashControl] ?: d.showFlashControl,
            showSeeMoreControl = p[AppSettings.showSeeMoreControl] ?: d.showSeeMoreControl,
            showSmallWidget = p[AppSettings.showSmallWidget] ?: d.showSmallWidget,
            showEmergencyInfoNudge = p[AppSettings.showEmergencyInfoNudge] ?: d.showEmergencyInfoNudge,
            emergencyInfoName = p[AppSettings.emergencyInfoName] ?: d.emergencyInfoName,
            emergencyInfoPhone = p[AppSettings.emergencyInfoPhone] ?: d.emergencyInfoPhone,
            emergencyInfoNote = p[AppSettings.emergencyInfoNote] ?: d.emergencyInfoNote,
            dateFormat = DateFormat2.entries.firstOrNull { it.value == p[AppSettings.dateFormat] } ?: d.dateFormat,
            language = p[AppSettings.language] ?: d.language,
            showCurrentInWatts = p[AppSettings.showCurrentInWatts] ?: d.showCurrentInWatts,
            enableBatteryWidget = p[AppSettings.enableBatteryWidget] ?: d.enableBatteryWidget,
            isDualCellBattery = p[AppSettings.isDualCellBattery] ?: d.isDualCellBattery,
            showAllTextInIndicatorColor = p[AppSettings.showAllTextInIndicatorColor] ?: d.showAllTextInIndicatorColor,
            showNameBesideDate = p[AppSettings.showNameBesideDate] ?: d.showNameBesideDate,
            nameBesideDate = p[AppSettings.nameBesideDate] ?: d.nameBesideDate,
            nameBesideDateColor = p[AppSettings.nameBesideDateColor] ?: d.nameBesideDateColor,
            showMusicControlOnAod = p[AppSettings.showMusicControlOnAod] ?: d.showMusicControlOnAod,
            musicControlStyle = p[AppSettings.musicControlStyle] ?: d.musicControlStyle,
            musicControlColorPreset = p[AppSettings.musicControlColorPreset] ?: d.musicControlColorPreset,
            showCustomImage = p[AppSettings.showCustomImage] ?: d.showCustomImage,
            customImageUri = p[AppSettings.customImageUri] ?: d.customImageUri,
            customImageSize = p[AppSettings.customImageSize] ?: d.customImageSize,
            customImageScaleFactor = p[AppSettings.customImageScaleFactor] ?: d.customImageScaleFactor,
            indicatorThicknessScale = p[AppSettings.indicatorThicknessScale] ?: d.indicatorThicknessScale,
            appTheme = AdFormat.entries.firstOrNull { it.name == p[AppSettings.appTheme] } ?: d.appTheme,
            chargingSessions = p[AppSettings.completedChargingSessions]?.let { parseSchedule(this, it) } ?: d.chargingSessions,
            lowBatteryVibrationEnabled = p[AppSettings.lowBatteryVibrationEnabled] ?: d.lowBatteryVibrationEnabled,
            lowBatteryThreshold = p[AppSettings.lowBatteryThreshold] ?: d.lowBatteryThreshold,
            lowBatterySound = p[AppSettings.lowBatterySound] ?: d.lowBatterySound,
            lowBatteryVibrate = p[AppSettings.lowBatteryVibrate] ?: d.lowBatteryVibrate,
            lowBatteryLed = p[AppSettings.blankPreferenceKey] ?: d.lowBatteryLed,
            lowBatterySingleRing = p[AppSettings.lowBatterySingleRing] ?: d.lowBatterySingleRing,
            lowBatteryAlarmDuration = p[AppSettings.lowBatteryAlarmDuration] ?: d.lowBatteryAlarmDuration,
            chargedAlertEnabled = p[AppSettings.chargedAlertEnabled] ?: d.chargedAlertEnabled,
            chargedAlertThreshold = p[AppSettings.chargedAlertThreshold] ?: d.chargedAlertThreshold,
            chargedAlertSound = p[AppSettings.chargedAlertSound] ?: d.chargedAlertSound,
            chargedAlertVibrate = p[AppSettings.chargedAlertVibrate] ?: d.chargedAlertVibrate,
            chargedAlertLed = p[AppSettings.chargedAlertLed] ?: d.chargedAlertLed,
            chargedAlertSingleRing = p[AppSettings.chargedAlertSingleRing] ?: d.chargedAlertSingleRing,
            chargedAlarmDuration = p[AppSettings.chargedAlarmDuration] ?: d.chargedAlarmDuration,
            highTempAlertEnabled = p[AppSettings.highTempAlertEnabled] ?: d.highTempAlertEnabled,
            highTempThreshold = p[AppSettings.highTempThreshold] ?: d.highTempThreshold,
            highTempSound = p[AppSettings.highTempSound] ?: d.highTempSound,
            highTempVibrate = p[AppSettings.highTempVibrate] ?: d.highTempVibrate,
            highTempLed = p[AppSettings.highTempLed] ?: d.highTempLed,
            highTempSingleRing = p[AppSettings.highTempSingleRing] ?: d.highTempSingleRing,
            tempAlarmDuration = p[AppSettings.tempAlarmDuration] ?: d.tempAlarmDuration,
            batteryInfoFontStyle = p[AppSettings.batteryInfoFontStyle] ?: d.batteryInfoFontStyle,
            batteryInfoStyle = p[AppSettings.batteryInfoStyle] ?: d.batteryInfoStyle,
            showTemperatureInFahrenheit = p[AppSettings.showTemperatureInFahrenheit] ?: d.showTemperatureInFahrenheit,
            hideBatteryInfoOnAod = p[AppSettings.hideBatteryInfoOnAod] ?: d.hideBatteryInfoOnAod,
            hideBatteryPercent = p[AppSettings.hideBatteryPercent] ?: d.hideBatteryPercent,
            smartDockMode = p[AppSettings.smartDockMode] ?: d.smartDockMode,
            chargeLimitEnabled = p[AppSettings.chargeLimitEnabled] ?: d.chargeLimitEnabled,
            chargeLimitThreshold = p[AppSettings.chargeLimitThreshold] ?: d.chargeLimitThreshold,
            chargeLimitSound = p[AppSettings.chargeLimitSound] ?: d.chargeLimitSound,
            chargeLimitVibrate = p[AppSettings.chargeLimitVibrate] ?: d.chargeLimitVibrate,
            chargeLimitSingleRing = p[AppSettings.chargeLimitSingleRing] ?: d.chargeLimitSingleRing,
            chargeLimitAlarmDuration = p[AppSettings.chargeLimitAlarmDuration] ?: d.chargeLimitAlarmDuration,
            alarmVolume = p[AppSettings.alarmVolume] ?: d.alarmVolume,
        )
    }
}
