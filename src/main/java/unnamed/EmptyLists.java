package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's list builders (kotlin.collections.CollectionsKt) under the name its callers
 * use: the empty list under each of its names, a list of the given elements and a list's last index.
 */
public final class EmptyLists {
    private EmptyLists() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> emptyList() {
        return CollectionsKt.emptyList();
    }

    public static <T> List<T> empty() {
        return CollectionsKt.emptyList();
    }

    public static <T> List<T> of() {
        return CollectionsKt.emptyList();
    }

    public static <T> List<T> create() {
        return CollectionsKt.emptyList();
    }

    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }
}
