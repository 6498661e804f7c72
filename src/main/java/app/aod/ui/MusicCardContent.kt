/*
 * Renders a centered card column: a ClockText block with a line of text under it when the clock
 * style allows, then a MusicCardQueue when a queue list is present. Its offset and alpha come from
 * shared MutableState values and its layout options from a MutableState of AodSettings; reading
 * them during composition makes a change to any of them recompose the card. The previous and next
 * callbacks reach MusicCardQueue wrapped in fresh lambdas.
 */
package app.aod.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.aod.clock.ClockText
import app.aod.data.AodSettings
import app.aod.media.MusicCardQueue
import app.aod.theme.fontOptions
import app.aod.theme.trackTextStyle

internal class MusicCardContent(
    private val distance: Float,
    private val offsetX: MutableState<Dp>,
    private val offsetY: MutableState<Dp>,
    private val scale: MutableState<Float>,
    visible: Boolean,
    private val labels: Triple<String, String, String>,
    private val accentColor: Color,
    private val uiState: MutableState<AodSettings>,
    private val textColor: Color,
    private val subtitleColor: Color,
    private val queue: State<List<*>?>?,
    private val onPrevious: () -> Unit,
    private val onNext: () -> Unit,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(visibilityScope: AnimatedVisibilityScope) {
        // The column is pushed down by distance dp, then shifted by the two offset states; the
        // scale state's value is applied as layer alpha rather than as a size factor, so 0.97
        // draws the card at 97 percent opacity.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = distance.dp)
                .offset(offsetX.value, offsetY.value)
                .graphicsLayer(alpha = scale.value),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier.padding(bottom = 0.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Each uiState.value read below subscribes this scope to the whole settings
                    // object, so setting a new settings value recomposes the column.
                    val clockStyle = uiState.value.clockStyle
                    val dateStyle = uiState.value.dateStyle
                    // The clock and its text row appear only when showsClock accepts the stored
                    // clock style; otherwise just the queue box is drawn.
                    if (showsClock(clockStyle)) {
                        // Falls back to the first font when the stored index is out of range.
                        val font = fontOptions.getOrElse(uiState.value.fontIndex) { fontOptions.first() }
                        // Font size is the option's size times its scale, and vertical padding is
                        // its extraPadding plus 4 dp, so extraPadding 2 gives 6 dp above and
                        // below.
                        ClockText(
                            labels.first,
                            labels.second,
                            accentColor,
                            font.fontFamily,
                            font.fontSize * font.scale,
                            104,
                            8.dp,
                            84,
                            Modifier.padding(vertical = (font.extraPadding + 4).dp),
                        )
                        Row(
                            modifier = Modifier.wrapContentWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            BasicText(
                                labels.third,
                                style = trackTextStyle.copy(color = textColor, fontSize = 15.sp),
                            )
                            // The comma, 8 dp gap and extra text are added only when extra text is
                            // switched on and non-empty, so an enabled but blank setting shows
                            // nothing extra.
                            if (uiState.value.showExtraText && uiState.value.extraText.isNotEmpty()) {
                                BasicText(
                                    ",",
                                    style = trackTextStyle.copy(color = textColor, fontSize = 15.sp),
                                )
                                Spacer(Modifier.width(8.dp))
                                BasicText(
                                    uiState.value.extraText,
                                    style = MaterialTheme.typography.labelLarge.copy(
                                        color = subtitleColor,
                                        fontSize = 15.sp,
                                    ),
                                )
                            }
                        }
                    }
                    // The queue box is laid out whether or not the clock shows, always keeping its
                    // 13 dp top padding.
                    Box(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(top = 13.dp, end = 0.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Nothing is drawn in the box when the queue state itself is null or holds
                        // a null list; an empty list is still passed on.
                        val list = queue?.value
                        if (list != null) {
                            MusicCardQueue(
                                list,
                                uiState.value.queueExpanded,
                                { onPrevious() },
                                { onNext() },
                            )
                        }
                    }
                }
            }
        }
    }
}
