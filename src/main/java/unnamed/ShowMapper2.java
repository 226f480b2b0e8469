/*
 * Maps a Show to a ShowMiniLockup, flagging it when the show's URI is in the given set; the
 * $default form uses an empty set instead when bit 0 of the mask is set.
 */
package unnamed;

import kotlin.collections.SetsKt;
import com.peltador.android.listen.domain.model.Show;

import java.util.Set;

public abstract class ShowMapper2 {
    public static final ShowMiniLockup toShowItem(Show show, Set set) {
        return new ShowMiniLockup(show.getUri(), show.getName(), show.getImageUrl(), set.contains(show.getUri()), false);
    }

    public static ShowMiniLockup toShowItem$default(Show show, Set set, int i, Object obj) {
        if ((i & 1) != 0) {
            set = SetsKt.emptySet();
        }
        return toShowItem(show, set);
    }
}
