package unnamed;

public interface CacheKeyProvider {

    // Uses the data spec's explicit key, falling back to its URI
    CacheKeyProvider DEFAULT = dataSpec -> {
        String key = dataSpec.i;
        if (key != null) {
            return key;
        }
        // Without an explicit key, specs with the same URI share one cache key.
        return dataSpec.a.toString();
    };

    String buildCacheKey(com.google.android.exoplayer2.upstream.b dataSpec);
}
