package app.ellalix.home;

import android.media.session.MediaController;

import ellalix.util.N_2;

/**
 * Kind 0 toggles play and pause, kind 1 skips to previous, and any other kind skips to next.
 */
public final class MediaControlAction implements G7.a_2 {
    public final int kind;

    public final ActiveMediaSession player;

    public MediaControlAction(ActiveMediaSession player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ActiveMediaSession session = this.player;
                // Toggle playback; failures are captured and ignored
                try {
                    // The choice comes from the session's isPlaying field at click time, not from
                    // a query to the controller.
                    boolean playing = session.isPlaying;
                    MediaController controller = session.controller;
                    if (playing) {
                        controller.getTransportControls().pause();
                    } else {
                        controller.getTransportControls().play();
                    }
                } catch (Throwable failure) {
                    N_2.n(failure);
                }
                return s7.z_2.a;
            case 1:
                ActiveMediaSession previousSession = this.player;
                // As with the toggle, any Throwable goes to N_2.n and the action still returns
                // normally. This includes a null controller.
                try {
                    previousSession.controller.getTransportControls().skipToPrevious();
                } catch (Throwable failure) {
                    N_2.n(failure);
                }
                return s7.z_2.a;
            default:
                ActiveMediaSession nextSession = this.player;
                try {
                    nextSession.controller.getTransportControls().skipToNext();
                } catch (Throwable failure) {
                    N_2.n(failure);
                }
                return s7.z_2.a;
        }
    }
}
