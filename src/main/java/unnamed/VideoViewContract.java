package unnamed;

import com.peltador.android.media.common.NYTMediaItem;

/**
 * A view that shows one video: a cover over a player, which it binds to a media item and can
 * show again, resume and inset from the screen's edges.
 */
public interface VideoViewContract {
    void bind(NYTMediaItem mediaItem, VideoCoverItem videoCoverItem);

    void showCover();

    void onCoverHidden();

    void onCoverShown();

    boolean isCoverVisible();

    void resume();

    void setEdgeInset(int startEndInsetPx);
}
