/*
 * Records the AllShows page view through PageTrackerScope's default-filling tracker, passing the
 * referring event and the coroutine scope and leaving the remaining arguments to their defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;

public final class SessionRunner implements AllShowsEventTracker {

    public static final int $stable = PageTrackerScope.BUFFER_SIZE;

    public final PageTrackerScope session;

    public SessionRunner(PageTrackerScope session) {
        this.session = session;
    }

    public final Object runSession(CoroutineScope scope, ReferringSourceEvent dataFile, Continuation continuation) {
        // 246 is the mask of arguments left at their default values
        Object result = PageTrackerScope.trackPageDefaults(session, Pages.AllShows.INSTANCE, null, null, dataFile,
                null, null, null, null, scope, continuation, 246, null);
        // A suspended call returns the COROUTINE_SUSPENDED marker, which must be passed up so the
        // caller suspends too; any other result is dropped and Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
