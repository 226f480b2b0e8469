/*
 * Forwards Callback success and failure events one-to-one to the delegate's handleSuccess and
 * handleFailure, with no arguments or extra logic.
 */
package unnamed;

public final class DelegatingCallback implements Callback {

    public final CallbackDelegate delegate;

    public DelegatingCallback(final CallbackDelegate cd) {
        delegate = cd;
    }

    @Override
    public final void onSuccess() {
        delegate.handleSuccess();
    }

    @Override
    public final void onFailure() {
        delegate.handleFailure();
    }
}
