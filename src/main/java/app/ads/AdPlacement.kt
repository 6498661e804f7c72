package app.ads

/** Where a banner goes: the standard banner or the adaptive banner of the data screens. */
enum class AdPlacement {
    STANDARD,
    DATA,
}
