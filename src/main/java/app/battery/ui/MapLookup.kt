/*
 * Maps a key through the map and returns the key itself when no entry exists.
 */
package app.battery.ui

import java.util.LinkedHashMap

class MapLookup(val map: LinkedHashMap<String, String>, val mode: Int) : Function1<String, String> {
    override fun invoke(key: String): String = map[key] ?: key
}
