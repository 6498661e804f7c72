package app.ads

/**
 * The ad formats of the app's placements. [value] is the name used in analytics ("ad_served") and in the
 * remote-config keys "ad_priority_<format>".
 */
enum class AdFormat(val value: String) {
    BANNER("banner"),
    NATIVE("native"),
    INTERSTITIAL("interstitial"),
    APP_OPEN("app_open"),
}

/** The format names whose ad network priority comes from remote config (AdConfigSaver). */
object FormatList {
    @JvmStatic
    fun all(): List<String> = AdFormat.values().map { it.value }
}
