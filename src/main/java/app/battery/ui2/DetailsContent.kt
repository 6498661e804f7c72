/*
 * Builds Compose UI for a charging-history screen and for custom-image settings. A summary card
 * counts the sessions it is given and passes three preformatted strings to a row of labelled
 * values split by thin dividers. The image settings section opens a content picker and shows two
 * sliders plus a blurred preview only once an image URI is stored. Every slider change writes a
 * whole new copy of the settings through the view model. The sliders display only what the
 * settings hold, so the new settings must come back to this composable before the thumbs move.
 */
package app.battery.ui2

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.BarChart
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.ValueCaption
import app.model.ChargingSessionEntity
import app.model.ItemState
import app.settings.UserSettings
import app.theme.AccentColors
import app.theme.AppFontFamily
import app.theme.CardBackground
import app.theme.TextPrimary
import app.ui.util2.ComposeUtils
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * Puts the four item states, in order, inside a full-width surface with 16dp rounded corners and a
 * faint tonal elevation. The actual row layout is done by SessionItemCardContent.
 */
@Composable
fun LazyItemScope.SessionItemCard(first: ItemState, second: ItemState, third: ItemState, fourth: ItemState) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = CardBackground,
        tonalElevation = 1.dp
    ) {
        SessionItemCardContent(first, second, third, fourth)
    }
}

/**
 * Uses the session list only for its size, so an empty list shows "0 sessions". The three
 * statistics must already be formatted by the caller.
 */
@Composable
fun SummaryCardContent(sessions: List<ChargingSessionEntity>, totalTime: String, avgGain: String, peakSpeed: String) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            Icon(Icons.Rounded.BarChart, contentDescription = null, modifier = Modifier.size(14.dp), tint = Color.Gray)
            Text(
                "Summary · ${sessions.size} sessions",
                color = Color.Gray,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily
            )
        }
        // Leaves a fixed gap between the header row and the statistics.
        Spacer(modifier = Modifier.height(14.dp))
        StatsRowContent(totalTime, avgGain, peakSpeed)
    }
}

@Composable
fun StatsRowContent(totalTime: String, avgGain: String, peakSpeed: String) {
    // SpaceEvenly spreads all five children, three values and two dividers, across the full width.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        ValueCaption("Total Time", totalTime)
        // Each divider is 1dp wide and 36dp tall, in white at 8% opacity, so it shows as a faint
        // line on the dark card.
        Box(modifier = Modifier.width(1.dp).height(36.dp).background(Color.White.copy(alpha = 0.08f), RectangleShape))
        // The caller passes a bare number and this line adds the sign and percent, so "12" shows
        // as "+12%". A value that already has a sign would show two.
        ValueCaption("Avg. Gain", "+$avgGain%")
        Box(modifier = Modifier.width(1.dp).height(36.dp).background(Color.White.copy(alpha = 0.08f), RectangleShape))
        ValueCaption("Peak Speed", peakSpeed)
    }
}

/**
 * The launcher must take a MIME type string and return a nullable Uri. The picked URI is not
 * handled here, only the launch. accentColorIndex must be a valid index into AccentColors.
 */
@Composable
fun ImageSettingsContent(
    settings: UserSettings,
    imagePicker: ManagedActivityResultLauncher<String, Uri?>,
    model: SettingViewModel,
    context: Context
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Clicking asks the launcher for any image type. The border takes the user's accent color.
        Card(
            onClick = { imagePicker.launch("image/*") },
            modifier = Modifier.padding(top = 10.dp).fillMaxWidth().height(42.dp),
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent, contentColor = TextPrimary),
            border = BorderStroke(1.5.dp, AccentColors[settings.accentColorIndex])
        ) {
            ImagePickerButtonContent(settings)
        }
        // An empty URI string means no image is chosen, so the sliders and the preview are all
        // hidden.
        if (settings.customImageUri.isNotEmpty()) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // toInt truncates the size, so 87.5 shows as "87dp".
                Text(
                    "Image Size: ${settings.customImageSize.toInt()}dp",
                    style = TextStyle(color = TextPrimary, fontSize = 14.sp, fontFamily = AppFontFamily, textAlign = TextAlign.Center)
                )
                Spacer(modifier = Modifier.height(8.dp))
                val accent = AccentColors[settings.accentColorIndex]
                // 29 steps split 50..200 into 30 intervals, so the size moves in 5dp steps: 50,
                // 55, …, 200.
                Slider(
                    value = settings.customImageSize,
                    onValueChange = { model.updateSettings(settings.copy(customImageSize = it)) },
                    valueRange = 50f..200f,
                    steps = 29,
                    colors = SliderDefaults.colors(
                        thumbColor = accent,
                        activeTrackColor = accent,
                        inactiveTrackColor = TextPrimary.copy(alpha = 0.3f)
                    )
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The factor is shown as a truncated percentage, so 0.75 reads "75%".
                Text(
                    "Indicator Scale: ${(settings.customImageScaleFactor * 100).toInt()}%",
                    style = TextStyle(color = TextPrimary, fontSize = 14.sp, fontFamily = AppFontFamily, textAlign = TextAlign.Center)
                )
                Text(
                    "Scale down battery indicator when image is shown",
                    style = TextStyle(color = TextPrimary.copy(alpha = 0.6f), fontSize = 11.sp, fontFamily = AppFontFamily, textAlign = TextAlign.Center)
                )
                Spacer(modifier = Modifier.height(8.dp))
                // 9 steps split 0.5..1 into 10 intervals of 0.05, so the scale runs 50%, 55%, …,
                // 100%.
                Slider(
                    value = settings.customImageScaleFactor,
                    onValueChange = { model.updateSettings(settings.copy(customImageScaleFactor = it)) },
                    valueRange = 0.5f..1f,
                    steps = 9,
                    colors = SliderDefaults.colors(
                        thumbColor = accent,
                        activeTrackColor = accent,
                        inactiveTrackColor = TextPrimary.copy(alpha = 0.3f)
                    )
                )
            }

            Text(
                "Preview",
                style = TextStyle(color = TextPrimary.copy(alpha = 0.7f), fontSize = 12.sp, fontFamily = AppFontFamily, textAlign = TextAlign.Center)
            )
            // Decoded only again when the image uri changes
            val previewPainter = remember(settings.customImageUri) {
                // The string is parsed back into a Uri for decoding. A null result from
                // createBlurBitmap leaves the painter null.
                ComposeUtils.createBlurBitmap(context, Uri.parse(settings.customImageUri))?.let { BitmapPainter(it.asImageBitmap()) }
            }
            // A black 150dp box frames the preview whether or not decoding worked.
            Box(
                modifier = Modifier.fillMaxWidth().height(150.dp).background(Color.Black, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) {
                // The image is drawn at the chosen size and cropped to fill it. When decoding
                // returned null, the text below is shown instead.
                previewPainter?.let {
                    Image(
                        painter = it,
                        contentDescription = "Image Preview",
                        modifier = Modifier.size(settings.customImageSize.dp),
                        contentScale = ContentScale.Crop
                    )
                } ?: Text(
                    "Failed to load image",
                    style = TextStyle(color = TextPrimary.copy(alpha = 0.5f), fontSize = 12.sp, fontFamily = AppFontFamily)
                )
            }
        }
    }
}
