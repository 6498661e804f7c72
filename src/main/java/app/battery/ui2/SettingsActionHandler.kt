/*
 * Handles one settings event, with the action chosen by the kind that the constructor sets. Kind 0
 * takes a content Uri, keeps read access to it and saves it as the custom image. Kind 1 maps a
 * language label to a code, saves the code, sets it on the context's resource configuration and
 * shows a toast asking for a restart. Both paths save a copy of the settings captured at
 * construction, so each save writes that snapshot with one field changed.
 */
package app.battery.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.SettingViewModel
import java.util.Locale

/**
 * Settings callback. [kind] 0 stores a picked image [Uri]; any other kind applies a selected language option.
 */
class SettingsActionHandler : (Any?) -> Unit {
    /**
     * 0 for the image path and 1 for the language path; only the constructors set it.
     */
    val kind: Int
    val context: Context
    val viewModel: SettingViewModel
    val settings: UserSettings

    /**
     * The context-first argument order selects the image path.
     */
    constructor(context: Context, viewModel: SettingViewModel, settings: UserSettings) {
        kind = 0
        this.context = context
        this.viewModel = viewModel
        this.settings = settings
    }

    /**
     * The same three arguments in a different order; this overload selects the language path.
     */
    constructor(viewModel: SettingViewModel, settings: UserSettings, context: Context) {
        kind = 1
        this.viewModel = viewModel
        this.settings = settings
        this.context = context
    }

    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                // A null event does nothing: no permission is requested and nothing is saved.
                val uri = event as Uri?
                if (uri != null) {
                    try {
                        // Asks to keep read access to the Uri beyond this session; if the grant
                        // fails, the error is only logged and the Uri is still saved.
                        context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    } catch (e: Exception) {
                        Log.e("Settings", "Failed to grant persistent image permission", e)
                    }
                    val uriString = uri.toString()
                    // Only customImageUri changes; every other field comes from the captured
                    // settings.
                    viewModel.saveSetting(
                        settings.copy(customImageUri = uriString)
                    )
                }
            }
            else -> {
                val selectedOption = event as String
                // Labels must match exactly. Any label not listed, or one with different case or
                // spacing, falls back to "en"; for example, "Italiano" gives "it".
                val langCode = when (selectedOption) {
                    "\u0627\u0644\u0639\u0631\u0628\u064a\u0629" -> "ar"
                    "\u09ac\u09be\u0982\u09b2\u09be" -> "bn"
                    "Fran\u00e7ais" -> "fr"
                    "English" -> "en"
                    "Hindi" -> "hi"
                    "Espa\u00f1ol" -> "es"
                    "Bahasa Indonesia" -> "id"
                    "Italiano" -> "it"
                    else -> "en"
                }

                // Saved before the configuration change and the toast, so the choice is already
                // stored if a later step throws.
                viewModel.saveSetting(settings.copy(language = langCode))

                // Apply the language
                val locale = Locale(langCode)
                val config = context.resources.configuration
                // Changes the locale on the configuration object returned by context.resources;
                // nothing here recreates the screen, and the toast below asks for a restart.
                config.setLocale(locale)

                // Ask the user to restart so the new language takes effect
                val message = when (langCode) {
                    "hi" -> "\u092d\u093e\u0937\u093e \u092a\u0930\u093f\u0935\u0930\u094d\u0924\u0928 \u0915\u0947 \u0932\u093f\u090f \u0915\u0943\u092a\u092f\u093e \u0910\u092a \u0915\u094b \u092a\u0941\u0928\u0930\u093e\u0930\u0902\u092d \u0915\u0930\u0947\u0902"
                    "es" -> "Por favor, reinicie la aplicaci\u00f3n para aplicar los cambios de idioma"
                    "fr" -> "Veuillez red\u00e9marrer l'application pour appliquer les changements de langue"
                    "ar" -> "\u064a\u0631\u062c\u0649 \u0625\u0639\u0627\u062f\u0629 \u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0644\u062a\u0637\u0628\u064a\u0642 \u062a\u063a\u064a\u064a\u0631\u0627\u062a \u0627\u0644\u0644\u063a\u0629"
                    "bn" -> "\u09ad\u09be\u09b7\u09be \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u0997 \u0995\u09b0\u09a4\u09c7 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09cd\u09af\u09be\u09aa\u099f\u09bf \u09aa\u09c1\u09a8\u09b0\u09be\u09af\u09bc \u099a\u09be\u09b2\u09c1 \u0995\u09b0\u09c1\u09a8"
                    "id" -> "Silakan restart aplikasi untuk menerapkan perubahan bahasa"
                    "it" -> "Si prega di riavviare l'app per applicare le modifiche della lingua"
                    else -> "Please restart the app to apply language changes"
                }
                // The message is picked by the saved code, with English used for "en" and for any
                // code not listed; it shows for the long toast duration.
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
