package unnamed;

public interface Fetcher2 {
    /**
     * Always returns null and ignores the key and the continuation.
     */
    final class NullFetcher implements Fetcher2 {
        public static final NullFetcher INSTANCE = new NullFetcher();

        @Override // unnamed.Fetcher2
        public final Object fetch(String key, ck4 continuation) {
            return null;
        }

        @Override // unnamed.Fetcher2
        public final Object fetchDefault(ck4 continuation) {
            return null;
        }
    }

    Object fetch(String key, ck4 continuation);

    Object fetchDefault(ck4 continuation);
}
