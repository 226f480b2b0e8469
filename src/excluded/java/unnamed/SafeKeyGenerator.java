package unnamed;

import androidx.compose.ui.input.key.Key;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Computes a safe, replicable cache key for a Key object and caches recent results.
 */
public class SafeKeyGenerator {
  /**
   * Bounded at 1000 by the LruCache's own size measure. Access is guarded by locking the cache
   * itself.
   */
  public final LruCache loadIdToSafeHash = new LruCache(1000L);
  /**
   * Up to 10 pooled digests. Each call holds one exclusively while hashing.
   */
  public final Pool digestPool =
      FactoryPools.threadSafe(
          10,
          new FactoryPools.Factory() {
            @Override
            public SafeKeyGenerator.DigestHolder create() {
              try {
                return new SafeKeyGenerator.DigestHolder(MessageDigest.getInstance("SHA-256"));
              } catch (NoSuchAlgorithmException e) {
                ExceptionWrapper.wrapAndThrow(e);
                return null;
              }
            }
          });

  public final String computeDigest(Key key) {
    SafeKeyGenerator.DigestHolder digestHolder =
        (SafeKeyGenerator.DigestHolder) Preconditions.checkNotNull(digestPool.acquire());
    try {
      // digest() also resets the MessageDigest, so the released holder starts empty for its next
      // use.
      key.updateDiskCacheKey(digestHolder.messageDigest);
      // Now that the MessageDigest has been updated with all our data, we can actually compute the
      // final SHA-256 hash.
      return Util.sha256BytesToHex(digestHolder.messageDigest.digest());
    } finally {
      digestPool.release(digestHolder);
    }
  }

  /**
   * Returns a String which uniquely defines the given Key.
   *
   * @param key The key.
   */
  public String getSafeKey(Key key) {
    String safeKey;
    // The lock covers only the lookup and the store, not hashing. Two threads may compute the same
    // key, and both put the same value.
    synchronized (loadIdToSafeHash) {
      safeKey = (String) loadIdToSafeHash.get(key);
    }

    if (safeKey == null) {
      safeKey = computeDigest(key);
    }
    // The put runs on a hit as well, storing the entry again.
    synchronized (loadIdToSafeHash) {
      loadIdToSafeHash.put(key, safeKey);
    }
    return safeKey;
  }

  public static final class DigestHolder implements FactoryPools.Poolable {
    public final MessageDigest messageDigest;
    public final StateVerifier pool = StateVerifier.newInstance();

    public DigestHolder(MessageDigest messageDigest) {
      this.messageDigest = messageDigest;
    }

    @Override
    public StateVerifier getVerifier() {
      return pool;
    }
  }
}
