/*
 * Forwards playback callbacks from the Extensible interface to the wrapped Client: the loaded size
 * is ignored, a pause goes to the client's notifier when one exists, and resume and stop reach the
 * client only while it has an active session.
 */
package unnamed;

import java.util.Objects;

public final class ListenerForwarder implements Extensible {
    public final Client presenter;

    public ListenerForwarder(Client presenterIn) {
        // A null client fails here, so later calls can read presenter without a check.
        Objects.requireNonNull(presenterIn);
        this.presenter = presenterIn;
    }

    @Override
    public final void notifyLoaded(VideoSize videoSize) {
    }

    @Override
    public final void notifyPaused() {
        Notifier notifier = Client.getNotifier(this.presenter);
        if (notifier != null) {
            notifier.onPaused();
        }
    }

    @Override
    public final void resume() {
        Client presenter = this.presenter;
        if (presenter.getActiveSession() != null) {
            presenter.resume();
        }
    }

    @Override
    public final void stop() {
        Client presenter = this.presenter;
        if (presenter.getActiveSession() != null) {
            presenter.stop(0, 1);
        }
    }
}
