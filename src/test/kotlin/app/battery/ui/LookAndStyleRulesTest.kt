/*
 * Checks the Pro gating of Look & Style choices by calling the click handlers directly. The
 * handlers get hand-made states for premium, for whether prices loaded, and for the Pro sheet and
 * reward offer flags. A locked choice by an unpaid user only raises one of the flags and stores
 * nothing. A free choice, or any choice by a Pro user, is written through the shared HomeViewModel
 * and read back from AppSettings by polling. The test also checks that both colour tables carry
 * the same Pro flags and that each named symbol colour is found among the stops.
 */
package app.battery.ui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import ads.AppComponent
import app.battery.ui2.PaidFeatureClickHandler
import app.battery.ui3.Virtues
import app.font.AppColors2
import app.settings.AppSettings
import app.settings.UserSettings
import app.theme.FontCatalog
import app.theme.ThemeColors
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Which Look & Style choices are Pro-gated, and that an applied choice is stored. */
@RunWith(AndroidJUnit4::class)
class LookAndStyleRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * setup() takes the activity to resumed, so ViewModelProvider has an owner for the
     * HomeViewModel below.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val viewModel = ViewModelProvider(activity, AppComponent.from(context).viewModelFactory)[HomeViewModel::class.java]

    /** Reads the store (what the AOD reads) until [check] holds: the view model writes on its own IO scope. */
    private fun storedWhen(check: (UserSettings) -> Boolean): UserSettings = runBlocking {
        withTimeout(10_000) {
            var settings = stored()
            // Polls every 50 ms; withTimeout throws after 10 s, so a write that never lands fails
            // the test instead of hanging it.
            while (!check(settings)) { delay(50); settings = stored() }
            settings
        }
    }

    private fun stored(): UserSettings = runBlocking { AppSettings(context).preferencesFlow.first() }

    @Test
    fun colourStopsFlagTheSameProColoursInBothTablesAndSymbolsFindTheirColours() {
        // Only the second element of each pair, the Pro flag, is compared, so the tables may
        // differ in their colours.
        assertEquals(AppColors2.stopColors.map { it.second }, ThemeColors.colorStops.map { it.second })
        // Every symbol's colour is a stop (indexOfCode falls back to 0 for an unknown colour).
        val named = listOf(AppColors2.colorBlush, AppColors2.colorInk, AppColors2.colorIvory, AppColors2.colorSage,
            AppColors2.colorCoral, AppColors2.colorRose, AppColors2.colorSlate, AppColors2.colorAmber)
        named.forEach { assertTrue(Virtues.indexOfCode(it) > 0) }
        assertEquals(AppColors2.stopCountDelta + 3, Virtues.getVirtues().first { it.name == "Infinity" }.colorIndex)
    }

    @Test
    fun proColourIsHeldForThePurchaseAndAFreeOneIsApplied() {
        val premium = mutableStateOf(false)
        val pricesLoaded = mutableStateOf(true)
        val proSheet = mutableStateOf(false)
        val rewardOffer = mutableStateOf(false)
        // Indices into the stop table chosen by flag: the first with flag 1 and the last with flag
        // 0.
        val pro = AppColors2.stopColors.indexOfFirst { it.second == 1 }
        val free = AppColors2.stopColors.indexOfLast { it.second == 0 }
        // With prices loaded, an unpaid click on the Pro colour opens the Pro sheet and leaves the
        // reward offer shut.
        PremiumColorClick(premium, pro, viewModel, mutableStateOf(null), pricesLoaded, proSheet, rewardOffer, 1).invoke()
        assertTrue(proSheet.value)
        assertFalse(rewardOffer.value)
        PremiumColorClick(premium, free, viewModel, mutableStateOf(null), pricesLoaded, proSheet, rewardOffer, 1).invoke()
        assertEquals(free, storedWhen { it.dateColor == free }.dateColor)
        // Without prices the reward offer opens instead.
        pricesLoaded.value = false
        proSheet.value = false
        PremiumColorClick(premium, pro, viewModel, mutableStateOf(null), pricesLoaded, proSheet, rewardOffer, 1).invoke()
        assertTrue(rewardOffer.value)
        // Read once rather than polled: the blocked click must leave the earlier free colour in
        // place.
        assertEquals(free, stored().dateColor)
        // A Pro user gets it at once.
        premium.value = true
        // Only the premium state changed, and the same arguments now apply the Pro colour
        // directly.
        PremiumColorClick(premium, pro, viewModel, mutableStateOf(null), pricesLoaded, proSheet, rewardOffer, 1).invoke()
        assertEquals(pro, storedWhen { it.dateColor == pro }.dateColor)
    }

    @Test
    fun proFontsAndSymbolsAreGatedForUnpaidUsers() {
        val fonts = FontCatalog.fonts
        val proFont = fonts.indexOfFirst { it.premiumLevel == 1 }
        val freeFont = fonts.indexOfLast { it.premiumLevel == 0 }
        val premium = mutableStateOf(false)
        val pricesLoaded = mutableStateOf(false)
        val proSheet = mutableStateOf(false)
        val rewardOffer = mutableStateOf(false)
        // Prices are not loaded in this test, so a locked font goes to the reward offer rather
        // than to the Pro sheet.
        PaidFeatureClickHandler(premium, fonts, proFont, viewModel, mutableStateOf(false), pricesLoaded, proSheet, rewardOffer, 0).invoke()
        assertTrue(rewardOffer.value)
        PaidFeatureClickHandler(premium, fonts, freeFont, viewModel, mutableStateOf(false), pricesLoaded, proSheet, rewardOffer, 0).invoke()
        assertEquals(freeFont, storedWhen { it.batteryInfoFontStyle == freeFont }.batteryInfoFontStyle)

        val symbols = Virtues.getVirtues()
        val proSymbol = symbols.indexOfFirst { it.isPro() }
        val freeSymbol = symbols.indexOfLast { !it.isPro() }
        // Reset so that the next assertion sees the flag set by the symbol handler, not the one
        // left by the font handler.
        rewardOffer.value = false
        val adReady = mutableStateOf(false)
        // ItemStateUpdater takes the symbol index when invoked, not when built, so the same
        // arguments serve both symbols.
        ItemStateUpdater(premium, viewModel, adReady, adReady, pricesLoaded, proSheet, rewardOffer).invoke(proSymbol)
        assertTrue(rewardOffer.value)
        ItemStateUpdater(premium, viewModel, adReady, adReady, pricesLoaded, proSheet, rewardOffer).invoke(freeSymbol)
        assertEquals(freeSymbol, storedWhen { it.symbol == freeSymbol }.symbol)
    }
}
