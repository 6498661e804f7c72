/*
 * Polls the system's active media sessions and publishes the one to show into a shared
 * MutableState. When the loader is inactive it clears that state once and returns. Otherwise it
 * loops until its coroutine is cancelled at the delay, rebuilding an ActiveMediaSession snapshot
 * from each controller's playback state and metadata every two seconds. Failures never escape the
 * loop: they are logged and published as null.
 */
package app.aod.ui

import android.content.ComponentName
import android.content.Context
import android.media.MediaMetadata
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.util.Log
import androidx.compose.runtime.MutableState
import app.ellalix.home.getAppLabel
import com.brasatix.ellalix.NotificationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ActiveMediaLoader(
    private val active: Boolean,
    private val context: Context,
    private val mediaInfo: MutableState<ActiveMediaSession?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The inactive path writes null exactly once, so whatever session the state held is
        // cleared and nothing refreshes it.
        if (!active) {
            mediaInfo.value = null
        } else {
            while (true) {
                // When several sessions qualify, the first playing one in the manager's list wins,
                // else the first one. The result is null when none qualify or the lookup fails.
                val session = try {
                    val manager = context.getSystemService(Context.MEDIA_SESSION_SERVICE) as? MediaSessionManager
                    // Sessions are requested through the NotificationService component, so access
                    // depends on that notification listener; without it the platform throws
                    // SecurityException, handled below. A null manager makes the whole chain, and
                    // so the session, null.
                    manager?.getActiveSessions(ComponentName(context, NotificationService::class.java))
                        ?.mapNotNull { controller ->
                            val state = controller.playbackState
                            // Controllers that report no playback state are dropped.
                            val playbackState = state?.state ?: return@mapNotNull null
                            val active = playbackState == PlaybackState.STATE_PLAYING ||
                                playbackState == PlaybackState.STATE_BUFFERING ||
                                playbackState == PlaybackState.STATE_FAST_FORWARDING ||
                                playbackState == PlaybackState.STATE_REWINDING
                            // Paused sessions are kept but marked not playing; any other state
                            // outside the four active ones is dropped.
                            val canControlWhilePaused = playbackState == PlaybackState.STATE_PAUSED
                            if (!active && !canControlWhilePaused) return@mapNotNull null
                            val meta = controller.metadata
                            // Title falls back from title to display title to the app label, and
                            // artist falls back through three keys to an empty string, so neither
                            // is null; artwork may stay null.
                            ActiveMediaSession(
                                controller = controller,
                                title = meta?.getString(MediaMetadata.METADATA_KEY_TITLE)
                                    ?: meta?.getString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE)
                                    ?: getAppLabel(context, controller.packageName),
                                artist = meta?.getString(MediaMetadata.METADATA_KEY_ARTIST)
                                    ?: meta?.getString(MediaMetadata.METADATA_KEY_ALBUM_ARTIST)
                                    ?: meta?.getString(MediaMetadata.METADATA_KEY_DISPLAY_SUBTITLE)
                                    .orEmpty(),
                                appName = getAppLabel(context, controller.packageName),
                                artwork = meta?.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART)
                                    ?: meta?.getBitmap(MediaMetadata.METADATA_KEY_ART)
                                    ?: meta?.getBitmap(MediaMetadata.METADATA_KEY_DISPLAY_ICON),
                                isPlaying = active,
                            )
                        }
                        ?.let { sessions -> sessions.firstOrNull { it.isPlaying } ?: sessions.firstOrNull() }
                } catch (error: SecurityException) {
                    // SecurityException must be caught before the general Exception clause, which
                    // would otherwise take it; a missing listener grant is logged only at debug
                    // level.
                    Log.d("AODMusic", "Notification listener access is required for media controls", error)
                    null
                } catch (error: Exception) {
                    Log.e("AODMusic", "Failed to load active media session", error)
                    null
                }
                // Each pass overwrites the state, so a session that stops qualifying turns into
                // null by the next poll.
                mediaInfo.value = session
                delay(2_000)
            }
        }
    }
}
