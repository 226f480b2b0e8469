package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.peltador.navigation.deeplink.DeepLinkManager;
import com.peltador.navigation.deeplink.base.DeepLinkHandler;

import kotlin.coroutines.Continuation;

/**
 * The dock's deep-link handler (set on the article and web screens): the dock's links are the app's
 * own deep links, resolved by the app's {@link DeepLinkManager} with the dock as their referring
 * source. A link no screen takes opens its web address in the browser, when it has one.
 */
public final class DockDeepLinkHandler implements DeepLinkHandler {
    private static final String REFERRING_SOURCE = "dock";

    private final DeepLinkManager deepLinkManager;

    public DockDeepLinkHandler(DeepLinkManager deepLinkManager) {
        this.deepLinkManager = deepLinkManager;
    }

    @Override
    public boolean canHandle(Uri uri) {
        return deepLinkManager.canHandle(uri);
    }

    /**
     * Opened as a new task, the screen starts one of its own; otherwise it opens over the current
     * screen, so back returns there.
     */
    @Override
    public Object resolveIntent(Context context, Uri uri, String sURI, boolean openingNewTask,
                                Continuation<? super Intent> continuation) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri)
                .putExtra(DeepLinkManager.EXTRA_REFERRING_SOURCE, REFERRING_SOURCE);
        return deepLinkManager.resolveIntent(context, intent, !openingNewTask, sURI, continuation);
    }
}
