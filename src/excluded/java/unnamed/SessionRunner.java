package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class SessionRunner {

    public static final int $stable = PageTrackerScope.$stable;

    public final PageTrackerScope session;

    public SessionRunner(PageTrackerScope session) {
        this.session = session;
    }

    public final Object runSession(CoroutineScope scope, ReferringSourceEvent dataFile, SuspendCallback continuation) {
        // 246 is the mask of arguments left at their default values
        Object result = PageTrackerScope.start$default(session, ((SelectionModes.Preset) null).tracks, null, null, dataFile,
                null, null, null, null, scope, continuation, 246, null);
        // The suspension marker is passed straight back so the caller's coroutine can resume
        // later; any other result becomes Unit.
        if (result == CoroutineMarkers.suspended()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
