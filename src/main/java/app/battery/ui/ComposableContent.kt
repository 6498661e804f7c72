/*
 * Renders a text value in one of several fixed styles chosen by variant, and any unknown variant
 * falls back to a plain Text. Variant 0 is a padded block: an accent-tinted icon beside an
 * uppercased label string, the given text as a large headline, and a dimmer caption string below.
 * The other variants show only the given text, each with its own padding, alpha, size or line
 * limit.
 */
package app.battery.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.font.AppColors
import app.font.AppColors.bodyStyle
import app.font.AppColors.captionStyle
import app.font.AppColors.displayStyle as headlineStyle
import app.font.AppColors.labelStyle
import app.font.AppColors.textPrimary as primaryTextColor

/**
 * Built anew on each read from the packed color value in AppColors.Accent, converted to ULong for
 * the Color constructor.
 */
private val AccentColor: Color get() = Color(AppColors.Accent.toULong())

@Composable
internal fun ComposableContent(text: String, variant: Int) {
    when (variant) {
        0 -> {
            Column(modifier = Modifier.padding(16.dp)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(2131165278),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = AccentColor,
                    )
                    // The label string is uppercased at runtime, so its resource can be stored in
                    // any case; the reduced alpha keeps it secondary to the headline.
                    Text(
                        text = stringResource(2131689672).uppercase(),
                        color = primaryTextColor().copy(alpha = 0.55f),
                        style = labelStyle(9.5.sp, 1.sp),
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = text, color = primaryTextColor(), style = headlineStyle(28.sp))
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(2131689542),
                    color = primaryTextColor().copy(alpha = 0.45f),
                    style = bodyStyle(11.5.sp),
                )
            }
        }
        1 -> {
            Text(
                text = text,
                modifier = Modifier.padding(16.dp),
                color = primaryTextColor().copy(alpha = 0.7f),
                style = bodyStyle(13.sp),
            )
        }
        2 -> {
            Text(
                text = text,
                color = primaryTextColor(),
                style = MaterialTheme.typography.titleLarge.copy(fontSize = 16.sp),
            )
        }
        // Forced to white and a single line, so this variant expects a dark background and cuts
        // off longer text.
        3 -> {
            Text(
                text = text,
                maxLines = 1,
                style = captionStyle(11.sp).copy(color = Color.White),
            )
        }
        else -> {
            // Any other variant gets the default Text style.
            Text(text)
        }
    }
}
