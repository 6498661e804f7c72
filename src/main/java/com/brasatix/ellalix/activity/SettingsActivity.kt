package com.brasatix.ellalix.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.toArgb
import app.ads.InterstitialAdManager
import app.aod.ui.ActionRegistry
import app.ellalix.tasks.BaseActivity
import app.ellalix.tasks.SettingsContent
import app.compat.ResultContract
import app.font.AppColors2
import app.settings.AppSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class SettingsActivity : BaseActivity() {

    val settingViewModel: SettingViewModel by viewModels()

    val homeViewModel: HomeViewModel by viewModels()

    companion object {
        const val DEFAULT_INT = 0
    }

    @Inject
    lateinit var settingsHelper: AppSettings

    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager

    private val scope = CoroutineScope(Dispatchers.IO)
    private var requestLauncher: ActivityResultLauncher<Intent>? = null

    private val dialogVisible = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActionRegistry.inject(this)
        // Back always just finishes this activity, in place of the default back handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }

        })
        ActionRegistry.initialize(this)

        // A false purchase result turns the chooser state on, and a true result turns it off.
        requestLauncher = registerForActivityResult(ResultContract(1)) { isPurchased ->

            homeViewModel.updateChooserState(!isPurchased)
        }
        setContent {
            SettingsContent(this)
        }

        window.navigationBarColor = AppColors2.SurfaceColor.toArgb()
        window.statusBarColor = AppColors2.SurfaceColor.toArgb()
    }


    /**
     * This is registered during construction, which is before the activity starts, as launchers
     * require. Its result goes to settingViewModel, while requestLauncher's goes to homeViewModel.
     */
    private val resultLauncher = registerForActivityResult(ResultContract(0)) { isPurchased ->
        settingViewModel.updateChooserState(!isPurchased)
    }

}
