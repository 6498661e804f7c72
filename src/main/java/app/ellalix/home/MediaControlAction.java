/*
 * Sends one media command to a fixed ActiveMediaSession. kind 0 pauses or plays depending on
 * isPlaying, kind 1 skips to the previous item, and any other kind skips to the next, each through
 * the session's MediaController transport controls. Every branch catches any Throwable and hands
 * it to ResultKt.createFailure, so invoke returns Unit in all cases.
 */
package app.ellalix.home;

import android.media.session.MediaController;

import kotlin.ResultKt;
import app.aod.ui.ActiveMediaSession;

public final class MediaControlAction implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction. For example, 2 and -1 both fall to the default branch and skip to the
     * next item.
     */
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
                    // isPlaying is read before the controller is fetched; true sends pause and
                    // false sends play.
                    boolean playing = session.isPlaying();
                    MediaController controller = session.getController();
                    if (playing) {
                        controller.getTransportControls().pause();
                    } else {
                        controller.getTransportControls().play();
                    }
                } catch (Throwable failure) {
                    // createFailure only builds a failure value, which is discarded here; the
                    // exception is neither rethrown nor logged.
                    ResultKt.createFailure(failure);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                ActiveMediaSession previousSession = this.player;
                // As with the toggle, any Throwable goes to ResultKt.createFailure and the action still returns
                // normally. This includes a null controller.
                try {
                    previousSession.getController().getTransportControls().skipToPrevious();
                } catch (Throwable failure) {
                    ResultKt.createFailure(failure);
                }
                return kotlin.Unit.INSTANCE;
            default:
                ActiveMediaSession nextSession = this.player;
                try {
                    // The same error handling applies here, including the case of a null
                    // controller.
                    nextSession.getController().getTransportControls().skipToNext();
                } catch (Throwable failure) {
                    ResultKt.createFailure(failure);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
