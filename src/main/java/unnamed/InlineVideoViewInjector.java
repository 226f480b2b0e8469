package unnamed;

import com.peltador.android.video.views.InlineVideoDelegate;
import com.peltador.android.video.views.InlineVideoView;

/**
 * Hilt's injector of {@link InlineVideoView}: the view component implements
 * {@link #injectInlineVideoView}, which sets the view's delegate through
 * {@link #injectInlineVideoController}.
 */
public interface InlineVideoViewInjector {
    /** Injects the view and gives it back (the graph's form). */
    InlineVideoView injectInlineVideoView(InlineVideoView inlineVideoView);

    static void injectInlineVideoController(InlineVideoView instance, InlineVideoDelegate delegate) {
        instance.delegate = delegate;
    }
}
