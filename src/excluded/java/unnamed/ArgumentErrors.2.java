package unnamed;

public final class ArgumentErrors {
    /**
     * Always throws, with the message followed by the count: "size " and 3 give "size 3".
     */
    public static void throwWithCount(String message, long count) {
        StringBuilder append = new StringBuilder(message);
        throw new IllegalArgumentException(append.append(count).toString());
    }
}
