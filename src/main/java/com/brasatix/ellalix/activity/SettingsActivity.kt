/*
 * Hosts the Compose settings screen and the two result launchers it relies on. onCreate registers
 * with ActionRegistry, makes back simply finish the activity, and registers the activity-result
 * launcher whose result SettingsResultCallback handles. It then sets SettingsContent and colours
 * the status and navigation bars with the surface colour. The permission launcher is created
 * during construction instead, and dialogVisible is Compose state that the callback updates.
 */
package com.brasatix.ellalix.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.ads.InterstitialAdManager
import app.aod.ui.ActionRegistry
import app.activity.callbacks.LocaleBaseActivity
import app.ellalix.tasks.SettingsContent
import app.ellalix.tasks.SettingsResultCallback
import app.font.AppColors2
import app.settings.AppSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class SettingsActivity : LocaleBaseActivity() {

    val settingViewModel: SettingViewModel by viewModels()

    val homeViewModel: HomeViewModel by viewModels()

    companion object {
        const val DEFAULT_INT = 0
    }

    @Inject
    lateinit var settingsHelper: AppSettings

    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager

    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Stays null until onCreate registers the launcher, so any use before that finds null.
     */
    var requestLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Because this is Compose state, composables that read it recompose when the result callback
     * changes it.
     */
    val dialogVisible = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActionRegistry.inject(this)
        // The callback is enabled and uses this activity as its lifecycle owner, so it is removed
        // when the activity is destroyed. Back only finishes the activity and does nothing else.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }

        })
        ActionRegistry.initialize(this)

        // The overlay-permission page's result: the permission is read again and dialogVisible
        // follows it.
        requestLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            SettingsResultCallback(this, 1).onActivityResult(it)
        }
        setContent {
            SettingsContent(this, 2).invoke(currentComposer, 0)
        }

        // Both bars take the surface colour. The value from AppColors2 is read as a Compose
        // Color's packed ULong bits and converted to an ARGB int.
        window.navigationBarColor = Color(AppColors2.getSurfaceColor().toULong()).toArgb()
        window.statusBarColor = Color(AppColors2.getSurfaceColor().toULong()).toArgb()
    }


    /**
     * This is registered during construction, which is before the activity starts, as launchers
     * require. It asks for READ_PHONE_STATE; SettingsResultCallback turns close-on-call on when it
     * is granted.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        SettingsResultCallback(this, 0).onActivityResult(it)
    }

}
