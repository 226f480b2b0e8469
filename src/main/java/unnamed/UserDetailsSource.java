/*
 * Contract for observing, querying, refreshing and clearing user details, with results delivered
 * through Kotlin continuations and a Flow.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface UserDetailsSource {

    Flow userDetailsFlow();
    Object queryUserDetails(boolean forceRefresh, Continuation continuation);
    Object refreshUserDetails(Continuation continuation);
    Object clearUserDetails(Continuation continuation);

    /**
     * Default-argument bridge: bit 1 of mask means forceRefresh was omitted, so it becomes false,
     * and mask 1 with true still queries with false. A non-null handler is refused through
     * ThrowHelper.
     */
    static Object queryUserDetailsDefault(UserDetailsSource source, boolean forceRefresh, Continuation continuation, int mask, Object handler) {
        if (handler == null) {
            if ((mask & 1) != 0) {
                forceRefresh = false;
            }
            return source.queryUserDetails(forceRefresh, continuation);
        }
        ThrowHelper.throwUnsupported("Super calls with default arguments not supported in this target, function: queryUserDetails");
        return null;
    }
}
