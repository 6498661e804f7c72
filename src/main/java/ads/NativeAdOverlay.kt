package ads

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import app.ads.NativeAdHolder
import app.ads.renderNativeAd
import app.ads.rotateIndex

/**
 * The native-ad strip MainActivity lays over its screens: one of the loaded
 * ads at a time (rotateIndex cycles them), kept clear of the top bar (topOffsetPx) and, when the
 * ads sit at the bottom, above the bottom bar (bottomOffsetPx), with a close button (onClose).
 */
@Composable
fun NativeAdOverlay(
    ads: List<NativeAdHolder>,
    modifier: Modifier,
    topOffsetPx: Float,
    bottomOffsetPx: Float,
    onClose: () -> Unit,
) {
    val current = remember { mutableIntStateOf(0) }
    LaunchedEffect(ads) { if (ads.size > 1) rotateIndex(ads, current) }
    val density = LocalDensity.current
    val atBottom = bottomOffsetPx > 0f
    Box(modifier = modifier) {
        val placement = if (atBottom) {
            Modifier.align(Alignment.BottomCenter).padding(bottom = with(density) { bottomOffsetPx.toDp() })
        } else {
            Modifier.align(Alignment.TopCenter).padding(top = with(density) { topOffsetPx.toDp() })
        }
        Box(modifier = placement.fillMaxWidth()) {
            ads.getOrNull(current.intValue % ads.size.coerceAtLeast(1))?.let { renderNativeAd(it, Modifier.fillMaxWidth()) }
            IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopEnd)) {
                Icon(Icons.Rounded.Close, contentDescription = "Close ad")
            }
        }
    }
}
