/*
 * Composable building blocks for the battery app's screens: the home battery card with its prompt
 * and stat items, settings rows for theme mode and widget styling, small dialog and button
 * wrappers, the premium member panel, and the entry points that wrap each activity's screen in
 * AppTheme. Most functions only lay out what they are given, passing callbacks built by small
 * action classes down to clickable elements. State arrives as Compose State or MutableState
 * holders, so reading `.value` during composition makes the composable recompose when that holder
 * changes. Remembered callbacks are keyed on the values they capture, and those with no keys keep
 * their first capture.
 */
package app.battery.ui

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brasatix.ellalix.activity.MainActivity
import com.brasatix.ellalix.activity.MoreOptionsActivity
import com.brasatix.ellalix.activity.SettingsActivity
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import app.battery.data.AppUiState
import app.battery.data.ThemeMode
import app.battery.BatteryInfo
import app.battery.materialinternal.ContentState
import app.battery.materialui.DialogPaddings
import app.battery.materialui.ItemState
import app.battery.materialui.LabelSemantics
import app.battery.screen.MainScreenContent
import app.battery.screen.MoreOptionsScreenContent
import app.battery.screen.SettingsScreenContent
import app.battery.ui.home.FlipCard
import app.battery.ui.home.HomePromptDialog
import app.battery.ui.home.HomeSettings
import app.battery.ui.premium.DialogSingletons
import app.battery.ui.premium.PremiumBenefitRow
import app.battery.ui.premium.PremiumSingletons
import app.battery.ui.premium.StateResetAction
import app.battery.ui.settings.SettingDropdown
import app.battery.ui.stats.StatItem
import app.font.AppColors
import app.font.AppTheme
import app.battery.ui.theme.AppTypography
import app.battery.util.StateUtils
import app.battery.util.rememberCardSize
import app.battery.widget.WidgetColors
import app.battery.widget.WidgetConfig
import java.util.Date
import kotlin.jvm.internal.k_2

/**
 * Shows a gray 13sp caption above an action built from the context, with 12dp between the two
 * children.
 */
@Composable
internal fun ActionCaption(style: TextStyle, context: Context) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(
            text = stringResource(2131689958),
            style = style.copy(color = Color.Gray, fontSize = 13.sp)
        )
        k_2.I(ContextAction(context, 3))
    }
}

/**
 * The prompt dialog is composed only while StateUtils.isActive accepts the current status code, so
 * it disappears as soon as the state moves to an inactive code.
 */
@Composable
internal fun HomePrompt(darkTheme: Boolean, model: HomeViewModel, state: State<AppUiState>) {
    // Reading state.value here subscribes this composable to the UI state, so the dialog check
    // runs again after every state change.
    val statusCode = state.value.statusCode
    val extraCode = state.value.extraCode
    if (StateUtils.isActive(statusCode)) {
        HomePromptDialog(model)
    }
}

/**
 * Draws a fixed-size card whose outer gradient frame surrounds an inner black panel, with
 * FlipCard, the home prompt and a small top bar stacked on that panel.
 */
@Composable
internal fun HomeBatteryCard(model: HomeViewModel, date: Date) {
    val (cardWidth, cardHeight) = rememberCardSize()
    val context = LocalContext.current
    // collectAsState turns the view model's UI state into a State that both the prompt and the
    // state content below read.
    val state = model.uiState.collectAsState()
    val darkTheme = isSystemInDarkTheme()
    val gradientStart = AppColors.GradientStart
    val gradientEnd = AppColors.GradientEnd
    // Clipping comes before background, so the gradient fills only the rounded shape; the click
    // handler sits outside the clip, so touches are taken over the whole card rectangle.
    Box(
        modifier = Modifier
            .clickable(onClick = ContextAction(context, 6))
            .width(cardWidth)
            .height(cardHeight)
            .clip(RoundedCornerShape(32.dp))
            .background(Brush.horizontalGradient(listOf(gradientStart, gradientEnd), endX = 60f))
            .border(1.dp, gradientStart.copy(alpha = 0.4f), RoundedCornerShape(32.dp)),
        contentAlignment = Alignment.Center
    ) {
        // The 8dp inset with a 24dp radius inside the outer 32dp radius leaves an 8dp gradient
        // ring showing around the black panel.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(8.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(Color.Black),
            contentAlignment = Alignment.Center
        ) {
            StateUtils.describe(date, state.value.enabled, state.value.details)
            // The prompt lambda receives the same collected state and dark-theme flag, and the two
            // remembered lambdas capture the model with the card width and the state respectively.
            FlipCard(
                { HomePrompt(darkTheme, model, state) },
                rememberComposableLambda(700448582, true, HomeCardContent(model, cardWidth, 7)),
                rememberComposableLambda(-1455678841, true, HomeStateContent(state, 3)),
                HomeSingletons.cardOverlay,
                true
            )
            // Small bar at the top edge of the card
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 6.dp)
                    .width(cardWidth * 0.24f)
                    .height(10.dp)
                    .clip(CircleShape)
                    .background(gradientEnd)
            )
        }
    }
}

/**
 * Both items take weight 1f, so when the power-source item is shown the two split the row evenly,
 * and otherwise the detail item fills it alone.
 */
@Composable
internal fun RowScope.BatteryStatItems(info: BatteryInfo, onClick: () -> Unit) {
    // The source item needs both a power source other than "None" and a status of exactly
    // "Charging" or "Full"; any other status string hides it.
    if (info.powerSource != "None" && listOf("Charging", "Full").contains(info.status)) {
        StatItem(
            stringResource(2131689861),
            info.sourceLabel,
            2131165278,
            Color(0xFF4DD0E1),
            Modifier.weight(1f)
        )
    }
    // Only this item receives the click callback.
    StatItem(
        stringResource(2131689839),
        info.detailLabel,
        2131165282,
        AppColors.Accent,
        Modifier.weight(1f),
        onClick = onClick
    )
}

@Composable
internal fun HomeSettingsSection(homeViewModel: HomeViewModel, settingViewModel: SettingViewModel) {
    HomeSettings(homeViewModel, settingViewModel)
}

/**
 * Draws one equally weighted swatch per color and, below it, the labels as pill chips two per row;
 * the two lists are independent, so their lengths need not match.
 */
@Composable
internal fun ColorPalettePreview(labels: List<String>, colors: List<Color>) {
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        colors.forEachIndexed { index, color ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(color)
                    // The third swatch gets an outline
                    .then(
                        if (index == 2) Modifier.border(2.dp, AppColors.TextColor, RoundedCornerShape(12.dp))
                        else Modifier
                    )
            )
        }
    }
    Spacer(modifier = Modifier.height(14.dp))
    // chunked(2) makes the last group a single label when the count is odd, and that lone chip's
    // weight of 1f stretches it across the full row; five labels give rows of 2, 2 and 1.
    for (pair in labels.chunked(2)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            for (label in pair) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(CircleShape)
                        .background(AppColors.TextColor.copy(alpha = 0.06f))
                        .padding(vertical = 9.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = label,
                        color = AppColors.TextColor.copy(alpha = 0.8f),
                        style = AppTypography.label(12.sp)
                    )
                }
            }
        }
    }
}

/**
 * Shows the selected value, optionally rewritten by the formatter, followed by a small dropdown
 * arrow.
 */
@Composable
internal fun DropdownLabel(formatter: ((String) -> String?)?, selected: State<String>) {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The raw value is used both when no formatter is given and when the formatter returns
        // null, so a formatter mapping "dark" to null still shows "dark".
        val text = formatter?.invoke(selected.value) ?: selected.value
        Text(
            text = text,
            style = MaterialTheme.typography.bodySmall.copy(color = AppColors.TextColor, fontSize = 12.sp)
        )
        Icon(
            imageVector = Icons.Filled.ArrowDropDown,
            contentDescription = "Dropdown Arrow",
            modifier = Modifier.size(16.dp),
            tint = AppColors.TextColor.copy(alpha = 0.6f)
        )
    }
}

/**
 * Builds the theme dropdown: options are the keys of ThemeMode.entries in declaration order, and
 * the current selection is the key of the theme mode held in the state.
 */
@Composable
internal fun ThemeModeSetting(state: MutableState<AppUiState>, settingViewModel: SettingViewModel) {
    // The label map is keyed by ThemeMode for DARK, LIGHT and SYSTEM and is handed to LabelLookup
    // for turning option keys into display text.
    val labels = mapOf(
        ThemeMode.DARK to stringResource(2131690023),
        ThemeMode.LIGHT to stringResource(2131690024),
        ThemeMode.SYSTEM to stringResource(2131690025)
    )
    val icon = painterResource(2131165304)
    val title = stringResource(2131689538)
    val description = stringResource(2131689539)
    val options = ThemeMode.entries.map { it.key }
    // The selection callback is built from the setting view model and the same state holder the
    // current value is read from.
    SettingDropdown(
        icon,
        title,
        options,
        state.value.themeMode.key,
        description,
        LabelLookup(6, labels),
        onSelected = SettingAction(settingViewModel, state, 12)
    )
}

@Composable
internal fun ClearButton(text: String, onClick: () -> Unit) {
    // isBlank hides the button for an empty string and also for whitespace-only text such as "  ".
    if (!text.isBlank()) {
        IconButton(onClick = onClick, content = ScreenSingletons.clearIcon)
    }
}

/**
 * Lets the user pick a widget color preset and toggle five stats; every change goes through the
 * editor, with callbacks that capture the config shown at composition time.
 */
@Composable
internal fun WidgetPersonalization(config: WidgetConfig, editor: WidgetEditor) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            text = "Widget Personalization",
            color = AppColors.TextColor,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = "Choose the color and stats used by widget previews and placed widgets.",
            modifier = Modifier.padding(top = 3.dp),
            color = Color.Gray,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(modifier = Modifier.height(14.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One chip is made per preset entry, each taking weight 1f, so the row divides its
            // width evenly among however many presets exist.
            for ((id, label) in WidgetColors.presets) {
                val selected = config.colorKey == id
                // Copying the config with only the candidate colorKey changed lets each chip
                // preview its own color while every other widget setting stays as it is.
                val accent = WidgetColors.previewColor(80, config.copy(colorKey = id))
                // Keying on editor, config and id rebuilds the callback whenever the config
                // changes, so a tap never applies a preset against an older config.
                val onSelect = remember(editor, config, id) { WidgetColorAction(editor, config, id, 5) }
                Surface(
                    modifier = Modifier
                        .weight(1f)
                        .height(38.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .clickable(onClick = onSelect),
                    shape = RoundedCornerShape(10.dp),
                    color = if (selected) accent.copy(alpha = 0.22f) else AppColors.CardColor,
                    border = if (selected) BorderStroke(1.dp, accent) else null,
                    content = rememberComposableLambda(-399874196, true, ColorChipContent(accent, label, selected))
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Each triple holds a chip label, the current flag from the config and a ConfigToggle
        // numbered 0 to 4 in the order shown; the toggles are rebuilt whenever the config changes.
        val options = listOf(
            Triple("Temp", config.showTemp, remember(config) { ConfigToggle(0, config) }),
            Triple("Voltage", config.showVoltage, remember(config) { ConfigToggle(1, config) }),
            Triple("Current", config.showCurrent, remember(config) { ConfigToggle(2, config) }),
            Triple("Estimate", config.showEstimate, remember(config) { ConfigToggle(3, config) }),
            Triple("Health", config.showHealth, remember(config) { ConfigToggle(4, config) })
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // take(3) and drop(3) split the five stats into a row of three (Temp, Voltage,
            // Current) and a row of two (Estimate, Health).
            for ((label, checked, onToggle) in options.take(3)) {
                // checked is part of the key, so the action is recreated after each flip and
                // always starts from the current flag.
                val onClick = remember(editor, onToggle, checked) { StatToggleAction(editor, onToggle, checked, 0) }
                k_2.k0(label, checked, onClick)
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            for ((label, checked, onToggle) in options.drop(3)) {
                val onClick = remember(editor, onToggle, checked) { StatToggleAction(editor, onToggle, checked, 1) }
                k_2.k0(label, checked, onClick)
            }
        }
    }
}

/**
 * The icon itself is not drawn here; it only decides alignment, centering the title when an icon
 * exists and aligning it to the start otherwise.
 */
@Composable
internal fun ColumnScope.DialogTitleBox(icon: (@Composable () -> Unit)?, title: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .padding(DialogPaddings.title)
            .align(if (icon == null) Alignment.Start else Alignment.CenterHorizontally)
    ) {
        title()
    }
}

@Composable
internal fun ButtonContentRow(contentPadding: PaddingValues, content: @Composable RowScope.() -> Unit) {
    // defaultMinSize sets only a floor of the Material button minimum width and height, so longer
    // content can still grow the row, and the padding applies inside that floor.
    Row(
        modifier = Modifier
            .defaultMinSize(minWidth = ButtonDefaults.MinWidth, minHeight = ButtonDefaults.MinHeight)
            .padding(contentPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}

@Composable
internal fun BodyTextStyle(typography: Typography, content: @Composable () -> Unit) {
    // Content composed inside receives bodyLarge from the given typography as its default text
    // style.
    ProvideTextStyle(typography.bodyLarge, content)
}

@Composable
internal fun ItemBox(content: @Composable (ItemState) -> Unit, item: ItemState) {
    Box {
        content(item)
    }
}

@Composable
internal fun PositionedBox(state: MutableState<*>, content: @Composable () -> Unit) {
    // remember without keys creates the updater once, so it keeps the first state holder even if a
    // different one is passed on a later recomposition.
    val onPositioned = remember { StateUpdater(state, 21) }
    // onGloballyPositioned runs after layout whenever the box's global position or size may have
    // changed, and the updater receives those coordinates.
    Box(modifier = Modifier.onGloballyPositioned(onPositioned)) {
        content()
    }
}

@Composable
internal fun LabeledBox(label: String, content: @Composable () -> Unit) {
    // The semantics block is rebuilt only when the label changes; mergeDescendants = false keeps
    // the children's semantics as separate nodes.
    val properties = remember(label) { LabelSemantics(label, 3) }
    Box(modifier = Modifier.semantics(mergeDescendants = false, properties = properties)) {
        content()
    }
}

@Composable
internal fun ScopedContent(content: @Composable (ContentState) -> Unit, scope: ContentState) {
    content(scope)
}

/**
 * Each activity entry wraps its screen content in AppTheme with the chosen theme mode, and the
 * screen content captures the activity.
 */
@Composable
internal fun MainActivityContent(themeMode: ThemeMode, activity: MainActivity) {
    AppTheme(themeMode, rememberComposableLambda(1852997659, true, MainScreenContent(activity, 1)))
}

@Composable
internal fun MoreOptionsActivityContent(themeMode: ThemeMode, activity: MoreOptionsActivity) {
    AppTheme(themeMode, rememberComposableLambda(219637049, true, MoreOptionsScreenContent(activity, 1)))
}

@Composable
internal fun SettingsActivityContent(themeMode: ThemeMode, activity: SettingsActivity) {
    AppTheme(themeMode, rememberComposableLambda(149754971, true, SettingsScreenContent(activity, 1)))
}

/**
 * The close button sits in the same Box as the column and is drawn after it, so it stays above the
 * content at the top-end corner; the close button and the bottom button both call onClose.
 */
@Composable
internal fun PremiumMemberContent(onClose: () -> Unit, scale: State<Float>) {
    Box(modifier = Modifier.fillMaxWidth()) {
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(16.dp)
                .size(32.dp)
                .clip(CircleShape)
                .background(Color.DarkGray.copy(alpha = 0.5f)),
            content = PremiumSingletons.closeIcon
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Reading scale.value here makes this column recompose whenever the scale changes, and
            // the same factor is applied on both axes so the badge grows evenly.
            val scaleValue = scale.value
            Image(
                painter = painterResource(2131165431),
                contentDescription = "Premium Member",
                modifier = Modifier
                    .size(70.dp)
                    .scale(scaleValue, scaleValue)
            )
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = "Premium Member",
                color = Color.White,
                fontSize = 22.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge.copy(fontSize = 22.sp)
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "Thank you for being a premium member!",
                color = AppColors.TextColor.copy(alpha = 0.9f),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp)
            )
            Spacer(modifier = Modifier.height(24.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                PremiumBenefitRow("Ad-Free Experience")
                PremiumBenefitRow("Premium Features Access")
                PremiumBenefitRow("Priority Support")
            }
            Spacer(modifier = Modifier.height(24.dp))
            Button(
                onClick = onClose,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.ButtonColor),
                content = PremiumSingletons.actionLabel
            )
        }
    }
}

@Composable
internal fun DismissTextButton(state: MutableState<*>, counter: MutableIntState) {
    // Created once without keys, the reset action stays bound to the first state and counter
    // passed in.
    val onClick = remember { StateResetAction(4, state, counter) }
    TextButton(onClick = onClick, content = DialogSingletons.confirmLabel)
}
