/*
 * Supplies two Preferences migrations selected by kind. Kind 0 turns the camera and flash controls
 * on once, and any other kind builds the combined styleColors value from indicatorStyle and color.
 * Each shouldMigrate tests a key that its own migrate writes, so a store that has already been
 * migrated is not migrated again. cleanUp has nothing to release.
 */
package app.settings

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import app.battery.ui3.isSupportedIndicatorStyle

class SemanticsMapper(val kind: Int) : DataMigration<Preferences> {
    override suspend fun shouldMigrate(value: Preferences): Boolean {
        val preferences = value
        return when (kind) {
            0 -> {
                // A missing or false flag counts as not migrated, and migrate then overwrites any
                // stored camera and flash toggles with true.
                preferences[AppSettings.migratedQuickControlsDefaultOn] != true
            }
            else -> {
                preferences[AppSettings.styleColors] == null &&
                    preferences[AppSettings.color] != null
            }
        }
    }

    override suspend fun migrate(value: Preferences): Preferences {
        return when (kind) {
            0 -> {
                value.toMutablePreferences().apply {
                    // Both toggles and the migrated flag are set in one edit, after which
                    // shouldMigrate returns false.
                    set(AppSettings.showCameraControl, true)
                    set(AppSettings.showFlashControl, true)
                    set(AppSettings.migratedQuickControlsDefaultOn, true)
                }.toPreferences()
            }
            else -> {
                val preferences = value
                preferences.toMutablePreferences()
                    .apply {
                        // A missing indicatorStyle is read as 0, and indicatorStyle itself is
                        // rewritten too. A missing style with color 5 stores indicatorStyle 0 and
                        // styleColors "0:5".
                        val storedCode = preferences[AppSettings.indicatorStyle] ?: 0
                        // Unknown codes fall back to 0
                        val code = storedCode.takeIf { isSupportedIndicatorStyle(it) } ?: 0
                        set(AppSettings.indicatorStyle, code)
                        set(
                            AppSettings.styleColors,
                            "$code:${preferences[AppSettings.color] ?: 0}",
                        )
                    }
                    .toPreferences()
            }
        }
    }

    override suspend fun cleanUp() {}
}
