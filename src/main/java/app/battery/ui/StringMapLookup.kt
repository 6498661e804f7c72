package app.battery.ui

import app.settings.SettingKeys

/**
 * Looks a string up in [map] and falls back to the string itself when there is no entry.
 */
class StringMapLookup(@JvmField val mode: Int, map: Map<*, *>) : (String) -> String {
    @JvmField val map: Any = map

    /**
     * Modes 0 to 5 behave identically. Any other mode looks up the normalized key, yet on a miss
     * it still returns the original key. A non-String value throws ClassCastException.
     */
    override fun invoke(key: String): String = when (mode) {
        0 -> (map as Map<*, *>)[key] as String? ?: key

        1 -> (map as Map<*, *>)[key] as String? ?: key

        2 -> (map as Map<*, *>)[key] as String? ?: key

        3 -> (map as Map<*, *>)[key] as String? ?: key

        4 -> (map as Map<*, *>)[key] as String? ?: key

        5 -> (map as Map<*, *>)[key] as String? ?: key

        // Keys are normalized before the lookup in this mode.
        else -> (map as Map<*, *>)[SettingKeys.normalize(key)] as String? ?: key
    }
}
