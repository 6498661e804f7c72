package app.settings

import java.util.Locale

/** Setting keys as the option maps hold them (StringMapLookup calls it). */
object SettingKeys {
    /** The key without surrounding blanks, in lower case, so "  Swipe Up " finds "swipe up". */
    @JvmStatic
    fun normalize(key: String): String = key.trim().lowercase(Locale.ROOT)
}
