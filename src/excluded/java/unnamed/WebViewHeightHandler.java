/*
 * Message handler that parses the map's height entry and compares it with the value the held p3
 * instance returns from n1(). Only when they differ does it pass the number to o1() and request a
 * layout.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;
import java.util.Objects;

public final class WebViewHeightHandler implements Consumer2 {
    public final com.google.android.gms.internal.ads.p3 webView;

    public WebViewHeightHandler(com.google.android.gms.internal.ads.p3 webView) {
        Objects.requireNonNull(webView);
        this.webView = webView;
    }

    @Override // unnamed.Consumer2
    public final void accept(Object owner, Map obj) {
        OverlayOwner overlayOwner = (OverlayOwner) owner;
        if (obj != null) {
            String str = (String) obj.get("height");
            // A null map, or a missing or empty height, does nothing.
            if (!TextUtils.isEmpty(str)) {
                try {
                    int parseInt = Integer.parseInt(str);
                    com.google.android.gms.internal.ads.p3 view = this.webView;
                    // Reading n1() and calling o1() under the p3 instance's lock makes them one
                    // step for other code synchronized on it.
                    synchronized (view) {
                        int currentHeight = view.n1();
                        if (currentHeight != parseInt) {
                            view.o1(parseInt);
                            view.requestLayout();
                        }
                    }
                } catch (Exception e) {
                    int i = ErrorLogger2.logLevel;
                    AdsLog.warnWithThrowable("Exception occurred while getting webview content height", e);
                }
            }
        }
    }
}
