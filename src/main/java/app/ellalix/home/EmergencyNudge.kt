package app.ellalix.home

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.aod.ui.Header
import app.settings.UserSettings

/**
 * The AOD's emergency nudge (moved out of ShareInfoContent, another build's AOD body, which stays out): the
 * SOS chip under the AOD content; tapping it shows the saved emergency info. [canShowAd] is true on the AOD
 * itself (not in a preview), [onClose] the body's close action (null on the AOD).
 */
@Composable
fun EmergencyNudge(settings: UserSettings, canShowAd: Boolean, onClose: (() -> Unit)?) {
    val shareLauncher = remember { mutableStateOf(false) }
    // The nudge needs both the setting and canShowAd, and shows only when no onClose
    // callback was given.
    if (settings.showEmergencyInfoNudge && canShowAd) {
        if (onClose == null) {
            Spacer(Modifier.height(10.dp))
            EmergencyInfoPage(
                targetColor = Color(0xFFEF5450),
                onClick = { shareLauncher.value = true }
            )
        }
    }
    if (shareLauncher.value) {
        Header(settings.emergencyInfoName, settings.emergencyInfoPhone, settings.emergencyInfoNote) {
            shareLauncher.value = false
        }
    }
}

/** The SOS chip (in no file; ShareInfoContent calls it): "SOS" in [targetColor]. */
@Composable
fun EmergencyInfoPage(targetColor: Color, onClick: () -> Unit) {
    Text(
        "SOS",
        Modifier.clip(CircleShape).border(1.dp, targetColor, CircleShape).clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 6.dp),
        color = targetColor,
        fontWeight = FontWeight.Bold,
    )
}
