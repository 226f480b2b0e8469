/*
 * Wraps the system clipboard: it reads and writes ClipContent around the primary ClipData and
 * checks for text. It fetches the ClipboardManager lazily from the context on first use.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardAccessor implements ClipboardAccess {
    public final Context context;
    /**
     * Null until getClipboardManager first runs, then cached for later calls.
     */
    public ClipboardManager clipboardManager;

    public ClipboardAccessor(Context context) {
        this.context = context;
    }

    /**
     * Returns null when the clipboard holds no primary clip.
     */
    public ClipContent readClip() {
        ClipData primaryClip = getClipboardManager().getPrimaryClip();
        if (primaryClip != null) {
            return new ClipContent(primaryClip);
        }
        return null;
    }

    public final ClipboardManager getClipboardManager() {
        ClipboardManager clipboardManager = this.clipboardManager;
        if (clipboardManager == null) {
            // "clipboard" is the Context.CLIPBOARD_SERVICE name; the result is cast to
            // ClipboardManager and cached.
            Object systemService = this.context.getSystemService("clipboard");
            ClipboardManager clipboardManager2 = (ClipboardManager) systemService;
            this.clipboardManager = clipboardManager2;
            return clipboardManager2;
        }
        return clipboardManager;
    }

    public ClipboardManager getSystemClipboard() {
        return getClipboardManager();
    }

    public boolean hasPlainText() {
        ClipDescription primaryClipDescription = getClipboardManager().getPrimaryClipDescription();
        if (primaryClipDescription != null) {
            return primaryClipDescription.hasMimeType("text/*");
        }
        return false;
    }

    public void writeClip(ClipContent clipContent) {
        // A null clip clears the clipboard instead of writing to it.
        if (clipContent == null) {
            ClipboardHelper.clearClipboard(getClipboardManager());
        } else {
            getClipboardManager().setPrimaryClip(clipContent.getClipData());
        }
    }
}
