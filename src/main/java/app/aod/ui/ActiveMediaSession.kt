/*
 * Holds one media session's controller, display text, optional artwork and playing state.
 */
package app.aod.ui

import android.graphics.Bitmap
import android.media.session.MediaController

data class ActiveMediaSession(
    val controller: MediaController,
    val title: String,
    val artist: String,
    val appName: String,
    val artwork: Bitmap?,
    val isPlaying: Boolean
)
