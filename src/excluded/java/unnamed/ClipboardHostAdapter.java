/*
 * Adapts a ClipboardAccessor to the ClipboardProvider interface by forwarding each call to the
 * held host. Reads, writes and the system ClipboardManager lookup pass straight through, and the
 * continuation arguments are not used.
 */
package unnamed;

import android.content.ClipboardManager;

import kotlin.Unit;

public final class ClipboardHostAdapter implements ClipboardProvider {
    public final ClipboardAccessor host;

    public ClipboardHostAdapter(ClipboardAccessor clipboardAccessor) {
        this.host = clipboardAccessor;
    }

    @Override // unnamed.ClipboardProvider
    public Object fetchData(SuspendContinuation continuation) {
        return this.host.readClip();
    }

    @Override // unnamed.ClipboardProvider
    public Object sendEvent(ClipPayload clipPayload, SuspendContinuation continuation) {
        this.host.writeClip(clipPayload);
        // Unit is returned once writeClip has returned, which signals completion to the caller.
        return Unit.INSTANCE;
    }

    @Override // unnamed.ClipboardProvider
    public ClipboardManager getClipboardManager() {
        return this.host.getSystemClipboard();
    }
}
