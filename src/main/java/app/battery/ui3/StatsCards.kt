/*
 * Lays out a list of stat items, each a value string with a label and a tap action, in one of
 * several Compose arrangements picked by an integer style. A single scale factor shrinks sizes and
 * gaps for compact use. StatsPreview feeds three fixed sample items into StatsList at half scale,
 * using the first font catalog entry's family and sizes. StatsList draws the numbered styles
 * inline and hands every item to StatTile for any other style. A header row sizes an icon, gap and
 * label from one text size, and a card prints a charging comparison, adding a difference line only
 * when one exists.
 */
package app.battery.ui3

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.ChargingReference
import com.brasatix.ellalix.R
import app.font.AppColors
import app.font.AppTypography
import app.font.FontCatalog
import java.util.Locale

/**
 * Renders [list] in the layout selected by [style]:
 *  – 6     : values on one line separated by dots, labels joined below
 *  – 7     : one row per stat, label and value split by a divider line
 *  – 8     : evenly spaced columns, label above value
 *  – other : one tile per stat, sharing the row width
 *
 * @param compact  true → renders at half scale.
 */
@Composable
fun StatsList(
    style: Int,
    labelColor: Color,
    list: List<SettingsRowItem>,
    fontFamily: FontFamily,
    statValueSize: TextUnit,
    labelSize: TextUnit,
    valueColor: Color,
    captionColor: Color,
    modifier: Modifier,
    compact: Boolean = false,
) {
    // Every size and gap below is multiplied by sc, so compact mode halves the 16dp dot padding to
    // 8dp and a 24.sp value to 12.sp.
    val sc = if (compact) 0.5f else 1f
    // Bold weight and the caller's font family are applied after the typography helper, so they
    // override whatever that helper sets for these two fields.
    val baseStyle = AppTypography.statValueStyle(statValueSize * sc).copy(
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
    )
    // Both arguments are scaled, so the 1.8.sp second argument becomes 0.9.sp in compact mode.
    val compactStyle = AppTypography.statLabelStyle(labelSize * sc, 1.8.sp * sc)
    when (style) {

        // ── values on one line, labels below ───────────────────────────────
        6 -> {
            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A dot goes before every item except the first, so three items give two dots.
                    // An empty list still yields an empty row, the spacer and an empty label line.
                    list.forEachIndexed { i, st ->
                        if (i > 0) {
                            Text(
                                text = "\u00b7",
                                modifier = Modifier.padding(horizontal = (16 * sc).dp),
                                color = labelColor.copy(alpha = 0.8f),
                                style = baseStyle,
                            )
                        }
                        // Only the value text gets the clickableIf modifier, built from the bare
                        // Modifier, !compact and the item's openDialog; the dots and the joined
                        // labels get none.
                        Text(
                            text = st.secondStat,
                            modifier = clickableIf(Modifier, !compact, st.openDialog),
                            color = valueColor,
                            maxLines = 1,
                            style = baseStyle,
                        )
                    }
                }
                Spacer(Modifier.height((4 * sc).dp))
                // All labels form one joined string, so they are not aligned under their own
                // values and are limited to a single line.
                Text(
                    text = list.joinToString("   \u00b7   ") { it.label },
                    color = captionColor,
                    maxLines = 1,
                    style = compactStyle,
                )
            }
        }

        // ── one row per stat: label · divider · value ──────────────────────
        7 -> {
            // The horizontal padding is chained after the caller's modifier, inside whatever size
            // or padding the caller set.
            Column(modifier = modifier.padding(horizontal = (12 * sc).dp)) {
                list.forEachIndexed { i, st ->
                    if (i > 0) Spacer(Modifier.height((6 * sc).dp))
                    // The clickableIf modifier sits on the full-width row, covering label, divider
                    // and value together.
                    Row(
                        modifier = clickableIf(Modifier.fillMaxWidth(), !compact, st.openDialog),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = st.label.uppercase(Locale.ROOT),
                            color = captionColor,
                            maxLines = 1,
                            style = compactStyle,
                        )
                        // weight(1f) gives the divider all the width left between label and value,
                        // which pushes the value to the right edge. The padding insets the drawn
                        // line so it does not touch either text.
                        Canvas(
                            modifier = Modifier
                                .weight(1f)
                                .height(1.dp)
                                .padding(horizontal = (8 * sc).dp),
                        ) {
                            // The line runs at half the canvas height. Its stroke is scaled too,
                            // so it is 1dp wide normally and 0.5dp in compact mode.
                            drawLine(
                                color = captionColor,
                                start = Offset(0f, size.height / 2),
                                end = Offset(size.width, size.height / 2),
                                strokeWidth = 1.dp.toPx() * sc,
                            )
                        }
                        // Values here are 82% of the normal size: a 24.sp value becomes 19.68.sp,
                        // or 9.84.sp in compact mode.
                        Text(
                            text = st.secondStat,
                            color = valueColor,
                            maxLines = 1,
                            style = baseStyle.copy(fontSize = statValueSize * sc * 0.82f),
                        )
                    }
                }
            }
        }

        // ── evenly spaced columns: label above value ───────────────────────
        8 -> {
            // SpaceEvenly puts equal gaps before, between and after the columns. Each column keeps
            // its natural width.
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // Each column gets clickableIf with !compact and openDialog, so the label and the
                // value of an item share one modifier.
                list.forEach { st ->
                    Column(
                        modifier = clickableIf(Modifier, !compact, st.openDialog),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = st.label.uppercase(Locale.ROOT),
                            color = labelColor,
                            maxLines = 1,
                            style = compactStyle,
                        )
                        Spacer(Modifier.height((3 * sc).dp))
                        Text(
                            text = st.secondStat,
                            color = valueColor,
                            maxLines = 1,
                            style = baseStyle,
                        )
                    }
                }
            }
        }

        // ── one tile per stat ──────────────────────────────────────────────
        else -> {
            // The gap is picked, not scaled: style 1 gets 0dp, otherwise compact gets 4dp and
            // normal gets 8dp.
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(
                    if (style == 1) 0.dp else if (compact) 4.dp else 8.dp
                ),
                verticalAlignment = Alignment.Top,
            ) {
                // Every tile has weight 1f, so tiles split the row width equally. StatTile
                // receives the unscaled sizes with the compact flag, and i > 0 is true for every
                // tile except the first.
                list.forEachIndexed { i, st ->
                    StatTile(
                        style,
                        labelColor,
                        st.secondStat,
                        st.label,
                        fontFamily,
                        statValueSize,
                        labelSize,
                        valueColor,
                        captionColor,
                        st.openDialog,
                        Modifier.weight(1f),
                        i > 0,
                        compact,
                    )
                }
            }
        }
    }
}

/** Sample stats rendered at half scale with the first catalog font. */
@Composable
fun StatsPreview(
    style: Int,
    labelColor: Color,
    modifier: Modifier,
) {
        // The font family and both text sizes for the preview come from the first entry of the
        // font catalog.
        val styles = FontCatalog.fontItems[0]
            // Three fixed sample values with no-op tap actions. The first label comes from a
            // numeric resource id, and the other two come from named string resources.
            val previewStats = listOf(
                SettingsRowItem(
                    "4.12 V",
                    stringResource(2131690042),
                    {},
                ),
                SettingsRowItem(
                    "31\u00b0C",
                    stringResource(R.string.uiStatTemp),
                    {},
                ),
                SettingsRowItem(
                    "24m",
                    stringResource(R.string.uiStatTime),
                    {},
                ),
            )
            // compact = true halves every size, and captions are fixed to gray whatever colors the
            // caller uses elsewhere.
            StatsList(
                style             = style,
                labelColor        = labelColor,
                list              = previewStats,
                fontFamily        = styles.fontFamily,
                statValueSize     = styles.valueSize,
                labelSize         = styles.labelSize,
                valueColor        = AppColors.textPrimary,
                captionColor      = Color.Gray,
                modifier          = modifier,
                compact           = true,
            )
}


/**
 * Row with the app icon and the "AccuCharge" label, sized from [textSize].
 */
@Composable
fun AccuChargeHeader(
    modifier: Modifier = Modifier,
    textSize: TextUnit = 18.sp,
) {
    // Bold weight and a slightly negative letter spacing override the brand style's own settings.
    val labelStyle = AppTypography.brandStyle(textSize).copy(
        fontWeight = FontWeight.Bold,
        letterSpacing = (-0.3).sp,
    )
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon, corner radius and gap reuse the sp number as dp. With the default 18.sp they
        // are 21.6dp, 5.76dp and 7.2dp, so they do not follow the user's font scale while the text
        // does.
        Image(
            painter = painterResource(2131165390),
            contentDescription = null,
            modifier = Modifier
                .size((textSize.value * 1.2f).dp)
                .clip(RoundedCornerShape((textSize.value * 0.32f).dp)),
        )
        Spacer(Modifier.width((textSize.value * 0.4f).dp))
        Text(
            text = "AccuCharge",
            color = AppColors.accent,
            style = labelStyle,
        )
    }
}

/** Full-width rounded card showing a charging comparison. */
@Composable
fun ComparisonCard(comparison: ChargingReference) {
    // difference() is called once before layout, and a null result leaves out the third line.
    val difference = comparison.difference()
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = AppColors.cardBackground,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // The current and reference lines show whatever toString returns for those values,
            // with no extra formatting.
            Text(text = comparison.current.toString(), color = AppColors.textPrimary)
            Text(text = comparison.reference.toString(), color = Color.Gray)
            if (difference != null) {
                Text(text = difference.toString(), color = AppColors.accent)
            }
        }
    }
}
