/*
 * Forwards an asynchronous outcome to the owner's tracker: success sets it to true and any failure
 * to false, ignoring the value and the throwable.
 */
package unnamed;

public final class ResultAdapter implements AsyncResultCallback {
    public final TaskOwner owner;

    public ResultAdapter(TaskOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Throwable e) {
        owner.getTracker().setSucceeded(false);
    }

    @Override
    public final void onSuccess(Object o) {
        owner.getTracker().setSucceeded(true);
    }
}
