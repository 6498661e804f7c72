/*
 * Holds one screen's display text, route, target class, enabled flag and a four-argument preview
 * callback, all in read-only properties.
 */
package app.battery.ui2

class ScreenEntry(
    val title: String?,
    val subtitle: String?,
    val route: String?,
    val target: Class<*>?,
    val enabled: Boolean,
    val preview: Function4<*, *, *, *, *>
)
