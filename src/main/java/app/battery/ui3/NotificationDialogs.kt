/*
 * Shows notifications as a small row of coloured chips, one per app, and tapping the row opens a
 * dialog that lists every app's notifications as expandable cards. NotificationChips groups the
 * incoming pairs by package name and owns the flag that shows the dialog. AllNotificationsDialog
 * regroups the same list, sorts the groups by size and tracks which single group is expanded. Each
 * NotificationGroupCard shows either the first entry of its group or all of them through
 * NotificationEntry, which applies the title and text fallbacks. Callers learn when the dialog
 * opens or closes only through the onDialogShown and onDialogDismissed callbacks.
 */
package app.battery.ui3

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.battery.NotificationData
import app.font.AppColors

/**
 * The ULong constructor reads the value as Compose's packed colour bits, not as an ARGB integer.
 */
private val TextPrimary = Color(AppColors.textPrimary.toULong())

/** Palette for notification chips; a group always gets the same colour from its package name. */
private val notificationColors = listOf(
    0xFFA7F3D0, 0xFFBAE6FD, 0xFFFDE68A, 0xFFFECACA, 0xFFC4B5FD,
    0xFFFBCFE8, 0xFFBFDBFE, 0xFFDDD6FE, 0xFFFFD6A5, 0xFFCCFBF1,
).map { Color(it) }

/** Dialog listing all notifications, grouped by app and sorted by group size. */
@Composable
fun AllNotificationsDialog(
    notifications: List<Pair<NotificationData, Any?>>,
    onDismiss: () -> Unit,
) {
    // The dialog is capped at 70% of the screen height in dp. For example, an 800 dp screen gives
    // a 560 dp cap.
    val maxHeight = 0.7f * LocalConfiguration.current.screenHeightDp
    // Holds the package key of the one expanded group, and null means every group is collapsed. It
    // is not keyed on notifications, so an expansion survives list updates.
    val expandedPackage = remember { mutableStateOf<String?>(null) }
    // Recomputed only when the notifications list changes. groupBy keeps first-appearance order,
    // and the stable descending sort leaves groups of equal size in that order.
    val groups = remember(notifications) {
        notifications
            .groupBy { it.first.packageName }
            .entries
            .filter { it.value.isNotEmpty() }
            .sortedByDescending { it.value.size }
    }
    // Turning off the platform default width lets fillMaxWidth span the whole screen instead of
    // the narrower standard dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = maxHeight.dp)
                .padding(16.dp),
            shape = RoundedCornerShape(20.dp),
        ) {
            // Checks the raw list rather than groups, so an empty input shows the placeholder
            // instead of an empty LazyColumn.
            if (notifications.isEmpty()) {
                NoNotificationsPlaceholder()
            } else {
                LazyColumn(
                    modifier = Modifier.padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Each item is keyed by its package name, with a null name keyed as an empty
                    // string, so cards keep their identity and expansion animation when the list
                    // reorders.
                    items(groups, key = { it.key.orEmpty() }) { group ->
                        NotificationGroupCard(
                            packageName = group.key.orEmpty(),
                            entries = group.value,
                            expanded = expandedPackage.value == group.key,
                            onClick = {
                                expandedPackage.value =
                                    if (expandedPackage.value == group.key) null else group.key
                            },
                        )
                    }
                }
            }
        }
    }
}

/** Pill-shaped label with an icon, tinted with [color]. */
@Composable
fun NotificationPill(
    icon: Painter,
    label: String,
    height: Dp,
    iconSize: Dp,
    color: Color,
) {
    // The fill is 13% and the border 18% of the same colour, while the icon and label use it at
    // full strength, so the text stands out against its own tint.
    Surface(
        modifier = Modifier.height(height),
        shape = CircleShape,
        color = color.copy(alpha = 0.13f),
        border = BorderStroke(1.dp, color.copy(alpha = 0.18f)),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = color,
            )
            Text(text = label, color = color, fontSize = 11.sp)
        }
    }
}

/** Empty state shown when there is nothing to list. */
@Composable
fun NoNotificationsPlaceholder() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(2131165303),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = TextPrimary.copy(alpha = 0.45f),
        )
        Text(
            text = "No notifications",
            color = TextPrimary.copy(alpha = 0.7f),
            fontSize = 13.sp,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/** Card for one app's notifications; tapping toggles [expanded]. */
@Composable
fun NotificationGroupCard(
    packageName: String,
    entries: List<Pair<NotificationData, Any?>>,
    expanded: Boolean,
    onClick: () -> Unit,
) {
    // The first entry in list order is treated as the latest. The list must not be empty, because
    // first() throws on an empty list; groupBy groups always hold at least one entry.
    val latest = entries.first()
    // A null or blank app name falls back to "Notification", so the card header is never empty.
    val appName = latest.first.appName?.takeUnless { it.isBlank() } ?: "Notification"
    // animateContentSize smooths the height change when the card switches between one entry and
    // all entries.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(14.dp),
        color = Color.White.copy(alpha = 0.04f),
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text(text = appName, color = TextPrimary, style = MaterialTheme.typography.titleMedium)
            // When collapsed, only the first entry is shown; when expanded, every entry is listed,
            // including that first one again.
            if (expanded) {
                entries.forEach { (notification, _) -> NotificationEntry(notification) }
            } else {
                NotificationEntry(latest.first)
            }
        }
    }
}

/** Title (falling back to the app name) and optional text of a single notification. */
@Composable
fun NotificationEntry(notification: NotificationData) {
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        // Blank counts as missing at each step. For example, a title of "  " with appName "Mail"
        // shows "Mail", and if both are null it shows "Notification".
        val title = notification.title?.takeUnless { it.isBlank() }
            ?: notification.appName?.takeUnless { it.isBlank() }
            ?: "Notification"
        Text(
            text = title,
            color = TextPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium.copy(fontSize = 12.sp, lineHeight = 16.sp),
        )
        // A null or blank message leaves out the second Text entirely, so spacedBy adds no empty
        // gap under the title.
        val text = notification.msg?.takeUnless { it.isBlank() }
        if (text != null) {
            Text(
                text = text,
                color = TextPrimary.copy(alpha = 0.68f),
                fontSize = 11.sp,
                style = MaterialTheme.typography.bodySmall.copy(lineHeight = 15.sp),
            )
        }
    }
}

/** Row of chips for up to three apps plus a "more" chip; tapping the row opens the full dialog. */
@Composable
fun NotificationChips(
    notifications: List<Pair<NotificationData, Any?>>,
    visible: Boolean,
    modifier: Modifier = Modifier.wrapContentWidth().wrapContentHeight(),
    onDialogShown: () -> Unit,
    onDialogDismissed: () -> Unit,
) {
    // This return comes before any remember call, so hiding the chips drops showDialog, and
    // showing them again starts with the dialog closed.
    if (!visible) return

    var showDialog by remember { mutableStateOf(false) }
    // The effect is keyed on showDialog and also runs on first composition, so onDialogDismissed
    // fires once before any dialog opens and again each time the dialog closes.
    LaunchedEffect(showDialog) {
        if (!showDialog) onDialogDismissed()
    }

    // Latest notification of each app together with all of that app's notifications.
    val groups = notifications
        .groupBy { it.first.packageName }
        .map { (_, entries) -> entries.first() to entries.map { it.first } }

    // Tapping the row anywhere opens the dialog, and each chip's own onClick does the same, so
    // both paths call onDialogShown.
    Row(
        modifier = Modifier
            .clickable {
                showDialog = true
                onDialogShown()
            }
            .wrapContentWidth()
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Masking with 0x7fffffff clears the sign bit so the index is never negative. For example,
        // a hashCode of -7 becomes 2147483641, and 2147483641 % 10 gives palette entry 1. Only the
        // first three groups in first-appearance order get a chip.
        groups.take(3).forEach { (latest, _) ->
            val color = notificationColors[
                (latest.first.packageName.hashCode() and 0x7fffffff) % notificationColors.size
            ]
            // The caller's modifier is applied to each chip rather than to the row, and a null app
            // name leaves the chip label empty.
            SuggestionChip(
                onClick = {
                    showDialog = true
                    onDialogShown()
                },
                label = { Text(text = latest.first.appName.orEmpty(), maxLines = 1) },
                modifier = modifier.animateContentSize(),
                shape = CircleShape,
                colors = SuggestionChipDefaults.suggestionChipColors(containerColor = color.copy(alpha = 0.18f)),
                elevation = SuggestionChipDefaults.suggestionChipElevation(elevation = 4.dp),
                border = BorderStroke(1.dp, color.copy(alpha = 0.2f)),
            )
        }
        // The extra chip counts the groups left over. For example, five apps give three named
        // chips plus "+2". Its colour comes from a fixed string, so it is always the same palette
        // entry.
        if (groups.size > 3) {
            val moreColor = notificationColors[
                ("more-notifications".hashCode() and 0x7fffffff) % notificationColors.size
            ]
            SuggestionChip(
                onClick = {
                    showDialog = true
                    onDialogShown()
                },
                label = { Text(text = "+${groups.size - 3}") },
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = 2.dp),
                shape = RoundedCornerShape(12.dp),
                colors = SuggestionChipDefaults.suggestionChipColors(containerColor = moreColor.copy(alpha = 0.24f)),
                elevation = SuggestionChipDefaults.suggestionChipElevation(elevation = 4.dp),
                border = BorderStroke(1.dp, moreColor.copy(alpha = 0.26f)),
            )
        }
    }

    // The dialog gets the full, ungrouped list and does its own grouping. Its onDismiss clears
    // showDialog, which re-triggers the LaunchedEffect above.
    if (showDialog) {
        AllNotificationsDialog(notifications, onDismiss = { showDialog = false })
    }
}
