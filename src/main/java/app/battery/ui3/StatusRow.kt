/*
 * Draws one tappable settings row: an optional tinted icon tile, a title with an optional subtitle
 * that takes all spare width, and a trailing group with an optional badge and caller-supplied
 * content. The whole row is clickable even when onClick is null, in which case a tap does nothing.
 * Colours come from AppColors unless the caller passes its own subtitle or icon colour.
 */
package app.battery.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ellalix.support.TagBadge
import app.font.AppColors

// One settings row (moved out of the R8-merged ui3 BatteryComposables object, which does not
// compile as a whole; the settings rows call it with a painter icon).
@JvmName("statusRow")
@Composable
fun statusRow(
    icon: Painter?,
    title: String,
    subtitle: String? = null,
    showBadge: Boolean = false,
    onClick: (() -> Unit)? = null,
    subtitleColor: Color = Color.Gray,
    iconColor: Color = AppColors.accent(),
    trailing: (@Composable () -> Unit)? = null
) {
    // clickable comes before padding, so the 8dp of vertical padding is inside the touch area too.
    Row(
        modifier = Modifier.clickable { onClick?.invoke() }.fillMaxWidth().padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without an icon, the text column starts at the row edge, plus its 14.dp start
        // padding.
        if (icon != null) {
            // The tile background is the icon colour at 12% alpha, so the tile always matches the
            // tint of its icon.
            Box(
                modifier = Modifier
                    .size(34.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(iconColor.copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = iconColor,
                )
            }
        }
        // weight(1f) gives the text column all the width left after the icon tile and the trailing
        // group, which pushes that group to the row end; long titles wrap instead of pushing it
        // off.
        Column(
            modifier = Modifier.weight(1.0f).padding(start = 14.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                text = title,
                color = AppColors.textPrimary(),
                style = MaterialTheme.typography.titleMedium,
            )
            // With no subtitle only the title shows, and the 2dp spacing adds nothing.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = subtitleColor,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (showBadge) {
                TagBadge(
                    Modifier.size(35.dp, 15.dp),
                    10.sp,
                    Color(AppColors.accent.toULong()),
                    RoundedCornerShape(topStart = 10.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 10.dp),
                )
                // The spacer is added only with the badge, so trailing content sits flush when
                // there is no badge.
                Spacer(modifier = Modifier.width(8.dp))
            }
            // Trailing content is drawn last, after any badge and its spacer; when it is null the
            // group holds only the badge, or nothing.
            trailing?.invoke()
        }
    }
}

