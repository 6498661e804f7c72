/*
 * Builds the home screen from a palette picker row, chip buttons and section headers. HomeScreen
 * reads preference and purchase state from the view model and keeps the purchase-offer state in
 * remembered holders. It hands those holders to a billing coroutine, which can fill them, and to
 * the offer sheet, which displays them. The showOffer flag is also passed into the list builder,
 * so the effect, the sheet and the list items all share one offer flag.
 */
package app.battery.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.aod.ui.palettes
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import java.util.Locale

/**
 * Nine options with indexes 0 to 8, in order. Only the first passes false as its third argument;
 * the other eight pass true.
 */
val tabs = listOf(
    MusicStyleOption(0, R.string.cd, false),
    MusicStyleOption(1, R.string.cm, true),
    MusicStyleOption(2, R.string.cn, true),
    MusicStyleOption(3, R.string.co, true),
    MusicStyleOption(4, R.string.cl, true),
    MusicStyleOption(5, R.string.cp, true),
    MusicStyleOption(6, R.string.ck, true),
    MusicStyleOption(7, R.string.ci, true),
    MusicStyleOption(8, R.string.cj, true)
)

@Composable
fun TabRow(selectedIndex: Int, onSelect: SelectItemAction) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One circle is drawn for each palette entry, so the row's length follows palettes, not
        // tabs. A click reports that entry's index.
        palettes.forEachIndexed { i, col ->
            val selected = i == selectedIndex
            // The selected circle is 26 dp, against 22 dp for the others, and only it gets the 8
            // dp inner dot. An index outside palettes marks no circle.
            Box(
                modifier = Modifier
                    .size(if (selected) 26.dp else 22.dp)
                    .clip(CircleShape)
                    .background(Brush.linearGradient(col))
                    .clickable(onClick = { onSelect(i) })
                    .padding(2.dp),
                contentAlignment = Alignment.Center
            ) {
                if (selected) {
                    Box(modifier = Modifier.size(8.dp).clip(CircleShape).background(getDividerColor()))
                }
            }
        }
    }
}

@Composable
fun HomeScreen(
    vm: HomeViewModel,
    settingsVm: SettingViewModel
) {
    val prefs by vm.preferenceState.collectAsState()
    // This is false until the purchase flow emits, so showAds below is true on the first frame
    // even for a pro user.
    val isPro by vm.purchaseState.collectAsState(initial = false)
    val lf = LocalContext.current
    // Fixed sample track data passed to the list items. It is rebuilt on every recomposition, not
    // remembered.
    val cachedData = MusicStripUiData(
        title = "I Will Be Free",
        artist = "Cindy Morgan",
        source = "Spotify",
        artUrl = null,
        isPlaying = true,
        playSignal = UiEvent(14),
        prevSignal = UiEvent(14),
        nextSignal = UiEvent(14),
    )
    val showAds = !isPro

    // Offer prices start with defaults and are refreshed when the offer is requested.
    val showOffer = remember { mutableStateOf(false) }
    val offerReady = remember { mutableStateOf(false) }
    val firstPrice = remember { mutableStateOf(90000000L) }
    val firstCurrency = remember { mutableStateOf("₹") }
    val secondPrice = remember { mutableStateOf(0L) }
    val secondCurrency = remember { mutableStateOf("₹") }
    val thirdPrice = remember { mutableStateOf(0L) }
    val thirdCurrency = remember { mutableStateOf("₹") }

    // The effect is keyed on showOffer's value, so each toggle cancels the running
    // BillingStartCoroutine and starts a new one with the same state holders.
    LaunchedEffect(showOffer.value) {
        BillingStartCoroutine(
            vm,
            showOffer,
            firstPrice,
            firstCurrency,
            secondPrice,
            secondCurrency,
            thirdPrice,
            thirdCurrency,
            offerReady,
        )
    }

    // The sheet shows only when both flags are true. Clearing either one hides it with the exit
    // animation.
    AnimatedVisibility(visible = offerReady.value && showOffer.value) {
        PurchaseOfferSheet(
            vm,
            firstPrice,
            firstCurrency,
            secondPrice,
            secondCurrency,
            thirdPrice,
            thirdCurrency,
            showOffer,
            offerReady,
        )
    }

    Box(modifier = Modifier.fillMaxSize().background(getBackgroundColor())) {
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The list receives the same showOffer holder that the effect and the sheet use.
            homeListItems(settingsVm, vm, prefs, lf, showAds, cachedData, isPro, showOffer)
        }
    }
}

@Composable
fun ChipButton(
    text: String,
    selected: Boolean,
    info: MusicStripUiData,
    iconRes: Int,
    count: Int,
    isPro: Boolean,
    showHint: Boolean,
    toggle: ToggleSettingAction,
    select: SelectItemAction,
) {
    // Picks the border colour; selected wins over isPro, so a selected pro chip is still mint. For
    // example, selected=false with isPro=true gives coral at 25% alpha.
    val bg = when {
        selected -> colorMint
        isPro -> colorCoral.copy(alpha = 0.25f)
        else -> getDividerColor().copy(alpha = 0.08f)
    }
    // A click anywhere on the card calls toggle. select is only passed on to the content, which
    // decides when to call it.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = toggle),
        shape = RoundedCornerShape(16.dp),
        color = getCardColor(),
        border = BorderStroke(if (selected) 2.dp else 1.dp, bg),
        content = {ChipContent(
            iconRes = iconRes,
            isPro = isPro,
            selected = selected,
            text = text,
            select = select,
            info = info,
            count = count,
        )}
    )
}

@Composable
fun SectionHeader(text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.width(3.dp).height(16.dp).background(colorMint, RoundedCornerShape(2.dp)))
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = text.uppercase(Locale.ROOT),
            color = getTextColor().copy(alpha = 0.7f),
            style = MaterialTheme.typography.labelSmall
        )
    }
}
