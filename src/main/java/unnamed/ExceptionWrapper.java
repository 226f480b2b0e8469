package unnamed;

public final class ExceptionWrapper {

    /**
     * Throws the given exception wrapped in a {@link RuntimeException}.
     *
     * @param e The exception to wrap.
     */
    public static void wrapAndThrow(Throwable e) {
        // Always throws; the given throwable is kept as the cause.
        throw new RuntimeException(e);
    }

}
