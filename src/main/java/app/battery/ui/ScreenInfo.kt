/*
 * Plain holder pairing a screen's texts, route and class with a nav flag and preview.
 */
package app.battery.ui

class ScreenInfo(val title: String?, val subtitle: String?, val route: String?, val screenClass: Class<*>?, val showInNav: Boolean, val preview: Function4<*, *, *, *, *>)
