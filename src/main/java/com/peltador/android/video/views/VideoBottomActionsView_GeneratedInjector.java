package com.peltador.android.video.views;

/**
 * Hilt's injector entry for {@link VideoBottomActionsView}, implemented by the view component.
 * BaseVideoActionsLayout casts its generated component to this type to inject the view.
 */
public interface VideoBottomActionsView_GeneratedInjector {
    void injectVideoBottomActionsView(VideoBottomActionsView videoBottomActionsView);
}
