package app.battery.ui2

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationManagerCompat
import app.battery.AppCategory
import app.ellalix.home.TimeoutOptions
import java.util.Locale

/**
 * Helpers of the battery screens that several parts call (notification access, system settings
 * pages, app categories). Written from what the callers pass and expect; the composables of this
 * holder are added as their screens join the build.
 */
object BatteryUtils {

    /**
     * Labels and details of the display section's decimal-places options ("Basic (82%)", "Pro (82.23%)",
     * "Max (82.547%)"; SettingsScreenLambda): the labels are shown as written, each detail tells the
     * number of decimal places of the battery percentage.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun powerProfileOptions(): Map<String, String> = emptyMap()

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun chargeLevelOptions(): Map<String, String> =
        mapOf("Basic (82%)" to "No decimals", "Pro (82.23%)" to "2 decimals", "Max (82.547%)" to "3 decimals")

    /** True when this app is among the enabled notification listeners. */
    @JvmStatic
    fun isNotificationListenerEnabled(context: Context): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

    /** Opens the system page where notification access is granted. */
    @JvmStatic
    fun openNotificationListenerSettings(context: Context) {
        val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "Unable to open notification access settings", Toast.LENGTH_SHORT).show()
        }
    }

    /** Opens the MIUI permission editor of this app; on other systems a toast says it does not apply. */
    @JvmStatic
    fun openMiuiPermissionSettings(context: Context) {
        try {
            val intent = Intent("miui.intent.action.APP_PERM_EDITOR").apply {
                setClassName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity"
                )
                putExtra("extra_pkgname", context.packageName)
            }
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "Not applicable for your device", Toast.LENGTH_SHORT).show()
        }
    }

    /** The label of an app's usage category, as the app details show it. */
    @JvmStatic
    fun getAppCategoryLabel(category: AppCategory): String = when (category) {
        AppCategory.SOCIAL -> "Social"
        AppCategory.COMMUNICATION -> "Communication"
        AppCategory.GAMING -> "Gaming"
        AppCategory.PRODUCTIVITY -> "Productivity"
        AppCategory.SYSTEM -> "System"
        AppCategory.OTHER -> "Other"
    }

    /**
     * A settings row that picks one of [options]: [icon], [title] and [subtitle], with the label of
     * the [selected] option on the right. Tapping the row opens the option list under it (each
     * option shown by [optionLabel], with [optionDetail] under it when given); tapping an option
     * hands it to [onSelect] and closes the list.
     */
    @JvmStatic
    @Composable
    fun ExpandableSection(
        icon: Painter,
        title: String,
        options: List<String>,
        selected: String,
        subtitle: String,
        optionLabel: (String) -> String,
        optionDetail: ((String) -> String)? = null,
        onSelect: (String) -> Unit,
    ) {
        val expanded = remember { mutableStateOf(false) }
        Column(Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { expanded.value = !expanded.value }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = MaterialTheme.colorScheme.primary)
                Column(Modifier.weight(1f).padding(start = 14.dp)) {
                    Text(title, style = MaterialTheme.typography.titleSmall)
                    Text(subtitle, style = MaterialTheme.typography.bodySmall.copy(fontSize = 12.sp))
                }
                Text(optionLabel(selected), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyMedium)
                Icon(
                    if (expanded.value) Icons.Rounded.KeyboardArrowUp else Icons.Rounded.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                )
            }
            if (expanded.value) {
                for (option in options) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                onSelect(option)
                                expanded.value = false
                            }
                            .padding(start = 52.dp, end = 16.dp, top = 4.dp, bottom = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = option == selected, onClick = null)
                        Column(Modifier.padding(start = 10.dp)) {
                            Text(optionLabel(option), style = MaterialTheme.typography.bodyMedium)
                            if (optionDetail != null) {
                                Text(optionDetail(option), style = MaterialTheme.typography.bodySmall)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a display label for each interval option, keyed by the option text (the same
     * function stands as intervalLabels in app/ui/helpers/AppHelpers.kt). The order follows the two
     * TimeoutOptions lists, and a duplicate is kept only at its first occurrence.
     */
    @JvmStatic
    @Composable
    fun localizedIntervals(): LinkedHashMap<String, String> {
        val neverLabel = stringResource(2131689640)
        val secondsFormat = stringResource(2131689641)
        val minutesFormat = stringResource(2131689639)
        val locale = Locale.getDefault()
        val options = (TimeoutOptions.longTimeoutLabels + TimeoutOptions.shortTimeoutLabels).distinct()
        val labels = LinkedHashMap<String, String>()
        for (option in options) {
            var label = option
            // The number is the text before the first space, so "Never" and any other non-numeric
            // option give null.
            val number = option.substringBefore(' ').toIntOrNull()
            if (option == "Never") {
                label = neverLabel
            } else if (number != null) {
                // "30 Sec" becomes secondsFormat applied to 30 in the default locale. An option with
                // a number but neither suffix keeps its raw text.
                if (option.endsWith(" Sec")) {
                    label = String.format(locale, secondsFormat, number)
                } else if (option.endsWith(" Min")) {
                    label = String.format(locale, minutesFormat, number)
                }
            }
            // The key is the raw option text, so lookups must use the same strings the lists hold.
            labels[option] = label
        }
        return labels
    }
}
