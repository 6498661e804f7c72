/*
 * Builds Compose card content for battery settings: a level slider with a trailing button, and a
 * card where the user picks a custom image, sets its size and an indicator scale, and previews it.
 * The composables read current values from a shared MutableState<UserSettings> and send changes
 * through HomeViewModel or helper calls; the shown code never writes uiState.value itself.
 * BatteryPreviewCard wraps CardContent in a styled Card. CardContent starts the system content
 * picker and passes any chosen URI to the view model. It shows the size controls and the preview
 * only when the settings hold a non-empty image URI.
 */
package app.battery.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import com.brasatix.ellalix.viewmodel.HomeViewModel
import app.settings.UserSettings
import app.font.AppColors2
import app.ellalix.ui.BatteryScreenUtils

/**
 * Lays out the battery level slider and a right-aligned button in one padded column, with 4dp
 * between children.
 */
@Composable
private fun ColumnScope.LevelCardContent(
    context: Context,
    viewModel: HomeViewModel,
    uiState: MutableState<UserSettings>
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Slider position kept locally while dragging, seeded once from the settings
        val level = remember { mutableIntStateOf(uiState.value.levelPercent) }

        // The range 10..100 with 8 steps gives 10 stops: 10, 20, up to 100. Each drag move updates
        // the local level and the view model. The thumb position comes from uiState, not from
        // level, so it moves as the view model's update reaches that state. applyLevelPercent runs
        // only when the gesture ends, using the last value held in level, so that work happens
        // once per drag rather than once per move.
        SettingsSlider(
            value = uiState.value.levelPercent.toFloat(),
            onValueChange = { value ->
                level.intValue = value.toInt()
                viewModel.updateLevelPercent(value.toInt())
            },
            onValueChangeFinished = { applyLevelPercent(context, level.intValue) },
            valueRange = 10f..100f,
            steps = 8,
            title = stringResource(2131689511),
            subtitle = stringResource(2131689512)
        )

        // Modifier.align resolves against the enclosing Column's ColumnScope, which puts the
        // button at the trailing edge. openLevelSettings receives the settings as they are at
        // click time, not at composition time.
        TextButton(
            onClick = { openLevelSettings(context, uiState.value) },
            modifier = Modifier.align(Alignment.End)
        ) {
            LevelButtonContent()
        }
    }
}

/**
 * Full-width card with 16dp rounded corners, a container color from AppColors2 and a faint 1dp
 * outline at 8% alpha. Card's content lambda is a ColumnScope, which is what lets it call the
 * ColumnScope extension CardContent.
 */
@Composable
private fun AnimatedVisibilityScope.BatteryPreviewCard(
    context: Context,
    viewModel: HomeViewModel,
    uiState: MutableState<UserSettings>
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors2.getPrimaryColor()),
        border = BorderStroke(1.dp, AppColors2.getOutlineColor().copy(alpha = 0.08f))
    ) {
        CardContent(context, viewModel, uiState)
    }
}

@Composable
private fun ColumnScope.CardContent(
    context: Context,
    viewModel: HomeViewModel,
    uiState: MutableState<UserSettings>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // GetContent hands back null when the user cancels the picker, so a URI is passed to the
        // view model only when one was actually chosen.
        val imagePickerLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri: Uri? ->
            if (uri != null) {
                viewModel.setCustomImage(context, uri)
            }
        }

        OutlinedButton(
            onClick = { imagePickerLauncher.launch("image/*") },
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .height(42.dp),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = Color.Transparent,
                contentColor = AppColors2.getTextColor()
            ),
            border = BorderStroke(
                1.5.dp,
                AppColors2.accentColors[uiState.value.accentColorIndex]
            )
        ) {
            ImagePickerButtonContent(uiState)
        }

        // Both this block and the preview below depend on a non-empty customImageUri, so the
        // controls and the preview appear and disappear together.
        if (uiState.value.customImageUri.isNotEmpty()) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    "Image Size: ${uiState.value.customImageSize.toInt()}dp",
                    style = MaterialTheme.typography.titleMedium.copy(
                        color = AppColors2.getTextColor(),
                        fontSize = 14.sp
                    )
                )
                Spacer(Modifier.height(8.dp))
                Box(Modifier.fillMaxWidth()) {
                    // The range 50..200 with 29 steps gives 31 stops, 5dp apart. The label above
                    // truncates the float, so 125.0 shows as "125dp".
                    Slider(
                        value = uiState.value.customImageSize,
                        onValueChange = { viewModel.updateCustomImageSize(it) },
                        valueRange = 50f..200f,
                        steps = 29,
                        colors = appSliderColors()
                    )
                }
                Spacer(Modifier.height(16.dp))
                // The factor is stored as a fraction and shown as a percentage; for example, 0.75
                // becomes 75%.
                Text(
                    "Indicator Scale: ${(uiState.value.customImageScaleFactor * 100).toInt()}%",
                    style = MaterialTheme.typography.titleMedium.copy(
                        color = AppColors2.getTextColor(),
                        fontSize = 14.sp
                    )
                )
                Text(
                    "Scale down battery indicator when image is shown",
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = AppColors2.getTextColor().copy(alpha = 0.6f)
                    )
                )
                Spacer(Modifier.height(8.dp))
                Box(Modifier.fillMaxWidth()) {
                    // The range 0.5..1 with 9 steps gives 11 stops, 0.05 apart, so the indicator
                    // can shrink to at most half its size.
                    Slider(
                        value = uiState.value.customImageScaleFactor,
                        onValueChange = { viewModel.updateCustomImageScaleFactor(it) },
                        valueRange = 0.5f..1f,
                        steps = 9,
                        colors = appSliderColors()
                    )
                }
            }
        }

        // Image preview section
        if (uiState.value.customImageUri.isNotEmpty()) {
            Text(
                "Preview",
                style = MaterialTheme.typography.titleMedium.copy(
                    color = AppColors2.getTextColor().copy(alpha = 0.7f),
                    fontSize = 12.sp
                )
            )
            // Decoded again only when the image URI changes
            val imagePainter = remember(uiState.value.customImageUri) {
                val imageUri = uiState.value.customImageUri.toUri()
                // loadRotatedBitmap may return null. In that case the painter is null and the
                // fallback box below shows a message instead of an image.
                val bitmap: Bitmap? = BatteryScreenUtils.loadRotatedBitmap(context, imageUri)
                if (bitmap != null) BitmapPainter(bitmap.asImageBitmap()) else null
            }

            // Both branches use the same 150dp black rounded frame, so the layout height stays the
            // same whether or not the image loads.
            if (imagePainter != null) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(150.dp)
                        .background(Color.Black, RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    // The image is given a square of customImageSize dp, and ContentScale.Fit
                    // keeps its aspect ratio inside that square. For example, a size of 100 draws
                    // the image within a 100x100dp area centered in the frame.
                    Image(
                        painter = imagePainter,
                        contentDescription = "Image Preview",
                        modifier = Modifier.size(uiState.value.customImageSize.dp),
                        contentScale = ContentScale.Fit
                    )
                }
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(150.dp)
                        .background(Color.Black, RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        "Failed to load image",
                        style = MaterialTheme.typography.bodySmall.copy(
                            color = AppColors2.getTextColor().copy(alpha = 0.5f),
                            fontSize = 12.sp
                        )
                    )
                }
            }
        }
    }
}
