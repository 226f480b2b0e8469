/*
 * Defines a cache that maps Key to Value, where both compare by content, and a Builder that
 * assembles the concrete cache. build always creates the weak component first, then chooses a real
 * or empty strong component. The weak component is passed both to that strong component and to
 * RealMemoryCache as its reference counter.
 */
package unnamed

import android.content.Context

interface MemoryCache {
    val size: Long

    fun get(key: Key): Value?

    fun set(key: Key, value: Value)

    fun clear()

    fun trimToSize(size: Long)

    /**
     * Equality and hashing cover both the string and the extras. The same string with different
     * extras is a different entry.
     */
    class Key(
        val key: String,
        extras: Map<String, Any>,
    ) {
        val extras: Map<String, Any> = extras.toImmutableMap()

        override fun equals(other: Any?): Boolean {
            return this === other ||
                other is Key &&
                key == other.key &&
                extras == other.extras
        }

        override fun hashCode(): Int {
            return key.hashCode() * 31 +
                extras.hashCode()
        }

        override fun toString(): String {
            return "Key(key=$key, extras=$extras)"
        }
    }

    /**
     * Compares by image and extras, following the same pattern as Key.
     */
    class Value(
        val image: Image,
        extras: Map<String, Any>,
    ) {
        val extras: Map<String, Any> = extras.toImmutableMap()

        override fun equals(other: Any?): Boolean {
            return this === other ||
                other is Value &&
                image == other.image &&
                extras == other.extras
        }

        override fun hashCode(): Int {
            return image.hashCode() * 31 +
                extras.hashCode()
        }

        override fun toString(): String {
            return "Value(image=$image, extras=$extras)"
        }
    }

    /**
     * By default both strong and weak references are on, and the size factory is null. build fails
     * unless setMaxSizePercent has been called or the factory is set directly.
     */
    class Builder {
        @JvmField
        var maxSizeBytesFactory: (() -> Long)? = null

        @JvmField
        var strongReferences = true

        @JvmField
        var weakReferences = true

        /**
         * The range check is inclusive. For a value outside it, ArgumentChecks.fail is called, and
         * if that returns, the result is null. The memory total is read only when build invokes
         * the factory.
         */
        fun setMaxSizePercent(
            context: Context,
            percent: Double = ContextUtils.defaultMemoryCacheSizePercent(context),
        ): Builder? {
            if (percent in 0.0..1.0) {
                maxSizeBytesFactory = { bytesForPercent(percent, context) }
                return this
            }
            ArgumentChecks.fail("percent must be in the range [0.0, 1.0].")
            return null
        }

        private fun bytesForPercent(
            percent: Double,
            context: Context,
        ): Long {
            // A percent of 0.25 with 2,000,000,000 bytes available gives 500,000,000. toLong drops
            // any fraction.
            return (percent * ContextUtils.totalAvailableMemoryBytes(context)).toLong()
        }

        fun build(): MemoryCache? {
            val weakMemoryCache =
                if (weakReferences) {
                    RealWeakMemoryCache()
                } else {
                    EmptyWeakMemoryCache()
                }
            val strategy =
                if (strongReferences) {
                    // With strong references on but no factory, the build reports the failure and
                    // returns null.
                    val maxSize = maxSizeBytesFactory?.invoke() ?: run {
                        CoroutineErrors.fail("maxSizeBytesFactory == null")
                        return null
                    }
                    // A computed size of 0, for example from a percent of 0.0, gives an empty
                    // strong cache that keeps the weak layer.
                    if (maxSize <= 0) {
                        EmptyStrongMemoryCache(weakMemoryCache)
                    } else {
                        RealStrongMemoryCache(
                            maxSize = maxSize,
                            weakMemoryCache = weakMemoryCache,
                        )
                    }
                } else {
                    EmptyStrongMemoryCache(weakMemoryCache)
                }
            return RealMemoryCache(
                strategy = strategy,
                referenceCounter = weakMemoryCache,
            )
        }
    }
}
