package app.settings

import app.battery.ui3.isValidAnimationCode

class SemanticsMapper(val kind: Int) {
    fun isEligible(value: Any?): Boolean {
        val preferences = value as X1.b_2
        return when (kind) {
            0 -> {
                // A missing flag counts as not migrated, so the migration runs until the flag is
                // stored as true.
                preferences.c(AppSettings.togglesMigratedKey) != true
            }
            else -> {
                // Runs only while the combined value is absent and the legacy one exists, so it
                // applies at most once.
                preferences.c(AppSettings.combinedValueKey) == null &&
                    preferences.c(AppSettings.legacyValueKey) != null
            }
        }
    }

    fun buildSemantics(value: Any?): X1.b_2 {
        return when (kind) {
            0 -> {
                (value as X1.b_2).f().apply {
                    // Both toggles and the migrated flag are set in one edit, after which
                    // isEligible returns false.
                    d(AppSettings.primaryToggleKey, true)
                    d(AppSettings.secondaryToggleKey, true)
                    d(AppSettings.togglesMigratedKey, true)
                }.g()
            }
            else -> {
                val preferences = value as X1.b_2
                preferences.f()
                    .apply {
                        // A missing code reads as 0.
                        val storedCode = preferences.c(AppSettings.codeKey) as Int? ?: 0
                        // Unknown codes fall back to 0
                        val code = storedCode.takeIf { isValidAnimationCode(it) } ?: 0
                        e(AppSettings.codeKey, code)
                        // Stored as "code:legacy", e.g. code 3 and legacy 7 give "3:7"; a missing
                        // legacy value becomes 0.
                        d(
                            AppSettings.combinedValueKey,
                            "$code:${preferences.c(AppSettings.legacyValueKey) as Int? ?: 0}",
                        )
                    }
                    .g()
            }
        }
    }
}
