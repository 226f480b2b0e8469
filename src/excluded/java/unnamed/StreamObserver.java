/*
 * Feeds LoadableAdController values into an AdControllerHost. Each update holds the host's lock,
 * so onNext and onComplete do not interleave on the same host.
 */
package unnamed;

import java.util.Objects;

public final class StreamObserver implements ValueObserver {
    public final AdControllerHost target;

    public StreamObserver(AdControllerHost host) {
        Objects.requireNonNull(host);
        this.target = host;
    }

    @Override // unnamed.ValueObserver
    public final void onComplete() {
        AdControllerHost host = this.target;
        synchronized (host) {
            host.configState = null;
        }
    }

    @Override // unnamed.ValueObserver
    public final void onNext(Object obj) {
        LoadableAdController controller = (LoadableAdController) obj;
        AdControllerHost host = this.target;
        synchronized (host) {
            // The previous controller gets clearAdLoader before it is replaced. The new one is
            // then attached, its AdControllerTask is posted to the host's dispatcher, and start is
            // called, all under the lock.
            BaseAdController baseAdController = host.configState;
            if (baseAdController != null) {
                baseAdController.clearAdLoader();
            }
            host.configState = controller;
            controller.attach(host);
            host.getDispatcher().post(new AdControllerTask(controller, host, host.getDispatcher(), host.getListener()));
            controller.start();
        }
    }
}
