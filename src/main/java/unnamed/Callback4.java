package unnamed;

/**
 * Outcome listener for an operation with no result value; failures carry the exception.
 */
public interface Callback4 {

    /**
     * Called when the operation completes successfully.
     */
    void onSuccess();

    /**
     * Called when the operation fails with the given exception.
     */
    void onError(Exception e);
}
