/*
 * Holds a coroutine scope, an auth Flow, a registration check and a suspending two-flag loader,
 * with value-style equals, hashCode and toString over all four constructor fields.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class AuthAwareConfig(
    val scope: CoroutineScope,

    val authFlow: Flow<*>,
    val isUserRegistered: () -> Boolean,
    val loader: suspend (Boolean, Boolean) -> Any?

) {
    /** [isUserRegistered], under the name the loading coordinators read. */
    val userRegistered: () -> Boolean
        get() = isUserRegistered

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthAwareConfig) return false
        if (scope != other.scope) return false
        if (authFlow != other.authFlow) return false
        // Lambdas compare by identity, so two configs built from separately written lambdas are
        // unequal even when their bodies match.
        if (isUserRegistered != other.isUserRegistered) return false
        if (loader != other.loader) return false

        return true
    }

    /**
     * Hashes the same four fields that equals checks, so equal configs hash alike; each step
     * multiplies the running result by 31 before adding the next field's hash.
     */
    override fun hashCode(): Int {
        var result = scope.hashCode()
        result = 31 * result + authFlow.hashCode()
        result = 31 * result + isUserRegistered.hashCode()
        result = 31 * result + loader.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuthAwareConfig(scope=$scope, authFlow=$authFlow, isUserRegistered=$isUserRegistered, loader=$loader)"
    }
}
