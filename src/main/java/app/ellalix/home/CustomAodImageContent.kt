package app.ellalix.home

import android.content.Context
import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.BatteryInfo
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import app.aod.ui.ChargeState
import app.battery.ui3.BatteryCard
import app.settings.UserSettings
import app.theme.FontCatalog
import app.ellalix.ui.BatteryScreenUtils
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * Content for the "Custom AOD Image" state which shows custom image and battery info.
 */
class CustomAodImageContent(
    val offsetX: MutableState<Dp>,
    val offsetY: MutableState<Dp>,
    val imageAlpha: MutableState<Float>,
    val titleColor: Long,
    val onClick: () -> Unit,
    val viewModel: HomeViewModel,
    val uiState: MutableState<UserSettings>,
    val context: Context,
    val shareInfo: MutableState<BatteryInfo?>
) : @Composable (AnimatedVisibilityScope) -> Unit {
    /**
     * The image and the status card share imageAlpha, so they fade in and out together.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            if (uiState.value.showCustomImage && uiState.value.customImageUri.isNotEmpty()) {
                // The 24dp spacer stays even when decoding fails and no image is drawn.
                Spacer(Modifier.height(24.dp))
                // Decoded once per image URI
                val imagePainter = remember(uiState.value.customImageUri) {
                    val uri = Uri.parse(uiState.value.customImageUri)
                    // A null bitmap leaves imagePainter null, which skips the image box entirely.
                    val bitmap = BatteryScreenUtils.loadRotatedBitmap(context, uri)
                    if (bitmap != null) BitmapPainter(bitmap.asImageBitmap()) else null
                }
                if (imagePainter != null) {
                    Box(
                        modifier = Modifier.wrapContentSize().padding(bottom = 20.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // ContentScale.Fit keeps the image's aspect ratio inside the
                        // customImageSize square.
                        Image(
                            painter = imagePainter,
                            contentDescription = "Custom AOD Image",
                            modifier = Modifier.size(uiState.value.customImageSize.dp).graphicsLayer(
                                alpha = imageAlpha.value
                            ),
                            contentScale = ContentScale.Fit
                        )
                    }
                }
            }
            
            // With no shareInfo, every battery field below is passed as null and the card gets a
            // null info.
            val batteryInfo = shareInfo.value
            val voltage = batteryInfo?.voltage
            val state = ChargeState.fromStatus(batteryInfo?.status)

            // The card (the AOD's battery card with the torch and camera) is offset by minus half
            // of offsetX and offsetY, the opposite direction to the plus-half offset in
            // ShareInfoContent. It has no click of its own, so onClick is not passed on.
            BatteryCard(
                modifier = Modifier.wrapContentSize().padding(bottom = 20.dp).offset(
                  x = -offsetX.value / 2,
                  y = -offsetY.value / 2
                ).graphicsLayer(
                  alpha = imageAlpha.value
                ),
                amperage = batteryInfo?.amperage,
                // This build has no custom-font switch: the battery info font chosen in Look &
                // Style (fontIndex, a valid index into FontCatalog.fonts) always applies.
                fontSize = TextUnit(Float.fromBits(FontCatalog.fonts[uiState.value.fontIndex].valueFontSize.toInt()), TextUnitType.Sp),
                fontWeight = FontWeight.Medium,
                textColor = Color(titleColor.toULong()),
                fontFamily = FontCatalog.fonts[uiState.value.fontIndex].displayFont,
                chargeStatus = state.ordinal,
                status = state.label,
                isFastCharging = batteryInfo?.isFastCharging,
                settings = uiState.value,
                voltage = voltage,
                temperature = batteryInfo?.temperature?.removeSuffix("\u00b0C")?.toFloatOrNull(),
                plugType = uiState.value.style,
                info = batteryInfo,
                viewModel = viewModel
            )
        }
    }
}
