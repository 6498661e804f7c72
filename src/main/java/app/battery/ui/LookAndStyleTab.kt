/*
 * Builds the Look & Style tab as one lazy column of sections, each bound to a field of the home
 * view model's preference state through rows of choices, sliders, switches and an image picker. A
 * choice writes a copy of the newest preferences, either directly through updatePreference or
 * through handler objects that share the premium, pricesLoaded, proSheet and rewardOffer flags
 * held here. Setting proSheet wakes an effect that launches the Pro flow and clears the flag.
 * Setting rewardOffer shows a dialog whose confirm plays a rewarded ad that runs
 * ActionRegistry.pendingAction. The private helpers below draw the shared section, tile and colour
 * layouts and find the hosting activity.
 */
package app.battery.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.aod.ui.ActionRegistry
import app.battery.ui2.PaidFeatureClickHandler
import app.battery.ui2.PresetSelectListener
import app.battery.ui3.Virtues
import app.battery.ui3.isSupportedIndicatorStyle
import app.battery.ui3.styleName
import app.font.AppColors2
import app.settings.DateFormat2
import app.settings.UserSettings
import app.theme.FontCatalog
import com.brasatix.ellalix.R
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * The Look & Style tab (home tab 1): the AOD's look choices, each stored in the user settings that
 * the AOD reads. The original screen function and its rows are missing from the tree; this body
 * lays the choices out with the catalogues (fonts, indicator styles, colours,
 * symbols) and click handlers (PaidFeatureClickHandler, PremiumColorClick, ItemStateUpdater). A
 * Pro-only choice of an unpaid user stays in ActionRegistry.pendingAction: the handlers open the
 * Pro sheet when prices are loaded, else the rewarded-ad offer, whose reward applies it.
 */
@Composable
fun LookAndStyleTab(viewModel: HomeViewModel, settingViewModel: SettingViewModel) {
    // The delegate makes each emission recompose the tab. Rows read their selection from this
    // snapshot, but click lambdas copy viewModel.preferenceState.value so they start from the
    // newest stored value rather than the one captured at composition.
    val settings by viewModel.preferenceState.collectAsState()
    val context = LocalContext.current
    // Starts false, so Pro choices show locked until purchaseState first emits. Keying the
    // collector on viewModel restarts it only when a different view model is passed in.
    val premium = remember { mutableStateOf(false) }
    LaunchedEffect(viewModel) { viewModel.purchaseState.collect { premium.value = it } }
    // The handlers' three flags: prices loaded (the Pro sheet can open), Pro sheet requested,
    // rewarded-ad offer shown.
    val pricesLoaded = remember { mutableStateOf(false) }
    val proSheet = remember { mutableStateOf(false) }
    val rewardOffer = remember { mutableStateOf(false) }
    // Handed to PresetSelectListener and PremiumColorClick; it is only stored here, never read.
    val selection = remember { mutableStateOf<Any?>(null) }
    val adReady = remember { mutableStateOf(false) }
    LaunchedEffect(viewModel) {
        // Only a callback with non-null micros marks prices as loaded. A failed or empty fetch
        // leaves the flag false, so locked choices fall through to the rewarded-ad offer instead
        // of the Pro sheet.
        viewModel.billingStatus.fetchMonthlyPrice { micros, _ -> if (micros != null) pricesLoaded.value = true }
    }
    // Keyed on the flag's value, so a change to true reruns the effect. Resetting it to false
    // afterwards is what lets the next request change the key again; without the reset, a second
    // request would leave the key unchanged and launch nothing.
    LaunchedEffect(proSheet.value) {
        if (proSheet.value) {
            ActionRegistry.launchPremium(context.findActivity())
            proSheet.value = false
        }
    }

    val fonts = FontCatalog.fonts
    // A premiumLevel of 1 is what marks a font as locked in both font rows.
    val fontFlags = fonts.map { it.premiumLevel }
    // A row position is an index into this filtered list, not a style id, so styles[i] converts a
    // tapped tile back to its style.
    val styles = (0..49).filter { isSupportedIndicatorStyle(it) }
    val colors = AppColors2.stopColorList
    // Resolved during composition because stringResource is composable and cannot be called from
    // the click lambdas that later need these labels.
    val labels = musicStyles.map { stringResource(it) }
    // GetContent hands back null when the user leaves the picker without choosing, and only a real
    // uri reaches setCustomImage.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) viewModel.setCustomImage(context, uri)
    }

    // Keeps [action] pending, then runs it for a free choice or a Pro user; a locked one opens the Pro sheet
    // (prices known) or the rewarded-ad offer, which run the pending action once paid or rewarded.
    fun applyOrOffer(locked: Boolean, action: () -> Unit) {
        // Stored before branching so the Pro sheet or the reward callback can run it later. On the
        // free path it is stored too and remains until the next call replaces it.
        ActionRegistry.pendingAction = action
        // For example, a locked choice with prices loaded sets proSheet, which the effect above
        // turns into launchPremium. The same choice before prices arrive opens the reward dialog
        // instead.
        when {
            !locked -> action()
            pricesLoaded.value -> proSheet.value = true
            else -> rewardOffer.value = true
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp).testTag("look_and_style"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item(key = "preview") {
            // Opens the AOD preview (NavigationAction kind 5), which draws the stored choices.
            TextButton(onClick = NavigationAction(context, 5), modifier = Modifier.testTag("aod_preview")) { Text("Preview") }
        }
        section("clock_style", "Clock style") {
            // The stored clockStyle serves directly as the font index. The handler gets kind 1,
            // while the battery info font row below passes kind 0 and the fonts list.
            OptionRow(fonts.size, settings.clockStyle, "clock_style", { fonts[it].name }, { fontFlags[it] == 1 && !premium.value }) { i ->
                PaidFeatureClickHandler(premium, fontFlags, i, viewModel, adReady, pricesLoaded, proSheet, rewardOffer, 1).invoke()
            }
        }
        section("indicator_style", "Indicator style") {
            // indexOf returns -1 when the stored style is not among the supported ones, so no tile
            // gets the selection border. No style tile is drawn locked.
            OptionRow(styles.size, styles.indexOf(settings.style), "indicator_style", { styleName(styles[it]) }, { false }) { i ->
                // The style tiles store a style through HomeViewModelAction (ids 0..15)
                // or HomeSettingAction (ids 0..29), each id bound to one style; the symbol style has its own row.
                val state = mutableStateOf(viewModel.preferenceState.value)
                // Finds the style's position in styleHandlerIds. For example, style 2 sits at 0
                // and goes to HomeViewModelAction(0), while style 44 sits at 16 and goes to
                // HomeSettingAction(0). A style absent from the list gives -1 and is stored by a
                // direct copy.
                val id = styleHandlerIds.indexOf(styles[i])
                when {
                    id in 0..15 -> HomeViewModelAction(id, viewModel, state).invoke()
                    id > 15 -> HomeSettingAction(id - 16, viewModel, state).invoke()
                    else -> viewModel.updatePreference(state.value.copy(style = styles[i]))
                }
            }
        }
        // The symbol row exists only while the stored style is 41. Picking another style removes
        // the row on the next recomposition.
        if (settings.style == 41) {
            section("symbol", "Symbol") {
                val symbols = Virtues.getVirtues()
                // The stored symbol is the row index. A symbol is drawn locked when isPro() holds
                // and the user has not paid.
                OptionRow(symbols.size, settings.symbol, "symbol", { symbols[it].glyph }, { symbols[it].isPro() && !premium.value }) { i ->
                    ItemStateUpdater(premium, viewModel, adReady, adReady, pricesLoaded, proSheet, rewardOffer).invoke(i)
                }
            }
        }
        section("size", "Size") {
            // Each drag step writes a full preference copy, with size bounded to 60–200.
            Slider(
                value = settings.indicatorSize,
                onValueChange = { viewModel.updatePreference(viewModel.preferenceState.value.copy(indicatorSize = it)) },
                valueRange = 60f..200f,
                modifier = Modifier.testTag("indicator_size"),
            )
        }
        section("indicator_color", "Indicator colour") {
            // The lock and the drawn colour both index by i, so stopColors and stopColorList must
            // stay aligned entry for entry.
            ColorRow(colors, settings.color, "indicator_color", { AppColors2.stopColors[it].second == 1 && !premium.value }) { i ->
                // ProGate (mode 0) and HomeActionLambda (kind 0) do these two steps in the first
                // commit; neither can come in (ProGate's mode 1 coroutine and HomeActionLambda's
                // other kinds are missing), so they are done here: the choice is kept pending,
                // then applied for a free colour or a Pro user, else the Pro sheet / reward offer opens.
                applyOrOffer(AppColors2.stopColors[i].second == 1 && !premium.value, PresetSelectListener(viewModel, i, selection, 7))
            }
        }
        // withIndex yields kinds 0 to 3. Each kind picks which stored colour is outlined and is
        // passed to PremiumColorClick as the colour field to write, and the color_0 to color_3
        // keys stay distinct.
        for ((kind, title) in listOf("Time colour", "Date colour", "Battery percent colour", "Current colour").withIndex()) {
            section("color_$kind", title) {
                val selected = when (kind) {
                    0 -> settings.timeColor
                    1 -> settings.dateColor
                    2 -> settings.batteryPercentColor
                    else -> settings.currentWattsTextColor
                }
                ColorRow(colors, selected, "color_$kind", { AppColors2.stopColors[it].second == 1 && !premium.value }) { i ->
                    PremiumColorClick(premium, i, viewModel, selection, pricesLoaded, proSheet, rewardOffer, kind).invoke()
                }
            }
        }
        section("battery_info_font", "Battery info font") {
            OptionRow(fonts.size, settings.batteryInfoFontStyle, "battery_info_font", { fonts[it].name }, { fontFlags[it] == 1 && !premium.value }) { i ->
                PaidFeatureClickHandler(premium, fonts, i, viewModel, adReady, pricesLoaded, proSheet, rewardOffer, 0).invoke()
            }
        }
        section("date_format", "Date format") {
            val formats = DateFormat2.entries
            // A stored format missing from entries gives -1, and then no tile is outlined.
            OptionRow(formats.size, formats.indexOf(settings.dateFormat), "date_format", { formats[it].label }, { false }) { i ->
                viewModel.updatePreference(viewModel.preferenceState.value.copy(dateFormat = formats[i]))
            }
        }
        section("name_beside_date", "Name beside date") {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Switch(
                    checked = settings.showNameBesideDate,
                    onCheckedChange = { viewModel.updatePreference(viewModel.preferenceState.value.copy(showNameBesideDate = it)) },
                    modifier = Modifier.testTag("name_beside_date_switch"),
                )
                // Every keystroke writes a full preference copy.
                OutlinedTextField(
                    value = settings.nameBesideDate,
                    onValueChange = { viewModel.updatePreference(viewModel.preferenceState.value.copy(nameBesideDate = it)) },
                    modifier = Modifier.padding(start = 12.dp).testTag("name_beside_date"),
                    singleLine = true,
                )
            }
        }
        section("music_style", "Music widget style") {
            // The music style list (HomeScreenKt.tabs): style 0 is free, the others Pro.
            OptionRow(musicStyles.size, settings.musicControlStyle, "music_style", { labels[it] }, { it != 0 && !premium.value }) { i ->
                // Kept pending like the other Pro choices; the Pro sheet or the reward applies it.
                applyOrOffer(i != 0 && !premium.value) { viewModel.updatePreference(viewModel.preferenceState.value.copy(musicControlStyle = i)) }
            }
        }
        section("dock_design", "Dock design") {
            // Smart dock modes as HomeListItems.smartDockItem lists them.
            val dockModes = listOf("Auto", "Day", "Night")
            // The stored smartDockMode indexes the three labels directly.
            OptionRow(dockModes.size, settings.smartDockMode, "dock_design", { dockModes[it] }, { false }) { i ->
                viewModel.updatePreference(viewModel.preferenceState.value.copy(smartDockMode = i))
            }
        }
        section("custom_image", "Custom image") {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Switch(
                    checked = settings.showCustomImage,
                    onCheckedChange = { viewModel.updatePreference(viewModel.preferenceState.value.copy(showCustomImage = it)) },
                    modifier = Modifier.testTag("custom_image_switch"),
                )
                TextButton(onClick = { imagePicker.launch("image/*") }, modifier = Modifier.testTag("custom_image_pick")) {
                    Text("Pick image")
                }
            }
            // The size sliders appear only after an image uri is stored.
            if (settings.customImageUri.isNotEmpty()) {
                // 29 steps over 50–200 give 31 stops, 5 apart: (200 − 50) / 30 = 5.
                Slider(
                    value = settings.customImageSize,
                    onValueChange = { viewModel.updateCustomImageSize(it) },
                    valueRange = 50f..200f,
                    steps = 29,
                )
                // 9 steps over 0.5–1 give 11 stops, 0.05 apart.
                Slider(
                    value = settings.customImageScaleFactor,
                    onValueChange = { viewModel.updateCustomImageScaleFactor(it) },
                    valueRange = 0.5f..1f,
                    steps = 9,
                )
            }
        }
    }

    // Both buttons and an outside dismiss clear the flag first, so the dialog closes before any ad
    // appears.
    if (rewardOffer.value) {
        AlertDialog(
            onDismissRequest = { rewardOffer.value = false },
            modifier = Modifier.testTag("reward_offer"),
            text = { Text(stringResource(2131689963)) },
            confirmButton = {
                TextButton(onClick = {
                    rewardOffer.value = false
                    val activity = context.findActivity()
                    if (activity != null) {
                        // The first callback runs whatever choice is pending, and ?. skips it when
                        // none is stored. When no activity is found, confirming only closes the
                        // dialog.
                        viewModel.showRewardedAd(activity, { ActionRegistry.pendingAction?.invoke() }, {}, {}, null)
                    }
                }) { Text(stringResource(2131689964)) }
            },
            dismissButton = { TextButton(onClick = { rewardOffer.value = false }) { Text("✕") } },
        )
    }
}

/** The style each tile's handler stores: HomeViewModelAction ids 0..15, then HomeSettingAction ids 0..29. */
private val styleHandlerIds = listOf(
    2, 11, 7, 6, 4, 9, 5, 42, 1, 10, 3, 8, 17, 18, 19, 20,
    44, 36, 40, 47, 48, 37, 49, 35, 29, 31, 32, 39, 38, 23, 24, 30, 34, 26, 25, 33, 27, 21, 22, 0, 15, 16, 43, 12, 13, 14,
)

/** Music widget styles 0..8, in order. */
private val musicStyles = listOf(
    R.string.music_widget_style_none,
    R.string.music_widget_style_classic,
    R.string.music_widget_style_minimal,
    R.string.music_widget_style_floating,
    R.string.music_widget_style_glass,
    R.string.music_widget_style_stylish,
    R.string.music_widget_style_oneline,
    R.string.music_widget_style_flash,
    R.string.music_widget_style_hg,
)

/**
 * Puts the title and its content into one lazy item under key. Keys must be unique within the
 * column, because LazyColumn rejects duplicate keys.
 */
private fun LazyListScope.section(key: String, title: String, content: @Composable () -> Unit) {
    item(key = key) {
        Text(title, modifier = Modifier.padding(top = 12.dp), color = androidx.compose.material3.MaterialTheme.colorScheme.onBackground)
        content()
    }
}

@Composable
private fun OptionRow(
    count: Int,
    selected: Int,
    tag: String,
    label: (Int) -> String,
    locked: (Int) -> Boolean,
    onClick: (Int) -> Unit,
) {
    // Draws count tiles, and the selected index gets a 2dp mint border. A selected value of -1 or
    // one out of range outlines nothing. locked(i) adds a lock mark to the label, while the click
    // still goes to onClick.
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(count) { i ->
            Surface(
                modifier = Modifier.clickable { onClick(i) }.testTag("${tag}_$i"),
                shape = RoundedCornerShape(12.dp),
                color = Color(AppColors2.getPrimaryColor().toULong()),
                border = if (i == selected) BorderStroke(2.dp, Color(AppColors2.colorMint.toULong())) else null,
            ) {
                Text(
                    label(i) + if (locked(i)) " \uD83D\uDD12" else "",
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    color = Color(AppColors2.getTextColor().toULong()),
                )
            }
        }
    }
}

@Composable
private fun ColorRow(colors: List<Color>, selected: Int, tag: String, locked: (Int) -> Boolean, onClick: (Int) -> Unit) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The selected circle is drawn at 34dp and the others at 28dp. getGradientBrush(i)
        // supplies the fill when it returns a brush; otherwise colors[i] is filled solid.
        items(colors.size) { i ->
            Box(
                modifier = Modifier.size(if (i == selected) 34.dp else 28.dp)
                    .background(AppColors2.getGradientBrush(i) ?: androidx.compose.ui.graphics.SolidColor(colors[i]), CircleShape)
                    .clickable { onClick(i) }
                    .testTag("${tag}_$i"),
                contentAlignment = Alignment.Center,
            ) {
                // Locked colours keep their click, so the caller's handler decides whether to
                // apply the colour or offer Pro.
                if (locked(i)) Text("\uD83D\uDD12")
            }
        }
    }
}

/**
 * Walks down the baseContext chain of wrappers until it finds an Activity. It returns null when
 * the chain ends in any other context, and both the Pro launch and the reward dialog receive that
 * result.
 */
private fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
