/*
 * Runs a paged onboarding screen of feature cards, with progress dots and a continue button pinned
 * to the bottom, plus two helpers that draw tag chips and a sample music strip. One remembered
 * page index drives the whole screen. The pager is scrolled to that index, and it writes its own
 * page back once a swipe settles. The dots, the button label and the button action all read a
 * clamped step derived from that index. The button moves forward one card at a time, opens the
 * notification access launcher on the music card, and on the last card opens the overlay
 * permission launcher instead of moving on.
 */
package app.battery.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MusicNote
import androidx.compose.material.icons.rounded.Widgets
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brasatix.ellalix.viewmodel.HomeViewModel
import app.theme.appFontFamily
import app.theme.key
import app.theme.primary
import app.theme.white
import app.ellalix.home.MusicStripUiData
import app.ellalix.home.ThemedPlayer
import app.activity.callbacks.MainActivityAction
import app.callbacks.ActionCallable
import app.util.Helpers

/**
 * Vertical linear brush behind the onboarding screen; an infinite end y lets Compose stretch it to
 * the full height of whatever area it fills.
 */
val gradient: Brush = Brush.linearGradient(
    colorStops = *arrayOf(
        0.0f to primary,
        1.0f to primary,
    ),
    start = Offset(0.0f, 0.0f),
    end = Offset(0.0f, Float.POSITIVE_INFINITY)
)

/**
 * Draws a fixed list of sample tracks in a dimmed rounded panel, one ThemedPlayer per entry, as
 * the preview on the music card.
 */
@Composable
fun AodMusicAppsSection() {
    // Remembered so the sample list is built once, when the section enters composition, and not
    // again on each recomposition.
    val tracks = remember {
        listOf(
            Triple(0, 0, MusicStripUiData("Midnight Sky", "Aurora", "Spotify", true)),
            Triple(3, 4, MusicStripUiData("Solar Flare", "Stardust", "Apple Music", true)),
            Triple(4, 1, MusicStripUiData("Sunset Drive", "Lo-Fi Bay", "YT Music", false)),
        )
    }
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .background(Color.Black.copy(alpha = 0.35f))
                .padding(vertical = 14.dp)
        , verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Arguments are reordered: the track data goes second and the Triple's middle number goes
        // last, matching ThemedPlayer's parameter order.
        tracks.forEach { t -> ThemedPlayer(t.first, t.third, t.second) }
    }
}

/**
 * Lays tags out two per row, each chip taking an equal weighted share of the row and tinted with a
 * 12% alpha copy of color.
 */
@Composable
fun Tags(tags: List<String>, color: Color) {
    Column(modifier =
        Modifier
            .fillMaxWidth()
        , verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Four highlights give two full rows and three give a full row plus a single-tag row; an
        // empty list draws nothing inside the column.
        tags.chunked(2).forEach { rowTags ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                rowTags.forEach { tag ->
                    Box(
                        Modifier
                            .weight(1f)
                            .height(40.dp)
                            .clip(RoundedCornerShape(14.dp))
                            .background(color.copy(alpha = 0.12f)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = tag,
                            color = color,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // A lone tag keeps half the row width
                if (rowTags.size == 1) {
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Full-screen onboarding whose only state is the page index; cards, dots and the continue button
 * all derive from it, and the two permission launchers on action are invoked only from the
 * continue button.
 */
@Composable
fun Onboarding(
    viewModel: HomeViewModel,
    innerPadding: PaddingValues,
    helpers: Helpers,
    action: MainActivityAction,
    testResult: ActionCallable
) {
    // Card order matters: the last entry is the one that turns the button into the permission
    // request, and remembering the list keeps indices stable across recompositions.
    val features = remember {
        listOf(
            FeatureItem(
                icon = Z0.b_2.G(),
                title = "Always On Display ",
                subtitle = "Know your charge, time, and charging state without unlocking your phone.",
                accent = Color(0xFF7C4DFF),
                gradient = listOf(Color(0xFF1A237E), Color(0xFF7C4DFF))
            ),

            FeatureItem(
                icon = Z4.c_2.u(),
                title = "Charge With Confidence",
                subtitle = "Spot slow cables, heat, and power changes before they affect battery health.",
                accent = Color(0xFFFF6F00),
                gradient = listOf(Color(0xFFFF6F00), Color(0xFFE53935))
            ),


            FeatureItem(
                icon = Icons.Rounded.MusicNote,
                title = "Control Music From AOD",
                subtitle = "Skip, pause, and resume your music straight from the always-on display. Requires notification access so we can read the active media session.",
                accent = Color(0xFFAB47BC),
                musicPreview = true,
                gradient = listOf(Color(0xFFFF6F00), Color(0xFFE91E63))
            ),


            FeatureItem(
                icon = Icons.Rounded.Widgets,
                title = "Glance From Home",
                subtitle = "Check battery, temperature, and charging details without opening the app.",
                accent = Color(0xFF00BCD4),
                gradient = listOf(Color(0xFF2196F3), Color(0xFF00BCD4))
            ),


            FeatureItem(
                icon = J7.a_2.F(),
                title = "Make It Yours",
                subtitle = "Tune the app around how you actually charge and check your phone.",
                highlights = listOf("AOD mode", "App Usage", "Charge Metrics", "SOS"),
                accent = Color(0xFFE91E63),
                gradient = listOf(Color(0xFFE91E63), Color(0xFF673AB7))
            ),


            FeatureItem(
                icon = Z4.c_2.u(),
                title = "Enable Lock-Screen AOD",
                subtitle = "Grant overlay permission so your charging display appears when you plug in.",
                accent = key,
                gradient = listOf(Color(0xFF1DB954), Color(0xFF1FB6CB))
            ),

        )
    }
    // Page can be written by Skip, by Continue or by the pager; step clamps it, so with six cards
    // a page of 9 reads as step 5 and a negative page reads as 0.
    var page by remember { mutableIntStateOf(0) }
    val step = page.coerceIn(0, features.lastIndex)
    // True only on the final card, and it switches both the button label and what the button does.
    val params = step == features.lastIndex
    val f = features[step]
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(gradient)
            .padding(innerPadding)
    ) {
        // Skip jumps to the last card rather than leaving the flow, so the overlay permission is
        // still asked for through the button there.
        TextButton(
            onClick = { page = features.lastIndex },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .padding(top = 8.dp, end = 8.dp)
        ) { Text("Skip") }

        // The page count lambda reads features.size, so the pager and the dots always show the
        // same number of cards.
        val pagerState = rememberPagerState(pageCount = { features.size })

        // Keeps the pager and the selected step in sync both ways
        LaunchedEffect(page) {
            // Avoids a redundant animation when the pager already shows this page, such as right
            // after a settled swipe wrote currentPage into page.
            if (pagerState.currentPage != page) {
                pagerState.animateScrollToPage(page)
            }
        }
        // Writing back only once scrolling stops matters because currentPage passes through pages
        // in between during animateScrollToPage. Copying those into page would restart the effect
        // above and cancel the animation that is still running.
        LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
            if (!pagerState.isScrollInProgress) {
                page = pagerState.currentPage
            }
        }

        // The 150dp bottom padding keeps the centered cards clear of the dots and button that are
        // aligned to the bottom of the box.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 36.dp)
                .padding(bottom = 150.dp)
        ) { index ->
            val feature = features[index]
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = feature.icon,
                    contentDescription = null,
                    tint = feature.accent
                )
                Text(feature.title, color = white, fontWeight = FontWeight.Bold, fontFamily = appFontFamily, textAlign = TextAlign.Center)
                Text(feature.subtitle, color = white, fontFamily = appFontFamily, textAlign = TextAlign.Center)
                // Highlights are optional; only cards that supply them get the two-per-row chips
                // in their accent colour.
                feature.highlights?.let { Tags(it, feature.accent) }
                // Only the card flagged musicPreview shows the sample player panel under its text.
                if (feature.musicPreview) {
                    AodMusicAppsSection()
                }
            }
        }

        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 28.dp)
                .padding(bottom = 32.dp)
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(7.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One dot per card; the current step's dot widens from 8dp to a 26dp pill in that
                // card's accent, and the rest stay faint white.
                features.indices.forEach { i ->
                    val selected = i == step
                    Box(
                        Modifier.clip(CircleShape)
                            .size(width = if (selected) 26.dp else 8.dp, height = 8.dp)
                            .background(if (selected) f.accent else white.copy(alpha = 0.22f))
                    )
                }
            }
            Spacer(Modifier.height(28.dp))

            val accent = f.accent
            // On the music card, step 2, a tap opens notification access and then sets page to 3,
            // so the user moves on while the request is shown. On step 5 it opens the overlay
            // permission launcher and leaves page unchanged.
            val onContinue: () -> Unit = {
                if (f.musicPreview) {
                    action.notificationAccessLauncher.invoke()
                }
                if (params) {
                    action.systemAlertWindowLauncher.invoke()
                } else {
                    // The clamp cannot raise step + 1 beyond lastIndex here, since this branch
                    // runs only when step is below the last index.
                    page = (step + 1).coerceIn(0, features.lastIndex)
                }
            }
            // The label follows params, so only the last card reads as a permission request.
            val label = if (params) "Grant Permission & Start" else "Continue"
            val colors = f.gradient
            // A card with a gradient gets a custom clickable gradient box; a card without one
            // falls back to a flat Material Button filled with its accent.
            if (colors != null) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(Brush.horizontalGradient(colors))
                        .clickable(onClick = onContinue),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = label,
                        color = white,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily
                    )
                }
            } else {
                // Elevation is zeroed so the fallback button sits flat like the gradient box it
                // stands in for.
                Button(
                    onClick = onContinue,
                    modifier = Modifier.fillMaxWidth().height(56.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = accent),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp)
                ) { Text(label) }
            }
        }
    }
}
