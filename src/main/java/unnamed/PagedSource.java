/*
 * Describes a source loaded by cursor. loadNext and loadPrevious reuse loadPaged with an
 * index-stepping function that maps the current index and list size to the index to load.
 */
package unnamed;

import io.reactivex.Single;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public interface PagedSource {

    Single loadInitial();

    default Single loadNext(String key) {
        return loadPaged(key, PagedSource::nextIndex);
    }

    default Single loadPrevious(String key) {
        return loadPaged(key, PagedSource::previousIndex);
    }

    Single fetchItems(String cursor);

    Single fetchCount(String cursor);

    Single loadPaged(String cursor, Function2<Integer, Integer, Integer> indexToLoad);

    default boolean isPodcast(String cursor) {
        // Case-insensitive match on "podcast" anywhere in the cursor.
        return StringsKt.contains(cursor, "podcast", true);
    }

    static int previousIndex(int index, int size) {
        // Steps back one index, with 0 for any index at or below 0 or past the end. For example,
        // (3, 5) gives 2 and (0, 5) gives 0.
        return index == 0 || index < 0 || (index - 1) >= size ? 0 : (index - 1);
    }

    static int nextIndex(int index, int size) {
        // Steps forward one index and wraps to 0 at the end, with -1 also mapping to 0. For
        // example, (2, 5) gives 3 and (4, 5) gives 0.
        return index == -1 || (index + 1) >= size ? 0 : (index + 1);
    }
}
