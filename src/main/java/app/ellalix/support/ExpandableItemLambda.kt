/*
 * Renders one row of an expandable list, picking its layout by kind. Kind 0 casts title, item and
 * extra and hands them with the expanded flag to f1_2.a. Any other kind draws a group header from
 * a Pair of AlarmApp and Painter, a name String and a List of entries. The header shows an icon,
 * the name with an entry count, one secondary line and an arrow; when expanded, a divider and one
 * NotificationItem per entry follow. The untyped fields must match the casts for the chosen kind,
 * or invoke throws ClassCastException.
 */
package app.ellalix.support

import A.k_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.font.AppColors2
import app.ellalix.support.F2_2
import app.ellalix.support.f1_2

/**
 * Every input is held as Any? with an Int selector, so one type can carry either row shape; there
 * is no mutable state, so changing expanded means building a new instance.
 */
class ExpandableItemLambda(
    private val kind: Int,
    private val title: Any?,
    private val item: Any?,
    private val extra: Any?,
    private val expanded: Boolean,
) {
    @Composable
    operator fun invoke() {
        // Only 0 selects the delegated layout; every other value, negative or unknown, falls to
        // the group layout.
        when (kind) {
            0 -> f1_2.a(expanded, title as k_2, Modifier, item as F2_2, extra as Shape)
            else -> {
                // The group layout expects title as a Pair with an AlarmApp first and a Painter
                // second, item as a String and extra as a List of Pairs.
                val entry = title as Pair<*, *>
                val name = item as String
                val entries = extra as List<*>
                val textColor = AppColors2.Text
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 10.dp),
                ) {
                    Row(
                        modifier              = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment     = Alignment.CenterVertically,
                    ) {
                        AppIcon(entry.second as Painter, name, 36.dp, 20.dp, textColor)
                        Column(Modifier.weight(1f)) {
                            // The count is added only for more than one entry, so a name "Mail"
                            // with 3 entries reads "Mail · 3", while 1 entry or none shows just
                            // "Mail".
                            Text(
                                text       = if (entries.size > 1) "$name \u00b7 ${entries.size}" else name,
                                color      = textColor,
                                fontSize   = 13.sp,
                                fontWeight = FontWeight.Bold,
                                overflow   = TextOverflow.Ellipsis,
                                maxLines   = 1,
                                style      = MaterialTheme.typography.titleMedium.copy(fontSize = 13.sp),
                            )
                            // The header's AlarmApp supplies the secondary line, and the same
                            // Pair's second half was the icon.
                            val app = entry.first as AlarmApp
                            // The secondary line only shows when the first detail is missing or blank
                            app.summary?.takeUnless { it.isBlank() }?.let {
                                Text(
                                    text     = it,
                                    color    = textColor.copy(alpha = 0.65f),
                                    fontSize = 11.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style    = MaterialTheme.typography.bodySmall,
                                )
                            } ?: app.detail?.takeUnless { it.isBlank() }?.let {
                                // Reached only when summary is null or blank; detail then shows at
                                // the dimmer alpha 0.55, and if detail is also null or blank no
                                // second line is drawn.
                                Text(
                                    text     = it,
                                    color    = textColor.copy(alpha = 0.55f),
                                    fontSize = 11.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style    = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                        // The arrow points up while expanded and down while collapsed, with a
                        // matching content description for accessibility.
                        Icon(
                            imageVector        = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                            contentDescription = if (expanded) "Collapse" else "Expand",
                            modifier           = Modifier.size(20.dp),
                            tint               = textColor.copy(alpha = 0.55f),
                        )
                    }
                    if (expanded) {
                        HorizontalDivider(
                            modifier  = Modifier.padding(top = 10.dp, bottom = 8.dp),
                            thickness = 1.dp,
                            color     = Color.White.copy(alpha = 0.05f),
                        )
                        // The 46.dp start inset equals the 36.dp passed to AppIcon plus the row's
                        // 10.dp spacing, indenting members past the header icon.
                        Column(
                            modifier            = Modifier
                                .fillMaxWidth()
                                .padding(start = 46.dp),
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            // Each member must be a Pair with an AlarmApp first; an empty list
                            // leaves only the divider below the header.
                            for (member in entries) {
                                NotificationItem((member as Pair<*, *>).first as AlarmApp)
                            }
                        }
                    }
                }
            }
        }
    }
}
