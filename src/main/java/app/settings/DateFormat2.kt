package app.settings

/** Date format of the AOD clock (UserSettings.dateFormat); [value] is the stored SimpleDateFormat pattern. */
enum class DateFormat2(val value: String) {
    SHORT_MONTH_DAY("EEE, MMM d");

    /** Shown in the settings row. */
    val label: String
        get() = value
}
