package unnamed;

/**
 * Callback that receives a single {@link CallbackResult}.
 */
public interface ResultCallback8 {
    /**
     * Nothing in this interface checks the result for null.
     */
    public void onResult(CallbackResult result);
}
