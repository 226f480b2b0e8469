package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface UserDetailsSource {

    Flow userDetailsFlow();
    Object queryUserDetails(boolean forceRefresh, CoroutineContinuation continuation);
    Object refreshUserDetails(CoroutineContinuation continuation);
    Object clearUserDetails(CoroutineContinuation continuation);

    static Object queryUserDetailsDefault(UserDetailsSource source, boolean forceRefresh, CoroutineContinuation continuation, int mask, Object handler) {
        if (handler == null) {
            if ((mask & 1) != 0) {
                forceRefresh = false;
            }
            return source.queryUserDetails(forceRefresh, continuation);
        }
        UnsupportedCalls.fail("Super calls with default arguments not supported in this target, function: queryUserDetails");
        return null;
    }
}
