/*
 * Shows a Compose screen set up from the launching intent: onCreate registers with ActionRegistry,
 * copies three extras into public fields and sets MoreOptionsContent as the content, and onResume
 * loads app usage for some screen types.
 */
package com.brasatix.ellalix.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.activity.callbacks.LocaleBaseActivity
import app.aod.ui.ActionRegistry
import app.ellalix.tasks.MoreOptionsContent
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreOptionsActivity : LocaleBaseActivity() {

    /**
     * Defaults to 0 when the intent carries no "screen_type" extra; onCreate sets it before
     * onResume reads it.
     */
    var screenType = 0
    var metricKey = ""
    var selectedPackage = ""

    val homeViewModel: HomeViewModel by viewModels()
    val settingViewModel: SettingViewModel by viewModels()
    val appUsageViewModel: AppUsageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActionRegistry.inject(this)
        ActionRegistry.initialize(this)

        // Read intent extras, missing strings become empty
        screenType = intent.getIntExtra("screen_type", 0)
        metricKey = intent.getStringExtra("metric_key") ?: ""
        selectedPackage = intent.getStringExtra("package_name") ?: ""

        setContent {
            MoreOptionsContent(this, 2).invoke(currentComposer, 0)

        }
    }
    override fun onResume() {
        super.onResume()

        // Load app usage data if needed
        if (screenType == 2 || screenType == 10) {
            appUsageViewModel.loadUsage()
        }
    }
}
