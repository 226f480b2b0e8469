/*
 * Contract for attaching a view, loading URLs, sending events with a data map and error code, and
 * destroying the web view.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzccb;

import java.util.Map;

public interface AdWebViewBridge {
  void attachView(View view);

  void sendEvent(String event, Map data, int errorCode);

  void loadUrl(String url);

  zzccb getWebView();

  boolean isDestroyed();

  void destroy();
}
