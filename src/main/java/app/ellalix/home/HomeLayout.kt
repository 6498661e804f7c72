/*
 * Draws the always-on display body from three observed sources: the view model's settings and
 * battery info, and the notification list held by NotificationService. Two effects keyed on
 * settings write into remembered states. One loads the active media session for the music panel.
 * The other, only with burn-in protection on, moves the whole column through its offsets and
 * alpha. The column then stacks clock, date, optional custom image, the scaled indicator,
 * percentage, temperature, battery card, notification chips, music panel and emergency nudge.
 * Settings store colours as indices, which paletteColor turns into colours.
 */
package app.ellalix.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.aod.ui.ActiveMediaLoader
import app.aod.ui.ActiveMediaSession
import app.aod.ui.ChargeState
import app.aod.ui.JitterOffsetCoroutine
import app.battery.ui3.BatteryCard
import app.battery.ui3.NotificationChips
import app.battery.ui3.renderCard
import app.font.AppColors2
import app.font.FontCatalog
import app.font.FontInfo
import app.font.darkPalette
import app.font.darkScheme
import com.brasatix.ellalix.NotificationService
import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/** The colour the settings chose by index in the selectable colours; white when out of range. */
fun paletteColor(index: Int): Color = AppColors2.stopColorList.getOrNull(index) ?: Color.White

/**
 * The AOD body on black: clock and date, the battery indicator of the chosen style with its
 * percentage, the power row with the torch and camera buttons, the notification icons and the music
 * card, in the app's dark palette (light content, dark surfaces). Everything but the black
 * background hides while [isBlackScreenVisible] is 1. With burn-in protection on, the content
 * shifts a few dp every five minutes.
 */
@Composable
fun HomeLayout(
    viewModel: HomeViewModel,
    currentTime: State<Date>,
    isBlackScreenVisible: MutableIntState,
    isPreview: Boolean,
    extraState: MutableState<*>?,
    onDialogShown: (() -> Unit)?,
    onDialogDismissed: (() -> Unit)?,
    onNext: (() -> Unit)?,
) {
    // Each new preference emission recomposes this body and restarts any effect whose key value
    // changed.
    val settings by viewModel.preferenceState.collectAsState()
    // This is null until the first battery reading arrives; the level then falls back to 0 and the
    // temperature line is skipped.
    val info by viewModel.batteryState.collectAsState()
    val notifications by NotificationService.notificationState.notifications.collectAsState()
    val context = LocalContext.current

    // Holds the media session the loader finds. It stays null until one is set and is read by
    // AnimatedPanel at the bottom.
    val media = remember { mutableStateOf<ActiveMediaSession?>(null) }
    // The music card follows the settings' music-control row (musicControl; nothing writes showMusicControlOnAod).
    LaunchedEffect(settings.musicControl) {
        // Because the effect is keyed on musicControl, changing that setting cancels the running
        // loader and starts a new one with the new value.
        ActiveMediaLoader(settings.musicControl, context, media).invoke(this)
    }
    // The offsets start at 0 dp and jitterScale at 1, so with protection off the column stays in
    // place at full opacity.
    val offsetX = remember { mutableStateOf(0.dp) }
    val offsetY = remember { mutableStateOf(0.dp) }
    // Despite its name, this value is applied as the column's alpha, not as a size scale.
    val jitterScale = remember { mutableStateOf(1f) }
    LaunchedEffect(settings.oledBurnInProtection) {
        if (settings.oledBurnInProtection) JitterOffsetCoroutine(offsetX, offsetY, jitterScale).invoke(this)
    }

    // clockStyle is an index into fontPresets; an out-of-range index gives null, which means the
    // default font family and a 68 sp clock.
    val font = FontCatalog.fontPresets.getOrNull(settings.clockStyle) as FontInfo?
    val fontFamily: FontFamily = font?.fontFamily ?: FontFamily.Default
    val level = info?.level ?: 0f
    val charging = ChargeState.fromStatus(info?.chargeStatus)
    // Both the toggle and a non-empty URI are required, so the toggle with an empty URI counts as
    // no image and the battery card still shows.
    val customImage = settings.showCustomImage && settings.customImageUri.isNotEmpty()

    // The dark scheme and the light text colour are provided here regardless of the system theme.
    MaterialTheme(colorScheme = darkScheme) { CompositionLocalProvider(LocalContentColor provides darkPalette.text()) {
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // Only an intValue of exactly 0 shows the content; any other value fades it out and leaves
        // the black box.
        AnimatedVisibility(
            visible = isBlackScreenVisible.intValue == 0,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Offset and alpha come before padding, so the jitter moves and fades the whole padded
            // column as one piece.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .offset(offsetX.value, offsetY.value)
                    .alpha(jitterScale.value)
                    .padding(horizontal = 16.dp, vertical = 48.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Clock and date both read this one value, so they always format the same instant,
                // and the column recomposes on every tick.
                val time = currentTime.value
                // For example, 21:05 shows as "9:05" in 12-hour mode and as "21:05" otherwise.
                Text(
                    SimpleDateFormat(if (settings.use12HourFormat) "h:mm" else "HH:mm", Locale.getDefault()).format(time),
                    modifier = Modifier.testTag("aod_clock"),
                    color = paletteColor(settings.timeColor),
                    fontSize = font?.bigFontSize ?: 68.sp,
                    fontFamily = fontFamily,
                )
                val date = SimpleDateFormat(settings.dateFormat.value, Locale.getDefault()).format(time)
                // The name is appended after a comma only when its toggle is on and the text is
                // non-empty.
                Text(
                    if (settings.showNameBesideDate && settings.nameBesideDate.isNotEmpty()) "$date, ${settings.nameBesideDate}" else date,
                    modifier = Modifier.testTag("aod_date"),
                    color = paletteColor(settings.dateColor),
                    fontSize = 15.sp,
                )
                Spacer(Modifier.height(24.dp))
                // The custom image chosen in Look & Style (a copy in the app's files) with the battery card.
                AnimatedVisibility(customImage) {
                    // remember(settings) and remember(info) make a new state holder whenever those
                    // values change, so the image content always receives current values.
                    CustomAodImageContent(
                        offsetX, offsetY, jitterScale, paletteColor(settings.currentWattsTextColor).value.toLong(), {}, viewModel,
                        remember(settings) { mutableStateOf(settings) }, context, remember(info) { mutableStateOf(info) },
                    ).invoke(this)
                }
                // The indicator takes Look & Style's size (80 is its default) and, with the custom image shown,
                // the "indicator scale" chosen beside it; the space it takes scales with it.
                val indicatorScale = (if (customImage) settings.customImageScaleFactor else 1f) * settings.indicatorSize / 80f
                // Example: with indicatorSize 120 and no image, the scale is 1.5. A card measured
                // at 100×40 reserves 150×60 and is placed at (25, 10). Scaling about the card's
                // centre then makes it fill 0..150 by 0..60.
                Box(Modifier.testTag("aod_indicator").layout { measurable, constraints ->
                    val card = measurable.measure(constraints)
                    val width = (card.width * indicatorScale).roundToInt()
                    layout(width, (card.height * indicatorScale).roundToInt()) {
                        // The offsets move the unscaled card so its scaled drawing starts at the
                        // layout's top-left. For a scale of 0.5 on 100×40 they are (−25, −10)
                        // inside a 50×20 slot.
                        card.placeWithLayer((width - card.width) / 2, ((indicatorScale - 1) * card.height / 2).roundToInt()) {
                            scaleX = indicatorScale
                            scaleY = indicatorScale
                        }
                    }
                }) {
                    renderCard(settings.style, viewModel, time)
                }
                // toInt truncates, so a level of 57.9 shows as "57%".
                Text(
                    "${level.toInt()}%",
                    modifier = Modifier.testTag("aod_level"),
                    color = paletteColor(settings.batteryPercentColor),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                if (info != null) {
                    // BatteryCard below receives this same string with a trailing "°C" removed and
                    // parsed as a float ("36.5°C" gives 36.5); an unparseable value gives null.
                    Text(info!!.temperature, color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp)
                }
                Spacer(Modifier.height(16.dp))
                // "Hide battery info on AOD" hides the battery info panel;
                // with the custom image, CustomAodImageContent draws the card.
                if (!settings.hideBatteryInfoOnAod && !customImage) BatteryCard(
                    Modifier.fillMaxWidth(),
                    info?.amperage,
                    18.sp,
                    FontWeight.Medium,
                    paletteColor(settings.currentWattsTextColor),
                    fontFamily,
                    charging.ordinal,
                    charging.label,
                    info?.isFastCharging,
                    settings,
                    info?.voltage,
                    info?.temperature?.removeSuffix("\u00b0C")?.toFloatOrNull(),
                    null,
                    info,
                    null,
                )
                // Each notification is paired with null. Chips show only when the setting is on
                // and this is not a preview, and the dialog callbacks are forwarded only when they
                // are non-null.
                NotificationChips(
                    notifications.map { Pair(it, null) },
                    settings.showNotification && !isPreview,
                    onDialogShown = { onDialogShown?.invoke() },
                    onDialogDismissed = { onDialogDismissed?.invoke() },
                )
                AnimatedPanel(settings.musicControl, media.value, settings.musicControlStyle, settings.musicControlColorPreset)
                // Here !isPreview serves as canShowAd and onNext as onClose, so the SOS chip
                // appears only outside previews when no onNext was given.
                EmergencyNudge(settings, !isPreview, onNext)
            }
        }
    }
    } }
}
