/*
 * Tests the media-session loader behind the AOD's music card. Each test registers fake controllers
 * with Robolectric's shadow MediaSessionManager, runs one pass of the loader, and reads the
 * session it published into a Compose state. addSession gives a controller a playback state plus
 * title and artist metadata, then adds it to the shared session list. load runs the loader's
 * suspending invoke under a 500 ms timeout and returns what it set. Sessions pile up within a
 * test, so each later load sees all the earlier ones.
 */
package app.aod.ui

import android.app.Application
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ellalix.home.AnimatedPanel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The AOD's music card comes from the active media sessions the listener may see. */
@RunWith(AndroidJUnit4::class)
class ActiveMediaLoaderTest {
    @get:Rule val compose = createComposeRule()
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use fetches the shadow of the current system service instead of holding
     * one.
     */
    private val sessions get() = shadowOf(app.getSystemService(MediaSessionManager::class.java))

    private fun addSession(state: Int, title: String): MediaController {
        val controller = MediaController(app, MediaSession(app, title).sessionToken)
        shadowOf(controller).setPackageName("com.example.music")
        // The state is what the tests vary; position 0 and speed 1f stay fixed for every session.
        shadowOf(controller).setPlaybackState(PlaybackState.Builder().setState(state, 0L, 1f).build())
        shadowOf(controller).setMetadata(MediaMetadata.Builder()
            .putString(MediaMetadata.METADATA_KEY_TITLE, title).putString(MediaMetadata.METADATA_KEY_ARTIST, "Band").build())
        sessions.addController(controller)
        return controller
    }

    /** One pass of the loader's poll (it repeats every 2 s while the AOD shows). */
    private fun load(active: Boolean = true): ActiveMediaSession? {
        val media = mutableStateOf<ActiveMediaSession?>(null)
        // The poll keeps repeating while active, so withTimeoutOrNull cuts it after 500 ms and
        // returns null instead of throwing. Whatever the loader had set into media by then is the
        // result.
        runBlocking { withTimeoutOrNull(500) { ActiveMediaLoader(active, app, media).invoke(this) } }
        return media.value
    }

    @Test
    fun sessionsAreFilteredByPlaybackState() {
        addSession(PlaybackState.STATE_STOPPED, "Old")
        // A stopped session alone yields null, so it is filtered out.
        assertNull(load())
        addSession(PlaybackState.STATE_PAUSED, "Paused song")
        assertEquals("Paused song" to false, load()!!.let { it.title to it.isPlaying })
        // From here a paused and a playing session coexist, and the load returns the playing one.
        addSession(PlaybackState.STATE_PLAYING, "Song")
        val playing = load()!!
        assertEquals(listOf("Song", "Band", true), listOf(playing.title, playing.artist, playing.isPlaying))
        // Music control off on the AOD: nothing is loaded.
        assertNull(load(active = false))
    }

    @Test
    fun cardShowsThePlayingSession() {
        addSession(PlaybackState.STATE_PLAYING, "Song")
        val session = load()!!
        // The panel gets the loaded session; because it is playing, the control shows as Pause.
        compose.setContent { AnimatedPanel(true, session, 0, 0) }
        compose.onNodeWithText("Song").assertExists()
        compose.onNodeWithText("Band").assertExists()
        compose.onNodeWithContentDescription("Pause").assertExists()
    }
}
