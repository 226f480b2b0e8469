package unnamed;

public final class ResultHandler implements ValueCallback4 {
    public ResultHandler(RequestInfo request, int tokenType) {
    }

    /**
     * A null result passes the cast. Any other non-Message5 result throws ClassCastException.
     */
    @Override
    public final void onResult(Object result) {
        // Only checks the type of the result.
        Message5 message = (Message5) result;
    }
}
