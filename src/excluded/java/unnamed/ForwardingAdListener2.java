/*
 * Status listener that passes only each update's payload on to the wrapped AdListener's handle
 * method.
 */
package unnamed;

public final class ForwardingAdListener2 implements StatusListener {
    public final AdListener listener;

    public ForwardingAdListener2(AdListener adListener) {
        this.listener = adListener;
    }

    @Override
    public final void onUpdate(StatusUpdate update) {
        this.listener.handle(update.payload);
    }
}
