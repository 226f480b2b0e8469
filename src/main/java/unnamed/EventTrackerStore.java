package unnamed;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;

/**
 * Holds the app's ET2 scope for the screens and clients that send events through it (the gateway card,
 * the home web view client, the settings screen); the app component builds it over its ET2 scope.
 */
public final class EventTrackerStore {
    private final ET2Scope et2Scope;

    public EventTrackerStore(ET2Scope et2Scope) {
        this.et2Scope = et2Scope;
    }

    public ET2Scope getEt2Scope() {
        return et2Scope;
    }
}
