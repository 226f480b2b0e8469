/*
 * Shared singleton transformer whose apply ignores its input and returns CompletedFutures.empty()
 * on every call.
 */
package unnamed;

public final class EmptyResultTransformer implements FutureTransformer {
    public static final EmptyResultTransformer INSTANCE;

    static {
        EmptyResultTransformer instance = new EmptyResultTransformer();
        INSTANCE = instance;
    }

    @Override
    public final ResultFuture apply(Object emptyResult) {
        return CompletedFutures.empty();
    }
}
