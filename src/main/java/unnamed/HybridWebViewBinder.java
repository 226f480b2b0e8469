/*
 * Declares one operation, bind, which receives a HybridWebView to act on.
 */
package unnamed;

import com.peltador.android.readerhybrid.HybridWebView;

public interface HybridWebViewBinder {

    void bind(HybridWebView webView);
}
