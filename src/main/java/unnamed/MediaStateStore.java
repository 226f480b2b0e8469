package unnamed;

import com.peltador.android.media.common.NYTMediaItem;

/**
 * The items MediaCompositeTracker follows: track adds an item, remove drops it; while isTracking
 * holds, a state change reports the item active instead of saving its progress.
 */
public interface MediaStateStore {

    void track(NYTMediaItem item);

    boolean isTracking();

    void remove(NYTMediaItem item);
}
