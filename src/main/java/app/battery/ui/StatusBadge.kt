/*
 * Draws one instruction step as a row with a tinted numbered circle followed by the step text. The
 * gap between steps depends on the caller passing isLast = true only for the final step.
 */
package app.battery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One numbered step of PermissionHelpCard's instructions: the step number in
 * a small disc, then its text; every step but the last is followed by a gap.
 */
@Composable
fun StatusBadge(stepNumber: Int, text: String, isLast: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The disc uses the primary colour at 18% alpha, so the full-strength primary number drawn
        // on it stays readable.
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.18f), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(stepNumber.toString(), color = MaterialTheme.colorScheme.primary, fontSize = 12.sp)
        }
        Text(text, modifier = Modifier.padding(start = 12.dp), style = MaterialTheme.typography.bodyMedium)
    }
    // The spacer sits outside the Row, so it separates consecutive steps without adding trailing
    // space after the last one.
    if (!isLast) Spacer(Modifier.height(10.dp))
}
