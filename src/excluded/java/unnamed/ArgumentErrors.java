package unnamed;

public final class ArgumentErrors {
    /**
     * Never returns normally. The message is str immediately followed by obj, with no separator.
     */
    public static void throwIllegalArgument(String str, Object obj) {
        throw new IllegalArgumentException(str + obj);
    }
}
