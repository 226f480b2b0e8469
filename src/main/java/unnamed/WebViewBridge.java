package unnamed;

import kotlin.coroutines.Continuation;

import android.webkit.WebView;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public interface WebViewBridge {
    // Fills in the main dispatcher when bit 4 of the mask marks it as defaulted.
    static Object callAsync$default(WebViewBridge bridge, WebView webView, String str, CoroutineDispatcher dispatcher, Continuation continuation, int i, Object obj) {
        // A non-null marker means a super call with default arguments, which is rejected with an
        // UnsupportedOperationException without calling through.
        if (obj != null) {
            ThrowHelper.throwUnsupported("Super calls with default arguments not supported in this target, function: callAsync");
            return null;
        }
        if ((i & 4) != 0) {
            dispatcher = Dispatchers.getMain();
        }
        return bridge.callAsync(webView, str, dispatcher, continuation);
    }

    void attach(WebView WebView);

    void detach(WebView WebView);

    Object callAsync(WebView WebView, String str, CoroutineDispatcher dispatcher, Continuation continuation);
}
