/*
 * Static helpers that read a view's autofill id and content-capture session and set its
 * content-capture importance. Each platform call sits in its own small nested class. Only
 * setImportantForContentCapture checks the SDK level itself; the two getters call the platform
 * directly, so callers must already be on API 26 for the autofill id and API 29 for the session.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public abstract class ContentCaptureCompat {
    public static AutofillIdWrapper getAutofillId(View view) {
        return AutofillIdWrapper.wrap(AutofillIdApi26.getAutofillId(view));
    }

    public static ContentCaptureSessionWrapper getContentCaptureSession(View view) {
        ContentCaptureSession contentCaptureSession = ContentCaptureSessionApi29.getSession(view);
        // A view without a session yields null rather than a wrapper.
        if (contentCaptureSession == null) {
            return null;
        }
        return ContentCaptureSessionWrappers.wrap(contentCaptureSession, view);
    }

    public static void setImportantForContentCapture(View view, int mode) {
        // Below API 30 the call does nothing and the view's setting is left unchanged.
        if (Build.VERSION.SDK_INT >= 30) {
            Api30Impl.setImportant(view, mode);
        }
    }

    public abstract static class Api30Impl {
        public static void setImportant(View view, int mode) {
            view.setImportantForContentCapture(mode);
        }
    }

    public abstract static class ContentCaptureSessionApi29 {
        public static ContentCaptureSession getSession(View view) {
            return view.getContentCaptureSession();
        }
    }

    public abstract static class AutofillIdApi26 {
        public static AutofillId getAutofillId(View view) {
            return view.getAutofillId();
        }
    }
}
