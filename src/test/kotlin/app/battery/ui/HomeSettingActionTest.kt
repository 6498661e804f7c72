/*
 * Checks that picking the highway indicator style in the Look & Style tab reaches the stored
 * settings. The tab is composed with view models from the app's factory. The test scrolls the tab
 * to the style row, scrolls the row's own list to the style's position and clicks it. It then
 * polls the store until style reads 44.
 */
package app.battery.ui

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import ads.AppComponent
import app.battery.ui3.isSupportedIndicatorStyle
import app.settings.AppSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A style that HomeViewModelAction doesn't set is stored by HomeSettingAction from its Look & Style row. */
@RunWith(AndroidJUnit4::class)
class HomeSettingActionTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun highwayIsStoredThroughHomeSettingAction() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val factory = AppComponent.from(context).viewModelFactory
        val viewModel = ViewModelProvider(rule.activity, factory)[HomeViewModel::class.java]
        rule.setContent { LookAndStyleTab(viewModel, ViewModelProvider(rule.activity, factory)[SettingViewModel::class.java]) }
        // Style 44 ("highway"): HomeSettingAction's id 0.
        val row = (0..49).filter { isSupportedIndicatorStyle(it) }.indexOf(44)
        rule.onNodeWithTag("look_and_style").performScrollToKey("indicator_style")
        // The row is the scrollable node with a child tagged indicator_style_0. Scrolling it by
        // index brings the target item into composition so that it can be clicked.
        rule.onNode(hasScrollAction() and hasAnyChild(hasTestTag("indicator_style_0"))).performScrollToIndex(row)
        rule.onNodeWithTag("indicator_style_$row").performClick()
        // Idling the main looper in each check lets the view model's main-thread coroutines run
        // before the store is read again.
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); runBlocking { AppSettings(context).preferencesFlow.first() }.style == 44 }
    }
}
