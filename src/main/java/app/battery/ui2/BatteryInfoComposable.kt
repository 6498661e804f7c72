/*
 * Shows a modal dialog that describes one battery property. It has a tinted icon with the
 * property's title and current value, a divider, a longer explanation, a footer line and an
 * optional ad banner. The explanation comes from batteryInfoDescription, which matches the title
 * exactly against a fixed set of labels and returns a localized string resource. Any other title
 * gets a general fallback text, so a title with different casing or wording falls back too.
 * Dismissal is left to the caller through onDismiss.
 */
package app.battery.ui2

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.ellalix.home.BillingCallback
import app.theme.FontCatalog
import app.theme.ThemeColors

/**
 * The dialog stays on screen as long as the caller keeps composing this function, even after
 * onDismiss fires on a back press or outside tap.
 */
@Composable
internal fun BatteryInfoDialog(
    dTitle: String,
    dValue: String,
    onDismiss: () -> Unit,
    iconRes: Int,
    iconTint: Color,
    billingCallback: BillingCallback,
    activity: Activity
) {
    // Remembered across recompositions, so a handle stored here survives redraws; it starts as
    // null, so no banner shows until a handle is assigned.
    val adBannerState = remember { mutableStateOf<AdBannerHandle?>(null) }
    // Captured during composition so that the description lookup resolves strings against the
    // current locale and resources.
    val context = LocalContext.current

    Dialog(onDismissRequest = onDismiss) {
        LaunchedEffect(Unit) { }
        // The fixed 280 dp width with wrapped height makes longer descriptions grow the dialog
        // downward rather than sideways.
        Surface(
            modifier = Modifier.width(280.dp).wrapContentHeight(),
            shape = RoundedCornerShape(16.dp),
            color = ThemeColors.darkGray
        ) {
            Column(modifier = Modifier.padding(20.dp)) {
                // Title with Icon
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The badge is a 40 dp rounded square filled with the icon tint at 15%
                    // opacity, so its background always matches the icon colour passed in.
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(iconTint.copy(alpha = 0.15f)),
                        contentAlignment = Alignment.Center
                    ) {
                        // With no content description, accessibility services read the title and
                        // value texts instead of the icon.
                        Icon(
                            painter = painterResource(id = iconRes),
                            contentDescription = null,
                            modifier = Modifier.size(22.dp),
                            tint = iconTint
                        )
                    }
                    // The small grey title sits above the bold value, for example a Voltage label
                    // over its reading.
                    Column {
                        Text(
                            dTitle,
                            color = Color.Gray,
                            fontSize = 11.sp,
                            fontFamily = FontCatalog.mainFamily
                        )
                        Text(
                            dValue,
                            color = ThemeColors.textPrimary,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontCatalog.mainFamily
                        )
                    }
                }

                // Equal 14 dp gaps on both sides keep the divider centred between the header and
                // the description.
                Spacer(Modifier.height(14.dp))
                HorizontalDivider(color = Color.White.copy(alpha = 0.08f))
                Spacer(Modifier.height(14.dp))

                // Description of the selected battery property
                Text(
                    batteryInfoDescription(context, dTitle),
                    color = ThemeColors.textPrimary.copy(alpha = 0.65f),
                    fontSize = 13.sp,
                    fontFamily = FontCatalog.mainFamily,
                    lineHeight = 20.sp
                )

                Spacer(Modifier.height(10.dp))
                // Aligned to the column's end edge, so it sits on the right in left-to-right
                // layouts.
                Text(
                    "Last updated: just now",
                    modifier = Modifier.align(Alignment.End),
                    color = Color.Gray,
                    fontSize = 11.sp,
                    fontFamily = FontCatalog.mainFamily
                )

                // Read once into a local so that the null check and the AdBannerView call use the
                // same handle in this composition.
                val adBanner = adBannerState.value
                if (adBanner != null) {
                    // This spacer exists only together with the banner, so without an ad the
                    // dialog ends at the footer with no trailing gap.
                    Spacer(Modifier.height(12.dp))
                    AdBannerView(
                        Modifier.width(280.dp).align(Alignment.CenterHorizontally),
                        adBanner
                    )
                }
            }
        }
    }
}

// Maps a battery property label to its localized description.
private fun batteryInfoDescription(context: Context, label: String): String =
    when (label) {
        "Health" -> context.getString(2131689647)
        "Voltage" -> context.getString(2131689654)
        "Charge Status" -> context.getString(2131689645)
        "Manufacturer" -> context.getString(2131689649)
        "Max Capacity" -> context.getString(2131689650)
        "Level" -> context.getString(2131689648)
        "Model" -> context.getString(2131689651)
        "Temperature" -> context.getString(2131689653)
        "Power Source" -> context.getString(2131689652)
        else -> context.getString(2131689646)
    }
