/*
 * Forwards a successful result to the owner's result sink after casting it to CallResult;
 * onFailure takes no action on errors.
 */
package unnamed;

public final class ResultCallback7 implements Callback2 {
    public final CallbackOwner owner;

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        this.owner.getResultSink().accept((CallResult) obj);
    }

    public ResultCallback7(CallbackOwner owner) {
        this.owner = owner;
    }
}
