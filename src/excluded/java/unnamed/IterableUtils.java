/*
 * Static Iterable helpers that read Lists by index, answer empty Collections directly, and
 * otherwise pass a fresh iterator to Guava's Iterators. removeIf on a random-access list compacts
 * kept elements toward the front in place and clears the tail. If the list refuses set, it
 * switches to removeIfFallback.
 */
package unnamed;

import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class IterableUtils {

    public static <T> boolean all(Iterable<T> iterable, Predicate2<? super T> predicate) {
        return Iterators.b(iterable.iterator(), predicate);
    }

    public static <E> Collection<E> toCollection(Iterable<E> iterable) {
        // A Collection is returned as the same object, not copied.
        return (iterable instanceof Collection)
                ? (Collection<E>) iterable
                : Lists.i(iterable.iterator());
    }

    public static <E> Iterable<E> filter(final Iterable<E> iterable, final Predicate2<? super E> predicate) {
        Preconditions5.checkNotNull(iterable);
        Preconditions5.checkNotNull(predicate);
        return new FluentIterable<E>() {
            @Override
            public Iterator<E> iterator() {
                return Iterators.i(iterable.iterator(), predicate);
            }

        };
    }

    public static <T> T getNext(Iterable<? extends T> iterable, T defaultValue) {
        return Iterators.m(iterable.iterator(), defaultValue);
    }

    public static <T> T getLastOrNull(Iterable<T> iterable) {

        if (iterable instanceof List) {
            List<T> list = (List<T>) iterable;
            // An empty List calls EmptyCheck.onEmpty and then yields null.
            if (list.isEmpty()) {
                EmptyCheck.onEmpty();
                return null;
            }
            return lastOf(list);
        }

        return Iterators.k(iterable.iterator());
    }

    public static <T> T getLastOrDefault(Iterable<? extends T> iterable, T defaultValue) {

        if (iterable instanceof Collection) {
            Collection<? extends T> collection = (Collection<? extends T>) iterable;
            // An empty Collection returns the default without iterating.
            if (collection.isEmpty()) {
                return defaultValue;
            }
            if (iterable instanceof List) {
                return lastOf(Lists.a(iterable));
            }
        }
        return Iterators.l(iterable.iterator(), defaultValue);
    }

    public static <T> T lastOf(List<? extends T> list) {
        // For an empty list this asks for index -1.
        return list.get(list.size() - 1);
    }

    public static <T> T getOnlyElement(Iterable<? extends T> iterable) {
        return Iterators.n(iterable.iterator());
    }

    public static <T> boolean removeIf(Iterable<T> iterable, Predicate2<? super T> predicate) {
        if (iterable instanceof RandomAccess && iterable instanceof List) {
            return removeIfRandomAccess((List<T>) iterable, Preconditions5.checkNotNull(predicate));
        }
        return Iterators.r(iterable.iterator(), predicate);
    }

    /**
     * Example removing x from [a, x, b]: a stays in place (to=1) and x is skipped. b is copied to
     * slot 1 (to=2), then subList(2, 3) is cleared, leaving [a, b]. The result is true because
     * from=3 differs from to=2.
     */
    public static <T> boolean removeIfRandomAccess(List<T> list, Predicate2<? super T> predicate) {
        int from = 0;
        int to = 0;
        for (; from < list.size(); from++) {
            T element = list.get(from);
            if (!predicate.apply(element)) {
                // Until the first removal, each kept element is already in place, so nothing is
                // written.
                if (from > to) {
                    try {
                        list.set(to, element);
                    } catch (UnsupportedOperationException impossible) {
                        // Slots below to already hold kept elements. Since from exceeds to,
                        // something was dropped, hence true.
                        removeIfFallback(list, predicate, to, from);
                        return true;
                    } catch (IllegalArgumentException impossible) {
                        removeIfFallback(list, predicate, to, from);
                        return true;
                    }
                }
                to++;
            }
        }
        // Everything from to onward is either a removed element or a stale copy of a kept one.
        list.subList(to, list.size()).clear();
        return from != to;
    }

    /**
     * Removes backward so the indices still to visit stay put. It first drops matches after
     * readFrom, then slots readFrom - 1 down to writeTo, which hold dropped elements or originals
     * already copied lower.
     */
    public static <T> void removeIfFallback(List<T> list, Predicate2<? super T> predicate, int writeTo, int readFrom) {
        for (int i = list.size() - 1; i > readFrom; i--) {
            if (predicate.apply(list.get(i))) {
                list.remove(i);
            }
        }
        for (int i = readFrom - 1; i >= writeTo; i--) {
            list.remove(i);
        }
    }

    public static Object[] toArray2(Iterable<?> iterable) {
        return toCollection(iterable).toArray();
    }

    public static String toStringOf(Iterable<?> iterable) {
        return Iterators.t(iterable.iterator());
    }
}
