/*
 * Interface with one bind method that accepts a PurrUIWebViewActivity; implementations define what
 * binding does.
 */
package unnamed;

import com.peltador.subauth.ui.purr.webview.PurrUIWebViewActivity;

public interface WebViewBinder {

  void bind(PurrUIWebViewActivity activity);
}
