/*
 * Builds the home screen's status column from the shared uiState settings and the shareInfo
 * battery snapshot: a section picked by the style setting, an optional charging panel and an
 * optional share-more-info link. All these states are read during invoke, so a change to any of
 * them recomposes the column. The column is shifted by half of horizontalPadding and
 * verticalPadding, then scaled and faded through a graphics layer. The style number decides which
 * spacers appear and whether the charging panel may show. The link runs a menu action built from
 * the context.
 */
package app.ellalix.home

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.BatteryInfo
import app.battery.ui3.ChargingPanel
import app.battery.ui3.SectionContent
import app.battery.ui2.MenuAction
import app.settings.UserSettings
import app.theme.FontCatalog
import app.theme.ThemeColors
import com.brasatix.ellalix.R
import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.util.Date

/**
 * Animated home screen content with the status sections, the charging panel and the share link.
 */
class ShareInfoContent(
    val compact: Boolean,
    val topPadded: Boolean,
    val horizontalPadding: MutableState<Dp>,
    val verticalPadding: MutableState<Dp>,
    val alpha: MutableState<Float>,
    val uiState: MutableState<UserSettings>,
    val viewModel: HomeViewModel,
    val lastUpdated: State<Date?>,
    val canShowAd: Boolean,
    val onClose: (() -> Unit)?,
    val shareInfo: MutableState<BatteryInfo?>,
    val context: Context,
    val shareLauncher: MutableState<Boolean>
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The custom image scale factor applies only while a custom image is both enabled and set.
        // Otherwise the column keeps its base scale of 1.
        val emergencyScale = if (uiState.value.showCustomImage && uiState.value.customImageUri.isNotEmpty()) {
            uiState.value.customImageScaleFactor
        } else {
            1f
        }
        val isCaseView = uiState.value.musicControlStyle == 7 || uiState.value.musicControlStyle == 8
        // Compact mode shrinks the column further, and more for music control styles 7 and 8. For
        // example, with a factor of 1.2, compact on and style 7, the scale is 1.2 × 0.8 = 0.96.
        val targetScale = emergencyScale * (if (compact) {
            if (isCaseView) 0.8f else 0.9f
        } else 1f)
        
        val metricsLayoutPadding = if (topPadded) 30.dp else 0.dp
        // The offset and the graphicsLayer scaling only move and resize the drawing. The column's
        // measured size, and where its neighbours are placed, stay as laid out.
        Column(
            modifier = Modifier
                .padding(top = 20.dp, bottom = metricsLayoutPadding)
                .offset(
                    x = horizontalPadding.value / 2,
                    y = verticalPadding.value / 2
                )
                .graphicsLayer(
                    scaleX = targetScale,
                    scaleY = targetScale,
                    alpha = alpha.value
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            val isAodOrAppleTime = uiState.value.style in listOf(16, 15, 18, 19, 20)
            val shouldShowFab = uiState.value.showSeeMoreControl

            // Extra top room is kept only while the see-more control is enabled.
            if (shouldShowFab) {
                Spacer(Modifier.height(36.dp))
            }
            SectionContent(
                style = uiState.value.style, 
                previewViewModel = viewModel, 
                lastUpdatedAt = lastUpdated.value
            )
            // Styles outside this list get a 30dp gap below the section.
            val hasFooter = uiState.value.style !in listOf(
                0, 3, 6, 5, 7, 9, 12, 18, 19, 20
            )
            if (hasFooter) {
                Spacer(Modifier.height(30.dp))
            }
            val info = shareInfo.value
            // hideBatteryInfoOnAod must be false here, so the middle test reduces to the style not
            // being in the AOD list. The panel shows only with a battery snapshot, a style outside
            // that list and the hide setting off; for example, style 16 never shows it.
            if (info != null && (!isAodOrAppleTime || uiState.value.hideBatteryInfoOnAod) && !uiState.value.hideBatteryInfoOnAod) {
                // Cells are shown only in the top-padded layout.
                ChargingPanel(
                    batteryInfo = info,
                    showCells = topPadded, 
                    previewViewModel = viewModel
                )
            }

            // The share-more-info row is gated by showCameraControl, not by a setting of its own.
            if (uiState.value.showCameraControl) {
                Box(
                    modifier = Modifier.width(300.dp).height(28.dp).padding(start = 5.dp, top = 4.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Only the text is clickable; the icon beside it takes no clicks.
                        Text(
                            text = stringResource(R.string.help_support_share_more_info_text),
                            modifier = Modifier.clickable(
                                onClick = { MenuAction(context, 14).invoke() }
                            ),
                            color = ThemeColors.textColor.copy(alpha = 0.7f),
                            fontFamily = FontCatalog.defaultFontFamily,
                            fontSize = 12.sp
                        )
                        // The icon uses the same 70% alpha tint as the text. Its 4dp start padding
                        // sits inside the 16dp size, leaving a glyph area 12dp wide.
                        Icon(
                            painter = painterResource(id = R.drawable.emergency_share_24px),
                            contentDescription = "Share more info",
                            modifier = Modifier
                                .size(16.dp)
                                .padding(start = 4.dp),
                            tint = ThemeColors.textColor.copy(alpha = 0.7f)
                        )
                    }
                }
            }
            // The emergency nudge (moved to EmergencyNudge.kt).

        }
    }
}
