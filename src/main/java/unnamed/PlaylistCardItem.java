package unnamed;

/**
 * A page of the video playlist pager: a video reference or an ad card (the playlist's
 * {@link com.peltador.android.media.vrvideo.ui.viewmodels.CardItem}s are these).
 */
public interface PlaylistCardItem {
}
