package help

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.battery.ui.LogHelpScreenEffect
import app.battery.ui.NavigationAction
import app.battery.ui.PermissionHelpCard
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * The Help screen (MainActivity's "Help" route and SettingsActivity's help
 * page call it): how to let the app draw over other apps (PermissionHelpCard's header and steps,
 * then [onOverlayPermission]), and the help links of NavigationAction, each of which fires its
 * intent. [onBack] returns to the screen that opened it, also on the system back.
 */
@Composable
fun HelpScreen(
    padding: PaddingValues,
    onBack: () -> Unit,
    onOverlayPermission: () -> Unit,
    viewModel: HomeViewModel,
) {
    val context = LocalContext.current
    BackHandler(onBack = onBack)
    // One "screen_status" Help/launched event each time the screen is shown.
    LaunchedEffect(Unit) { LogHelpScreenEffect(2, null).invokeSuspend(Unit) }
    val appLabel = remember(context) { context.applicationInfo.loadLabel(context.packageManager).toString() }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "Back")
            }
            Text("Help", style = MaterialTheme.typography.titleLarge)
        }
        Card(shape = RoundedCornerShape(16.dp), modifier = Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                PermissionHelpCard(appLabel, 0).invoke(null)
                PermissionHelpCard(appLabel, 1).invoke(null)
                Button(onClick = onOverlayPermission, modifier = Modifier.fillMaxWidth()) {
                    Text("Display over other apps")
                }
            }
        }
        HelpLink("Don't kill my app", "Keep the app running in the background", NavigationAction(context, 2))
        HelpLink("Ask in WhatsApp Group", "Get help from the community", NavigationAction(context, 3))
        HelpLink("Notification access", "Show notifications and music on the AOD", NavigationAction(context, 9))
        HelpLink("App settings", "Permissions and battery use of this app", NavigationAction(context, 13))
        HelpLink("MIUI permissions", "Other permissions on Xiaomi devices", NavigationAction(context, 14))
        HelpLink("Feedback", "Tell us what to improve", NavigationAction(context, 10))
        HelpLink("Battery alarm", "Our other apps", NavigationAction(context, 0))
        HelpLink("Screen dimmer", "Our other apps", NavigationAction(context, 1))
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
private fun HelpLink(title: String, subtitle: String, onClick: () -> Unit) {
    Card(shape = RoundedCornerShape(14.dp), modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
            Icon(Icons.AutoMirrored.Rounded.KeyboardArrowRight, contentDescription = null, modifier = Modifier.size(18.dp))
        }
    }
}
