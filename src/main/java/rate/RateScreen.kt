package rate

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
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * The rate / about screen of MainActivity's "Rate" route: five stars (their
 * tap is [onStars]) and a line that opens the store page, then the app's links (community group, feedback form, privacy
 * document, social page, developer's other apps). Every link action is the caller's; [onBack]
 * returns home, also on the system back.
 */
@Composable
fun RateScreen(
    padding: PaddingValues,
    onRate: () -> Unit,
    onCommunity: () -> Unit,
    onFeedback: () -> Unit,
    onStars: () -> Unit,
    onPrivacy: () -> Unit,
    onSocial: () -> Unit,
    onMoreApps: () -> Unit,
    onStorePage: () -> Unit,
    viewModel: HomeViewModel,
    onBack: () -> Unit,
) {
    BackHandler(onBack = onBack)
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
            Text("Rate us", style = MaterialTheme.typography.titleLarge)
        }
        Card(shape = RoundedCornerShape(16.dp), modifier = Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp), modifier = Modifier.clickable(onClick = onStars)) {
                    repeat(5) {
                        Icon(Icons.Rounded.Star, contentDescription = null, tint = MaterialTheme.colorScheme.primary, modifier = Modifier.size(32.dp))
                    }
                }
                Spacer(Modifier.height(8.dp))
                Text("Rate the app on the Play Store", style = MaterialTheme.typography.titleMedium, modifier = Modifier.clickable(onClick = onRate))
            }
        }
        RateLink("Ask in WhatsApp Group", "Get help from the community", onCommunity)
        RateLink("Feedback", "Tell us what to improve", onFeedback)
        RateLink("Privacy policy", "How the app handles your data", onPrivacy)
        RateLink("Instagram", "Follow the app", onSocial)
        RateLink("More apps", "Our other apps", onMoreApps)
        RateLink("Play Store", "Open the app's store page", onStorePage)
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
private fun RateLink(title: String, subtitle: String, onClick: () -> Unit) {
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
