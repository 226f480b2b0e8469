/*
 * Bridges a Callback2 outcome to the owner's request tracker. Success marks the stored key
 * completed and discards the result value, while failure passes the key and the throwable to
 * onFailed.
 */
package unnamed;

public final class CallbackAdapter implements Callback2 {
    public final RequestKey key;
    public final RequestOwner owner;

    public CallbackAdapter(RequestOwner requestOwner, RequestKey requestKey) {
        this.key = requestKey;
        this.owner = requestOwner;
    }

    @Override // unnamed.Callback2
    public final void onFailure(Throwable error) {
        this.owner.service.getRequestTracker().onFailed(this.key, error);
    }

    @Override // unnamed.Callback2
    public final void onSuccess(Object result) {
        this.owner.service.getRequestTracker().onCompleted(this.key);
    }
}
