package app.activity.callbacks

import android.content.Context
import java.util.Locale

abstract class LocaleBaseActivity : e.m_2() {

    /**
     * This runs before onCreate, so the stored language, or "en" when none is stored, applies to
     * every resource loaded here.
     */
    final override fun attachBaseContext(newBase: Context) {
        val prefs =
            newBase.getSharedPreferences("battery_flow_pref", MODE_PRIVATE)
        val lang = prefs.getString("language", "en")

        val locale = Locale(lang)
        // This changes the default locale for the whole process, not just this activity.
        Locale.setDefault(locale)

        val config = newBase.resources.configuration
        config.setLocale(locale)

        val context = newBase.createConfigurationContext(config)
        super.attachBaseContext(context)
    }
}
