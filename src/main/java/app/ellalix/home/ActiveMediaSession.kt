/*
 * Bundles a media session's controller with the title, optional artist, app name, optional artwork
 * and playing flag shown for it.
 */
package app.ellalix.home

import android.graphics.Bitmap
import android.media.session.MediaController

data class ActiveMediaSession(
    val controller: MediaController,
    val title: String,
    val artist: String?,
    val appName: String,
    val artwork: Bitmap?,
    val isPlaying: Boolean
)
