/*
 * Sends two interaction events through the ET2Scope given at construction, both as DockSubscribe
 * events with a module context. One is a "pull" labelled "pull to refresh"; the other is a "tap"
 * labelled "settings tap" whose action details carry "Settings".
 */
package unnamed;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;

public final class SettingsTracker {

    public final ET2Scope scope;

    public SettingsTracker(ET2Scope scope) {
        // Rejects a null scope with NullPointerException.
        scope.getClass();
        this.scope = scope;
    }

    public final void trackPullToRefresh() {
        EventSender.sendEvent$default(this.scope, new Et2Event.DockSubscribe(), new DockEventBuilder("pull to refresh", null, null, null, null, null, null, null, null, null, 1022, null), new InteractionDetails(null, new InteractionContext.Module(null, null, null, 7, null).getValue(), "pull", 1, null), null, 8, null);
    }

    public final void trackSettingsTap() {
        EventSender.sendEvent$default(this.scope, new Et2Event.DockSubscribe(), new DockEventBuilder("settings tap", null, null, null, null, null, null, new ActionDetails(null, null, null, "Settings", null, null, 55, null), null, null, 894, null), new InteractionDetails(null, new InteractionContext.Module(null, null, null, 7, null).getValue(), "tap", 1, null), null, 8, null);
    }
}
