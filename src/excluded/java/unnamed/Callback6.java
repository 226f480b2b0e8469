/*
 * Abstract callback that reports an operation's outcome, either a Failure through onError or a
 * result object through onSuccess.
 */
package unnamed;

public abstract class Callback6 {
    public abstract void onError(Failure error);

    public abstract void onSuccess(Object result);
}
