/*
 * Shows the home screen's now-playing strip. AnimatedPanel turns an ActiveMediaSession into a
 * MusicStripUiData whose three callbacks call MediaControlAction with codes 0, 1 and 2, then fades
 * and scales it in or out. ThemedPlayer picks one of nine layouts by style number and a two-colour
 * palette by seed. Each layout builds album art with AlbumArt, title text, and three IconControl
 * buttons wired to the data's callbacks. The layouts share no state; everything comes from the
 * data and palette passed down. The file also holds a left-to-right wrapper around HomeLayout, an
 * app-label lookup with a package-name fallback, a tappable dot, a two-line label and an info
 * dialog.
 */
package app.ellalix.home

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.font.FontCatalog.primaryStyles as AppFontFamily
import app.font.AppColors
import app.aod.ui.ActiveMediaSession
import com.brasatix.ellalix.R
import com.brasatix.ellalix.viewmodel.HomeViewModel
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.util.Calendar
import java.util.Date

/**
 * Six two-colour palettes. The layouts pass both colours to Brush.linearGradient and read
 * gradient[0] as their accent, so every entry needs at least one colour. ThemedPlayer clamps the
 * seed to a valid index: seed 9 picks index 5 and seed -3 picks index 0.
 */
private val gradientPalettes = listOf(
    listOf(Color(0xFF1DB954), Color(0xFF1FB6CB)),
    listOf(Color(0xFFFF4081), Color(0xFFAB47BC)),
    listOf(Color(0xFFFFB300), Color(0xFFFF6F00)),
    listOf(Color(0xFF00E5FF), Color(0xFFB388FF)),
    listOf(Color(0xFFFFD740), Color(0xFFE91E63)),
    listOf(Color(0xFFE0E0E0), Color(0xFF212121))
)

/**
 * The data and its callbacks are rebuilt from the session's current fields on every recomposition.
 * Each lambda captures the session passed in most recently, so a tap acts on that object.
 */
@Composable
fun AnimatedPanel(visible: Boolean, session: ActiveMediaSession?, style: Int, seed: Int) {
    // With no session, nothing is composed, including AnimatedVisibility. When the session turns
    // null the panel leaves at once instead of animating out. The fade and scale only run while a
    // session exists.
    if (session == null) return

    // Taps go through MediaControlAction: play/pause follows isPlaying, and a failing controller
    // call is ignored.
    val data = MusicStripUiData(
        title = session.title,
        artist = session.artist,
        appName = session.appName,
        artwork = session.artwork,
        isPlaying = session.isPlaying,
        onPlayPause = { MediaControlAction(session, 0).invoke() },
        onPrev = { MediaControlAction(session, 1).invoke() },
        onNext = { MediaControlAction(session, 2).invoke() }
    )

    // Enter and exit both pair a fade with a scale from or to 0.94. The strip grows slightly into
    // place and shrinks slightly as it leaves.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + scaleIn(initialScale = 0.94f),
        exit = fadeOut() + scaleOut(targetScale = 0.94f)
    ) {
        // Style and seed pass through unchanged; the layout and palette are chosen in
        // ThemedPlayer.
        ThemedPlayer(style, data, seed)
    }
}

/**
 * Style chooses the layout and seed chooses the palette. For example, style 4 with seed 2 renders
 * GradientCard using the third palette. Seed 40 falls back to the last palette.
 */
@Composable
fun ThemedPlayer(style: Int, data: MusicStripUiData, seed: Int) {
    // The seed picks the gradient palette, clamped to the available ones.
    val palette = gradientPalettes[seed.coerceIn(0, gradientPalettes.lastIndex)]
    // Styles 1 to 8 map to named layouts. Any other value, such as 0, 9 or a negative number,
    // falls through to BitmapPlayer, so an unknown style still shows a player.
    when (style) {
        1 -> CompactPlayer(data, palette)
        2 -> CardPlayer(data, palette)
        3 -> DefaultPlayer(data, palette)
        4 -> GradientCard(data, palette)
        5 -> LargeArtPlayer(data, palette)
        6 -> GlowPlayer(data, palette)
        7 -> PlayerControls(data, palette)
        8 -> WavePlayer(data, palette)
        else -> BitmapPlayer(data, palette)
    }
}

/**
 * The size parameter sets the side of the square tap area and tinted circle in dp, while the icon
 * itself stays at 18 or 19 dp. A larger size only enlarges the touch target and background circle.
 * The enabled flag only controls highlighting: the Box is clickable either way.
 */
@Composable
fun IconControl(
    iconRes: Int,
    contentDescription: String,
    size: Float,
    color: Color,
    enabled: Boolean = false,
    onClick: () -> Unit
) {
    // The highlighted control gets a tinted circle behind it and a full-strength icon.
    val background = if (enabled) color.copy(alpha = 0.18f) else Color.Transparent
    // A control that is not highlighted draws its icon at 74% of the given colour's alpha over a
    // transparent background.
    val tint = if (enabled) color else color.copy(alpha = 0.74f)

    // The size is applied first, so the circular background and the clickable area share the same
    // square bounds.
    Box(
        modifier = Modifier
            .size(size.dp)
            .background(background, CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The highlighted icon is 1 dp larger, so play/pause stands out even when every control
        // has the same box size.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            modifier = Modifier.size(if (enabled) 19.dp else 18.dp),
            tint = tint
        )
    }
}

/**
 * Resolves the package's ApplicationInfo with no flags and turns its label into a String. Any
 * exception, such as a package that is not installed, returns the package name itself, so callers
 * always get a displayable string.
 */
fun getAppLabel(context: Context, packageName: String): String =
    try {
        context.packageManager.getApplicationLabel(
            context.packageManager.getApplicationInfo(packageName, 0)
        ).toString()
    } catch (_: Exception) { packageName }

/**
 * The default currentTime is a new, unremembered state read from the clock on each call. Without a
 * caller-supplied state, the shown time only changes when HomeContent recomposes.
 */
@Composable
fun HomeContent(
    currentTime: State<Date> = mutableStateOf(Calendar.getInstance().time),
    extraState: MutableState<*>?,
    isBlackScreenVisible: MutableIntState,
    viewModel: HomeViewModel,
    isPlaying: Boolean = false,
    onPlayPause: (() -> Unit)?,
    onPrev: (() -> Unit)?,
    onNext: (() -> Unit)? = null
) {
    // The home screen is always laid out left to right.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // Arguments are passed by position, so this order must match HomeLayout's parameters: view
        // model, time, black-screen state, isPlaying, extra state, then play/pause, previous and
        // next. The three callbacks share one type, so swapping two of them would still compile.
        HomeLayout(
            viewModel,
            currentTime,
            isBlackScreenVisible,
            isPlaying,
            extraState,
            onPlayPause,
            onPrev,
            onNext
        )
    }
}

/**
 * Draws an 8 dp dot in colorBg, centred in a disc of the same colour at 18% alpha. The 10 dp
 * padding on each side makes the disc 28 dp across, and the whole disc takes the tap.
 */
@Composable
fun Backdrop(colorBg: Color, onTap: () -> Unit) {
    Surface(
        modifier = Modifier.clickable(onClick = onTap),
        shape = CircleShape,
        color = colorBg.copy(alpha = 0.18f)
    ) {
        Box(Modifier.padding(10.dp), contentAlignment = Alignment.Center) {
            Box(Modifier.size(8.dp).background(colorBg, CircleShape))
        }
    }
}

/**
 * Stacks a dimmed 11 sp label over a 14 sp line coloured by AppColors.textColor(), left-aligned
 * with 2 dp between them. Neither line limits its length or line count.
 */
@Composable
fun TitleSubtitle(title: String, subtitle: String) {
    Column(
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            title,
            color = Color.White.copy(alpha = 0.48f),
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFontFamily
        )
        Text(
            subtitle,
            color = AppColors.textColor(),
            fontSize = 14.sp,
            fontFamily = AppFontFamily,
            lineHeight = 19.sp
        )
    }
}

/**
 * Style 3. The 348 dp cap is applied before the 0.9 fraction, so the card is 90% of whichever is
 * smaller. On a 400 dp slot: 0.9 × 348 = 313.2 dp. On a 300 dp slot: 270 dp. Clipping before the
 * background keeps the gradient inside the rounded corners.
 */
@Composable
private fun DefaultPlayer(data: MusicStripUiData, gradient: List<Color>) {
    val textColor = Color(0xFFFFFFFF)
    Box(
        Modifier
            .widthIn(max = 348.dp)
            .fillMaxWidth(0.9f)
            .clip(RoundedCornerShape(14.dp))
            .background(Brush.linearGradient(gradient))
    ) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The art backdrop uses translucent white rather than the palette, because the art
            // sits on top of the palette gradient.
            AlbumArt(
                data.artwork,
                data.appName,
                listOf(Color.White.copy(alpha = 0.55f), Color.White.copy(alpha = 0.2f)),
                40f
            )
            Column(Modifier.weight(1f)) {
                Text(
                    data.title,
                    color = textColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily,
                    lineHeight = 15.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // A blank artist, whether empty or only whitespace, is replaced by the app name so
                // the second line is never empty.
                Text(
                    if (data.artist.isBlank()) data.appName else data.artist,
                    color = textColor.copy(alpha = 0.78f),
                    fontSize = 10.sp,
                    fontFamily = AppFontFamily,
                    lineHeight = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // Only play/pause is highlighted, and its box is 32 dp against 26 dp for previous and
            // next.
            IconControl(R.drawable.ic_skip_prev, "Previous", 26f, textColor, false, data.onPrev)
            IconControl(if (data.isPlaying) R.drawable.ic_pause else R.drawable.ic_play, if (data.isPlaying) "Pause" else "Play", 32f, textColor, true, data.onPlayPause)
            IconControl(R.drawable.ic_skip_next, "Next", 26f, textColor, false, data.onNext)
        }
    }
}

/**
 * Style 1 draws no card background. The row only wraps its content and is centred in a full-width
 * box with 18 dp of padding on each side. The title has no weight, so the row widens with the
 * title up to the 348 dp cap.
 */
@Composable
private fun CompactPlayer(data: MusicStripUiData, gradient: List<Color>) {
    val textColor = Color(0xFFE8E8E8)
    Box(
        Modifier.fillMaxWidth().padding(horizontal = 18.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            Modifier.widthIn(max = 348.dp).wrapContentWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Unlike most layouts, this one uses the palette itself as the art backdrop, in a
            // small 26 dp square with 6 dp corners.
            AlbumArt(data.artwork, data.appName, gradient, 26f, 6f)
            Text(
                data.title,
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            IconControl(R.drawable.ic_skip_prev, "Previous", 22f, textColor, false, data.onPrev)
            // Play/pause takes the palette's first colour, but it is not highlighted. The icon is
            // drawn at 74% alpha with no tinted circle.
            IconControl(if (data.isPlaying) R.drawable.ic_pause else R.drawable.ic_play, if (data.isPlaying) "Pause" else "Play", 24f, gradient[0], false, data.onPlayPause)
            IconControl(R.drawable.ic_skip_next, "Next", 22f, textColor, false, data.onNext)
        }
    }
}

/**
 * Style 2. CircleShape on a wide, short box makes a pill. The width is 84% of at most 320 dp:
 * 268.8 dp on a wide screen.
 */
@Composable
private fun CardPlayer(data: MusicStripUiData, gradient: List<Color>) {
    val textColor = Color(0xFFFFFFFF)
    Box(
        Modifier
            .widthIn(max = 320.dp)
            .fillMaxWidth(0.84f)
            .clip(CircleShape)
            .background(Brush.linearGradient(gradient))
    ) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 50 dp corner on a 30 dp square is larger than half its side. RoundedCornerShape
            // scales the corners down, so the art draws as a circle.
            AlbumArt(
                data.artwork,
                data.appName,
                listOf(Color.White.copy(alpha = 0.45f), Color.White.copy(alpha = 0.18f)),
                30f,
                50f
            )
            Text(
                data.title,
                modifier = Modifier.weight(1f),
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamily,
                lineHeight = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            IconControl(R.drawable.ic_skip_prev, "Previous", 24f, textColor, false, data.onPrev)
            IconControl(if (data.isPlaying) R.drawable.ic_pause else R.drawable.ic_play, if (data.isPlaying) "Pause" else "Play", 30f, textColor, true, data.onPlayPause)
            IconControl(R.drawable.ic_skip_next, "Next", 24f, textColor, false, data.onNext)
        }
    }
}

/**
 * Style 8 draws a dark surface outlined in the palette's first colour at 35% alpha. Play/pause is
 * highlighted in that accent.
 */
@Composable
private fun WavePlayer(data: MusicStripUiData, gradient: List<Color>) {
    val background = Color(0xFF101216)
    val accent = gradient[0]
    val textColor = Color(0xFFF5F5F5)
    Surface(
        modifier = Modifier.widthIn(max = 348.dp).fillMaxWidth(0.9f),
        shape = RoundedCornerShape(16.dp),
        color = background,
        border = BorderStroke(1.dp, accent.copy(alpha = 0.35f))
    ) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AlbumArt(data.artwork, data.appName, gradient, 40f)
            Column(Modifier.weight(1f)) {
                Text(data.title, color = textColor, fontSize = 13.sp, fontFamily = AppFontFamily, overflow = TextOverflow.Ellipsis, maxLines = 1)
                // The artist is shown as given, with no app-name fallback. A blank artist leaves
                // an empty second line.
                Text(data.artist, color = textColor.copy(alpha = 0.7f), fontSize = 11.sp, fontFamily = AppFontFamily, overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
            IconControl(R.drawable.ic_skip_prev, "Previous", 24f, textColor, false, data.onPrev)
            IconControl(if (data.isPlaying) R.drawable.ic_pause else R.drawable.ic_play, if (data.isPlaying) "Pause" else "Play", 30f, accent, true, data.onPlayPause)
            IconControl(R.drawable.ic_skip_next, "Next", 24f, textColor, false, data.onNext)
        }
    }
}

/**
 * Style 5 is a single-line layout: 30 dp art, the title with weight 1, and the controls, spaced 8
 * dp apart. The width is 0.86 × 320 = 275.2 dp when space allows.
 */
@Composable
private fun LargeArtPlayer(data: MusicStripUiData, gradient: List<Color>) {
    val textColor = Color(0xFFFFFFFF)
    Box(
        Modifier
            .widthIn(max = 320.dp)
            .fillMaxWidth(0.86f)
            .clip(RoundedCornerShape(20.dp))
            .background(Brush.linearGradient(gradient))
    ) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AlbumArt(
                data.artwork,
                data.appName,
                listOf(Color.White.copy(alpha = 0.55f), Color.White.copy(alpha = 0.2f)),
                30f,
                10f
            )
            Text(
                data.title,
                modifier = Modifier.weight(1f),
                color = textColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            IconControl(R.drawable.ic_skip_prev, "Previous", 24f, textColor, false, data.onPrev)
            IconControl(if (data.isPlaying) R.drawable.ic_pause else R.drawable.ic_play, if (data.isPlaying) "Pause" else "Play", 30f, textColor, true, data.onPlayPause)
            IconControl(R.drawable.ic_skip_next, "Next", 24f, textColor, false, data.onNext)
        }
    }
}

/**
 * Style 9 is also the fallback for any unknown style number. The palette only tints the art
 * backdrop and a 30% border. Previous and next use the lighter secondary colour, while the
 * highlighted play/pause uses the text colour.
 */
@Composable
private fun BitmapPlayer(data: MusicStripUiData, gradient: List<Color>) {
    val background = Color(0xFF14171F)
    val secondaryColor = Color(0xFFEDEDED)
    val textColor = Color(0xFFF2F2F2)
    Surface(
        modifier = Modifier.widthIn(max = 348.dp).fillMaxWidth(0.9f),
        shape = RoundedCornerShape(14.dp),
        color = background,
        border = BorderStroke(1.dp, gradient[0].copy(alpha = 0.3f))
    ) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AlbumArt(data.artwork, data.appName, gradient, 40f)
            Column(Modifier.weight(1f)) {
                Text(data.title, color = textColor, fontSize = 13.sp, fontFamily = AppFontFamily, overflow = TextOverflow.Ellipsis, maxLines = 1)
                // The secondary line is the raw artist at 70% alpha, so a blank artist leaves it
                // empty.
                Text(data.artist, color = secondaryColor.copy(alpha = 0.7f), fontSize = 11.sp, fontFamily = AppFontFamily, overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
            IconControl(R.drawable.ic_skip_prev, "Previous", 24f, secondaryColor, false, data.onPrev)
            IconControl(if (data.isPlaying) R.drawable.ic_pause else R.drawable.ic_play, if (data.isPlaying) "Pause" else "Play", 30f, textColor, true, data.onPlayPause)
            IconControl(R.drawable.ic_skip_next, "Next", 24f, secondaryColor, false, data.onNext)
        }
    }
}

/**
 * Style 6 has a thicker 1.5 dp border at 55% accent alpha and larger 14 sp and 12 sp text than the
 * other dark-surface layouts.
 */
@Composable
private fun GlowPlayer(data: MusicStripUiData, gradient: List<Color>) {
    val accent = gradient[0]
    val background = Color(0xFF0A0E1A)
    val textColor = Color(0xFFE0F7FA)
    Surface(
        modifier = Modifier.widthIn(max = 348.dp).fillMaxWidth(0.9f),
        shape = RoundedCornerShape(14.dp),
        color = background,
        border = BorderStroke(1.5.dp, accent.copy(alpha = 0.55f))
    ) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AlbumArt(data.artwork, data.appName, gradient, 40f)
            Column(Modifier.weight(1f)) {
                Text(data.title, color = textColor, fontSize = 14.sp, fontFamily = AppFontFamily, overflow = TextOverflow.Ellipsis, maxLines = 1)
                Text(data.artist, color = textColor.copy(alpha = 0.7f), fontSize = 12.sp, fontFamily = AppFontFamily, overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
            IconControl(R.drawable.ic_skip_prev, "Previous", 24f, textColor, false, data.onPrev)
            IconControl(if (data.isPlaying) R.drawable.ic_pause else R.drawable.ic_play, if (data.isPlaying) "Pause" else "Play", 30f, accent, true, data.onPlayPause)
            IconControl(R.drawable.ic_skip_next, "Next", 24f, textColor, false, data.onNext)
        }
    }
}

/**
 * Style 7 is the tallest layout. Next to 64 dp art, the title, subtitle, a bar and the controls
 * are stacked in one weighted column.
 */
@Composable
private fun PlayerControls(data: MusicStripUiData, gradient: List<Color>) {
    val textColor = Color(0xFFFFFFFF)
    Box(
        Modifier
            .widthIn(max = 348.dp)
            .fillMaxWidth(0.9f)
            .clip(RoundedCornerShape(18.dp))
            .background(Brush.linearGradient(gradient))
    ) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AlbumArt(
                data.artwork,
                data.appName,
                listOf(Color.White.copy(alpha = 0.6f), Color.White.copy(alpha = 0.22f)),
                64f,
                12f
            )
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    data.title,
                    color = textColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily,
                    lineHeight = 17.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // As in DefaultPlayer, a blank artist falls back to the app name.
                Text(
                    if (data.artist.isBlank()) data.appName else data.artist,
                    color = textColor.copy(alpha = 0.78f),
                    fontSize = 11.sp,
                    fontFamily = AppFontFamily,
                    lineHeight = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Static progress bar
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp)
                        .height(3.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(textColor.copy(alpha = 0.22f))
                ) {
                    // The filled part always covers 42% of the track, whatever the playback
                    // position. In a 200 dp column it is 84 dp wide.
                    Box(Modifier.fillMaxWidth(0.42f).height(3.dp).background(textColor))
                }
                // The controls sit under the bar and start at the column's left edge, because the
                // column aligns its children to Start.
                Row(
                    Modifier.padding(top = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconControl(R.drawable.ic_skip_prev, "Previous", 28f, textColor, false, data.onPrev)
                    IconControl(if (data.isPlaying) R.drawable.ic_pause else R.drawable.ic_play, if (data.isPlaying) "Pause" else "Play", 34f, textColor, true, data.onPlayPause)
                    IconControl(R.drawable.ic_skip_next, "Next", 28f, textColor, false, data.onNext)
                }
            }
        }
    }
}

/**
 * Style 4 layers a transparent Surface with a 1.5 dp accent border over a translucent black box.
 * Both use 12 dp corners, so the border follows the clip exactly.
 */
@Composable
private fun GradientCard(data: MusicStripUiData, gradient: List<Color>) {
    val accent = gradient[0]
    val textColor = Color(0xFFEDEDED)
    Box(
        Modifier
            .widthIn(max = 348.dp)
            .fillMaxWidth(0.9f)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0x33000000))
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            color = Color.Transparent,
            border = BorderStroke(1.5.dp, accent.copy(alpha = 0.55f))
        ) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AlbumArt(data.artwork, data.appName, gradient, 40f)
                Column(Modifier.weight(1f)) {
                    Text(data.title, color = textColor, fontSize = 13.sp, fontFamily = AppFontFamily, overflow = TextOverflow.Ellipsis, maxLines = 1)
                    Text(data.artist, color = textColor.copy(alpha = 0.7f), fontSize = 11.sp, fontFamily = AppFontFamily, overflow = TextOverflow.Ellipsis, maxLines = 1)
                }
                IconControl(R.drawable.ic_skip_prev, "Previous", 24f, textColor, false, data.onPrev)
                IconControl(if (data.isPlaying) R.drawable.ic_pause else R.drawable.ic_play, if (data.isPlaying) "Pause" else "Play", 30f, accent, true, data.onPlayPause)
                IconControl(R.drawable.ic_skip_next, "Next", 24f, textColor, false, data.onNext)
            }
        }
    }
}

/**
 * The palette gradient always fills the clipped square. A bitmap is drawn over it cropped to fill
 * the square; without one, a music-note icon at 55% of the side is shown, e.g. 22 dp in a 40 dp
 * box or 14.3 dp in a 26 dp one. The desc text, which callers pass as the app name, becomes the
 * content description in both cases.
 */
@Composable
private fun AlbumArt(bitmap: Bitmap?, desc: String, gradient: List<Color>, size: Float, corner: Float = 10f) {
    Box(modifier = Modifier
        .size(size.dp)
        .clip(RoundedCornerShape(corner.dp))
        .background(Brush.linearGradient(gradient)), contentAlignment = Alignment.Center) {
        if (bitmap != null) {
            Image(
                painter = BitmapPainter(bitmap.asImageBitmap()),
                contentDescription = desc,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            Icon(
                painter = painterResource(R.drawable.ic_music_note),
                contentDescription = desc,
                modifier = Modifier.size((0.55f * size).dp),
                tint = Color.White.copy(alpha = 0.85f)
            )
        }
    }
}

/**
 * The heading is always the fixed text "Info". The title and subtitle parameters appear as two
 * plain lines in the dialog body.
 */
@Composable
fun ShowInfoCard(title: String, subtitle: String, buttonText: String, onClick: () -> Unit) {
    // The confirm and Close buttons and a dismiss by tapping outside all run the same onClick. The
    // caller cannot tell which one closed the dialog.
    AlertDialog(
        onDismissRequest = onClick,
        confirmButton = {
            TextButton(onClick = onClick) { Text(buttonText) }
        },
        dismissButton = {
            TextButton(onClick = onClick) { Text("Close") }
        },
        title = { Text("Info") },
        text = {
            Column {
                // The body's two lines have no styling or line limit, so long text makes the
                // dialog grow.
                Text(title)
                Text(subtitle)
            }
        },
        containerColor = Color(0xFF111111)
    )
}
