package app.activity.callbacks

import ads.AppComponent
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.aod.ui.ActionRegistry
import java.util.Locale

abstract class LocaleBaseActivity : androidx.activity.ComponentActivity() {

    init {
        // In place of Hilt's generated base: the @Inject fields are filled from the app component
        // as soon as the context is available, before onCreate runs.
        addOnContextAvailableListener { ActionRegistry.inject(this) }
    }

    /** View models are created by the app component, with their dependencies. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppComponent.from(this).viewModelFactory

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
