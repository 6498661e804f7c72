/*
 * A data object with no members, whose toString returns "Settings".
 */
package app.aod.ui

data object Settings
