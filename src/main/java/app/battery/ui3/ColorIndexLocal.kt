package app.battery.ui3

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A colour index that a host (preview, widget or style picker) provides for the battery composables;
 * null (the default) means the colour the user chose in the settings applies.
 */
val LocalColorIndex = staticCompositionLocalOf<Int?> { null }
