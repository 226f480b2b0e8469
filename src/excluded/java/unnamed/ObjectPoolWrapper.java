/*
 * Caches values by a key made of a model plus width and height, in an EvictingCache bounded by
 * maxSize. Keys are PoolKey objects taken from and returned to a shared static queue, so lookups
 * reuse objects instead of allocating. A key stored by release stays owned by the cache until it
 * is evicted, when onItemEvicted puts it back in the queue.
 */
package unnamed;

import java.util.Queue;

public class ObjectPoolWrapper {
    public final EvictingCache pool;

    public ObjectPoolWrapper(long maxSize) {
        pool = new EvictingCache(maxSize) {
            @Override
            public void onItemEvicted(Object key, Object value) {
                ((PoolKey) key).recycle();
            }
        };
    }

    /**
     * Returns the cached value for the model and size, or null if none is cached.
     */
    public Object acquire(Object model, int width, int height) {
        final PoolKey poolKey = PoolKey.obtain(model, width, height);
        final Object ref = pool.get(poolKey);
        // The lookup key goes back to the queue right after get, since the cache keeps its own
        // stored key.
        poolKey.recycle();

        return ref;
    }

    /**
     * Caches a value for the model and size.
     */
    public void release(Object model, int width, int height, Object rm) {
        final PoolKey poolKey = PoolKey.obtain(model, width, height);
        pool.put(poolKey, rm);
    }

    /**
     * Reusable cache key made of a model and its dimensions.
     */
    public static final class PoolKey {
        public static final Queue<PoolKey> POOL = QueueFactory.createQueue(0);
        public int height;
        public int width;
        public Object key;

        public final void init(Object key, int width, int height) {
            this.key = key;
            this.width = width;
            this.height = height;
        }

        public static PoolKey obtain(Object key, int width, int height) {
            PoolKey result;
            synchronized (POOL) {
                // Only queue access is synchronized; init runs after the lock is released, on an
                // object that poll has already removed from the queue.
                result = POOL.poll();
            }
            if (result == null) {
                result = new PoolKey();
            }
            result.init(key, width, height);
            return result;
        }

        public void recycle() {
            synchronized (POOL) {
                POOL.offer(this);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof PoolKey) {
                PoolKey other = (PoolKey) o;
                return width == other.width
                        && height == other.height
                        && key.equals(other.key);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines height, width and the key's hash with factor 31, covering the same fields
            // that equals compares.
            int result = height;
            result = 31 * result + width;
            result = 31 * result + key.hashCode();
            return result;
        }
    }
}
