/*
 * Event consumer that holds an n3u and a View only weakly. On any event, if the n3u is still
 * reachable, it calls o().zza(). When the AdConfig.te flag is on, it then passes the remembered
 * view to l.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakViewEventListener implements Consumer2 {

    public final WeakReference webViewRef;

    public final WeakReference viewRef;

    public WeakViewEventListener(n3u webView, View view, byte[] b) {
        this.webViewRef = new WeakReference(webView);

        FlagKey flagKey = AdConfig.te;
        if ((Boolean) ConfigProvider2.c().d(flagKey)) {
            this.viewRef = new WeakReference((View) view);
        } else {
            // With the flag off at construction, no view is kept, so a later event with the flag
            // on passes null to l.
            this.viewRef = new WeakReference((View) null);
        }
    }

    @Override
    public final void onEvent(Object eventName, Map map) {
        final n3u webView = (n3u) this.webViewRef.get();
        if (webView != null) {
            webView.o().zza();
            FlagKey flagKey = AdConfig.te;
            if ((Boolean) ConfigProvider2.c().d(flagKey)) {
                webView.l((View) this.viewRef.get());
            }
        }
    }
}
