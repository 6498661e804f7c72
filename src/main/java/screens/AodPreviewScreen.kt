/*
 * Shows the AOD screen with the chosen styles, driven by a time state that a coroutine refreshes
 * once per minute, with a close button over it at the bottom. The effect writes to that state and
 * HomeContent reads it, so each write redraws the clock.
 */
package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.activity.callbacks.PreviewActionCallback
import app.ellalix.home.HomeContent
import com.brasatix.ellalix.activity.AodActivityPreview
import kotlinx.coroutines.delay
import java.util.Calendar

/**
 * The AOD preview: the AOD screen with the chosen styles (never blacked out), its clock ticking each
 * minute, and a close button at the bottom.
 */
@Composable
fun AodPreviewScreen(preview: AodActivityPreview) {
    // Remembered, so the time survives recomposition and starts at the moment the screen is first
    // composed.
    val currentTime = remember { mutableStateOf(Calendar.getInstance().time) }
    // Keyed on Unit, so the loop starts once when the screen enters composition and is cancelled
    // when it leaves, which ends the loop.
    LaunchedEffect(Unit) {
        while (true) {
            currentTime.value = Calendar.getInstance().time
            // Sleeps until 250 ms past the next whole minute. For example, at 15,000 ms into a
            // minute the delay is 60250 - 15000 = 45250 ms, so the next write lands just after the
            // minute has changed.
            delay(60250L - System.currentTimeMillis() % 60000L)
        }
    }
    Box(Modifier.fillMaxSize()) {
        HomeContent(currentTime, null, remember { mutableIntStateOf(0) }, preview.viewModel, true, null, null)
        IconButton(
            onClick = PreviewActionCallback(preview, 0),
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 48.dp).testTag("preview_close"),
        ) {
            Icon(Icons.Filled.Close, contentDescription = "Close", tint = Color.White)
        }
    }
}
