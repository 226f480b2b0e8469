package unnamed;

import com.peltador.android.video.views.VideoControlView;

/**
 * Hilt's injector entry for {@link VideoControlView}, implemented by the view component;
 * ComponentFrameLayout casts its generated component to this type to inject the view.
 */
public interface VideoControlViewComponent {
    void inject(VideoControlView videoControlView);
}
