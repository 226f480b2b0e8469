/*
 * Maps a ConfigStore key to a TypeProjection, with annotation and type hooks that return their
 * input unchanged by default and flags that default to false. buildSubstitutor hands the
 * substitution to TypeSubstitutor.create, and withDelegate wraps it in a forwarding copy. EMPTY is
 * a shared instance with no mappings.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance

abstract class TypeSubstitution {
    /**
     * Subclasses return the projection for a key; EMPTY returns null for every key.
     */
    abstract fun get(key: ConfigStore): TypeProjection?

    open val isEmpty: Boolean
        get() = false

    open fun mapAnnotations(annotations: EntrySet): EntrySet = annotations

    open fun mapType(type: ConfigStore, howThisTypeIsUsed: Variance): ConfigStore = type

    open val isEmptyOrDefaultTypeDistanceId: Boolean
        get() = false

    open val isApprox: Boolean
        get() = false

    fun buildSubstitutor(): TypeSubstitutor {
        return TypeSubstitutor.create(this)
    }

    /** Delegates to this substitution, except that both flag properties return false. */
    fun withDelegate(): TypeSubstitution {
        // The outer instance is captured because `this` inside the anonymous object is the wrapper
        // itself, so forwarding through `this` would call the wrapper's own method endlessly.
        val _this = this
        return object : TypeSubstitution() {
            override val isEmpty: Boolean
                get() = _this.isEmpty

            override fun get(key: ConfigStore): TypeProjection? {
                return _this.get(key)
            }

            override fun mapAnnotations(annotations: EntrySet): EntrySet {
                return _this.mapAnnotations(annotations)
            }

            override fun mapType(type: ConfigStore, howThisTypeIsUsed: Variance): ConfigStore {
                return _this.mapType(type, howThisTypeIsUsed)
            }

            override val isEmptyOrDefaultTypeDistanceId: Boolean
                get() = false

            override val isApprox: Boolean
                get() = false
        }
    }

    companion object {
        @JvmField
        val EMPTY: TypeSubstitution = object : TypeSubstitution() {
            override val isEmpty: Boolean
                get() = true

            override fun get(key: ConfigStore): TypeProjection? {
                return null
            }

            override fun toString(): String {
                return "Empty TypeSubstitution"
            }
        }
    }
}
