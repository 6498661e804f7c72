package app.battery.ui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import ads.AppComponent
import app.aod.ui.ActionRegistry
import app.battery.ui3.isSupportedIndicatorStyle
import app.font.AppColors2
import app.settings.AppSettings
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** A Look & Style choice is stored where the AOD reads it; a Pro-only choice of an unpaid user is not. */
@RunWith(AndroidJUnit4::class)
class LookAndStyleTabTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun stored(): UserSettings = runBlocking { AppSettings(context).preferencesFlow.first() }

    @Test
    fun freeChoiceIsStoredAndProColourOpensTheRewardOfferWithoutApplying() {
        val factory = AppComponent.from(context).viewModelFactory
        val viewModel = ViewModelProvider(rule.activity, factory)[HomeViewModel::class.java]
        val settingViewModel = ViewModelProvider(rule.activity, factory)[SettingViewModel::class.java]
        rule.setContent { LookAndStyleTab(viewModel, settingViewModel) }

        // A free choice: the fourth indicator style.
        val style = (0..49).filter { isSupportedIndicatorStyle(it) }[3]
        rule.onNodeWithTag("look_and_style").performScrollToKey("indicator_style")
        rule.onNodeWithTag("indicator_style_3").performClick()
        // The style's handler (HomeViewModelAction) stores on the view model's scope: the main looper runs while waiting.
        rule.waitUntil(10_000) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); stored().style == style }

        // A Pro colour (flag 1 in the stop table) for the time: the unpaid user gets the reward offer.
        val proColour = AppColors2.stopColors.indexOfFirst { it.second == 1 }
        val before = stored().timeColor
        rule.onNodeWithTag("look_and_style").performScrollToKey("color_0")
        rule.onNodeWithTag("color_0_$proColour").performClick()
        rule.onNodeWithTag("reward_offer").assertIsDisplayed()
        rule.waitForIdle()
        assertEquals(before, stored().timeColor)
        // The choice waits for the reward (or a purchase): running it applies the colour.
        ActionRegistry.pendingAction!!.invoke()
        rule.waitUntil(10_000) { stored().timeColor == proColour }
    }
}
