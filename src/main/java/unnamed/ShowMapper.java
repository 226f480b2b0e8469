/*
 * Converts stored ShowEntity records into domain Show objects, one at a time or a whole list kept
 * in the same order.
 */
package unnamed;

import com.peltador.android.listen.domain.model.Show;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class ShowMapper {
    public static final Show toShow(ShowEntity showEntity) {
        return new Show(showEntity.getName(), showEntity.getUri(), showEntity.getUrl(), showEntity.getSummary(), showEntity.getPromoImageLarge(), showEntity.isFeatured(), showEntity.getSortWeight());
    }

    public static final List<Show> toShows(List<ShowEntity> list) {
        // Presizes to the list's size, since collectionSizeOrDefault falls back to 10 only for
        // non-collection iterables; an empty input gives an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ShowEntity showEntity : list) {
            arrayList.add(toShow(showEntity));
        }
        return arrayList;
    }
}
