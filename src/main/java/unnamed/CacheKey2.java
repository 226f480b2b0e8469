package unnamed;

public final class CacheKey2 {
    public final long key;

    public final String source;

    public final int version;

    public CacheKey2(long key, String source, int version) {
        this.key = key;
        this.source = source;
        this.version = version;
    }

    // The source is not part of the identity; only key and version are compared.
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 cacheKey = (CacheKey2) obj;
        return cacheKey.key == this.key && cacheKey.version == this.version;
    }

    @Override
    public final int hashCode() {
        // Only the low 32 bits of key are used, and version is ignored. Keys 1 and 4294967297
        // therefore share hash 1.
        return (int) this.key;
    }
}
