package unnamed;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;

/**
 * Handles events on the page's ET2 scope; it holds the scope, as the app component builds it.
 * The app component builds it (a graph accessor); no caller reads a member of it, so
 * it holds what it is built over.
 */
public final class EventScopeHandler {
    public final ET2Scope et2Scope;

    public EventScopeHandler(ET2Scope et2Scope) {
        this.et2Scope = et2Scope;
    }
}
