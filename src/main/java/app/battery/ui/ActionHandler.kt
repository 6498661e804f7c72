package app.battery.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.brasatix.ellalix.viewmodel.SettingViewModel
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The settings rows' pick handler (LanguageSettingsContent builds kind 6, the
 * language picker; the ui2 copy is SettingsActionHandler's language kind). The picked display name
 * becomes a language code; an unknown name falls back to "en". The code is stored where every
 * screen reads it at start (AppSettings.setLanguage: the settings store and the "language"
 * preference LocaleBaseActivity applies), then the user is asked to restart the app.
 */
class ActionHandler(
    private val settingViewModel: SettingViewModel,
    private val context: Context,
    private val settingsState: MutableState<*>,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(selectedOption: String) {
        val langCode = when (selectedOption) {
            "\u0627\u0644\u0639\u0631\u0628\u064a\u0629" -> "ar"
            "\u09ac\u09be\u0982\u09b2\u09be" -> "bn"
            "\u010ce\u0161tina" -> "cs"
            "Fran\u00e7ais" -> "fr"
            "English" -> "en"
            "Hindi" -> "hi"
            "Espa\u00f1ol" -> "es"
            "Bahasa Indonesia" -> "id"
            "Italiano" -> "it"
            "Sloven\u010dina" -> "sk"
            "T\u00fcrk\u00e7e" -> "tr"
            else -> "en"
        }
        // The code is saved before the locale is touched, so the choice persists even though the
        // screens on display keep their current text.
        settingViewModel.viewModelScope.launch { settingViewModel.preferences.setLanguage(langCode) }
        // This changes only the Configuration object held by the resources. The toast below asks
        // for a restart so the new language reaches every screen.
        context.resources.configuration.setLocale(Locale(langCode))
        Toast.makeText(context, "Please restart the app to apply language changes", Toast.LENGTH_LONG).show()
    }
}
