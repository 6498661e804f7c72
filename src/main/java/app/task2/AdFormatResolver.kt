/*
 * Maps a format string to a q6_2 value: "app_open_ad" in any letter case gives APP_OPEN, and any
 * other text goes to valueOf unchanged.
 */
package app.task2

import ads_mobile_sdk.q6_2

object AdFormatResolver {
    @JvmStatic
    fun parseFormat(s: String): q6_2 {
        return when (s.lowercase()) {
            "app_open_ad" -> q6_2.APP_OPEN
            else -> q6_2.valueOf(s)
        }
    }
}
