/*
 * Holds what a music strip displays. Artwork defaults to null, and the three playback callbacks
 * default to doing nothing.
 */
package app.ellalix.home

import android.graphics.Bitmap

data class MusicStripUiData(
    val title: String,
    val artist: String,
    val appName: String,
    val artwork: Bitmap? = null,
    val isPlaying: Boolean,
    val onPlayPause: () -> Unit = {},
    val onPrev: () -> Unit = {},
    val onNext: () -> Unit = {}
)
