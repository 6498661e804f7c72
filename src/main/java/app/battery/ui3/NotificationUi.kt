/*
 * Renders notifications in Compose, from a compact row of avatar cards to a detail dialog.
 * NotificationsPanel groups the incoming pairs by package name and shows up to three tinted circle
 * cards, plus an overflow card when there are more groups. Tapping the row sets a remembered flag,
 * and that flag shows NotificationDialog with the full list. The dialog regroups and orders the
 * list itself and keeps a nullable expanded-entry string in its own state. Dismissing it clears
 * the panel's flag and reports back through onDialogDismissed, while avatarColors supplies both
 * tints by string hash.
 */
package app.battery.ui3

import android.util.Log
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.brasatix.ellalix.R
import app.battery.ui2.ScreenLambda3
import app.theme.FontCatalog
import app.theme.ThemeColors

/**
 * Ten pastel colors, indexed by a masked string hash; changing their count or order changes the
 * color each package gets.
 */
val avatarColors = listOf(
    Color(0xFFA7F3D0),
    Color(0xFFBAE6FD),
    Color(0xFFFDE68A),
    Color(0xFFFECACA),
    Color(0xFFC4B5FD),
    Color(0xFFFBCFE8),
    Color(0xFFBFDBFE),
    Color(0xFFDDD6FE),
    Color(0xFFFFD6A5),
    Color(0xFFCCFBF1),
)

@Composable
fun NotificationDialog(
    list: List<Pair<NotificationData, List<NotificationData>>>,
    onDismiss: () -> Unit,
) {
    // Caps the dialog at 70% of the screen height; for example, an 800 dp tall screen gives 560
    // dp.
    val maxDialogHeight = LocalConfiguration.current.screenHeightDp.dp * 0.7f
    // Holds which entry is expanded, with null meaning none; it is remembered without a key, so it
    // survives changes to list.
    val expanded = remember { mutableStateOf<String?>(null) }
    // Recomputed only when list changes; each entry keeps packageName as its key and the original
    // pairs as its value, ordered by SortByApp.
    val groups = remember(list) {
        list
            .groupBy { it.first.packageName }
            .entries
            .filter { it.value.isNotEmpty() }
            .sortedWith(SortByApp())
    }
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        DialogContent(groups, maxDialogHeight, onDismiss, list, expanded)
    }
}

@Composable
fun CircleBadge(
    icon: Painter,
    label: String,
    outerSize: Dp,
    iconSize: Dp,
    tint: Color,
) {
    // A background at 13% and a border at 18% of the same tint give a faint filled ring.
    Surface(
        modifier = Modifier.size(outerSize),
        shape = CircleShape,
        color = tint.copy(alpha = 0.13f),
        border = BorderStroke(1.dp, tint.copy(alpha = 0.18f)),
    ) {
        IconLabelContent(icon, label, iconSize, tint)
    }
}

@Composable
fun EmptyNotifications() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val tint = ThemeColors.primary
        Icon(
            painter = painterResource(R.drawable.notification),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = tint.copy(alpha = 0.45f),
        )
        Text(
            text = "No notifications",
            color = tint.copy(alpha = 0.7f),
            fontSize = 13.sp,
            fontFamily = FontCatalog.defaultTextStyle,
        )
    }
}

@Composable
fun NotificationGroupCard(
    key: String,
    list: List<Pair<NotificationData, List<NotificationData>>>,
    expanded: Boolean,
    onClick: () -> Unit,
) {
    // list must not be empty, because first() throws NoSuchElementException otherwise.
    val first = list.first()
    // A null or blank app name falls back to "Notification".
    val title = first.first.appName?.takeIf { it.isNotBlank() } ?: "Notification"
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
            .clickable(onClick = onClick),
        shape = androidx.compose.foundation.shape.RoundedCornerShape(14.dp),
        color = Color.White.copy(alpha = 0.04f),
    ) {
        ExpandableItemContent(expanded, first, title, list)
    }
}

@Composable
fun NotificationItem(notification: NotificationData) {
    Column(
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // Falls back from title to appName to "Notification", skipping blank values; for example,
        // title "  " with appName "Mail" yields "Mail".
        val title = notification.title?.takeIf { it.isNotBlank() }
            ?: notification.appName?.takeIf { it.isNotBlank() }
            ?: "Notification"
        val tint = ThemeColors.primary
        Text(
            text = title,
            color = tint,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 16.sp,
            fontFamily = FontCatalog.defaultTextStyle,
        )
        
        // The message line is left out entirely when msg is null or blank.
        notification.msg?.takeIf { it.isNotBlank() }?.let { message ->
            Text(
                text = message,
                color = tint.copy(alpha = 0.68f),
                fontSize = 11.sp,
                lineHeight = 15.sp,
                fontFamily = FontCatalog.defaultTextStyle,
            )
        }
    }
}

@Composable
fun NotificationsPanel(
    list: List<Pair<NotificationData, List<NotificationData>>>,
    visible: Boolean,
    modifier: Modifier,
    onDialogShown: () -> Unit,
    onDialogDismissed: () -> Unit,
) {
    // The items always use this fixed modifier; the passed modifier is not applied
    val itemModifier = Modifier.wrapContentSize().padding(3.dp)
    // Runs on every recomposition, before the visibility check.
    Log.d("Devon", "size ${list.size} ${visible}")
    // Nothing is emitted while hidden, so the state below is not created until the panel is
    // visible.
    if (!visible) return
    val startNotificationsDetail = remember { mutableStateOf(false) }
    // Runs on first composition and each time the flag flips; whenever the flag is false, it calls
    // onDialogDismissed.
    LaunchedEffect(startNotificationsDetail.value) {
        if (!startNotificationsDetail.value) onDialogDismissed()
    }
    // Rebuilt on every recomposition; groupBy keeps first-appearance order, so pairs from packages
    // a, b, a give [(first a pair, [a1, a2]), (b pair, [b1])].
    val groups = list.groupBy { it.first.packageName }.values.map { notifications ->
        Pair(notifications.first(), notifications.map { it.first })
    }
    Row(
        modifier = Modifier
            .clickable {
                // onDialogShown is called before the flag is set, so the caller hears of the
                // dialog before it composes.
                onDialogShown()
                startNotificationsDetail.value = true
            }
            .wrapContentSize()
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the first three groups, in first-appearance order, get avatar cards.
        groups.take(3).forEach { item ->
            val notificationData = item.first
            val packageName = notificationData.first.packageName
            // Stable color per package, index taken from the non-negative hash
            val color = avatarColors[(packageName.hashCode() and 0x7fffffff) % avatarColors.size]

            Card(
                modifier = itemModifier.animateContentSize(),
                shape = CircleShape,
                colors = CardDefaults.cardColors(containerColor = color.copy(alpha = 0.18f)),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                border = BorderStroke(1.dp, color.copy(alpha = 0.2f))
            ) {
                ScreenLambda3(15, notificationData)
            }
        }

        // The overflow card appears only when there are four or more groups.
        if (groups.size > 3) {
            val t = "more-notifications"
            // Hashing a fixed string gives the overflow card the same color on every composition.
            val c = avatarColors[(t.hashCode() and 0x7fffffff) % avatarColors.size]

            Card(
                modifier = Modifier.wrapContentSize().padding(start = 2.dp),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = c.copy(alpha = 0.24f)),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                border = BorderStroke(1.dp, c.copy(alpha = 0.26f)),
            ) {
                // Receives the whole groups list, not only the groups beyond the first three.
                ScreenLambda3(16, groups)
            }
        }
    }

    if (startNotificationsDetail.value) {
        // The dialog gets the raw list, not the groups built above, and groups it again itself.
        NotificationDialog(list) {
            // Clearing the flag removes the dialog from composition.
            startNotificationsDetail.value = false
            onDialogDismissed()
        }
    }
}
