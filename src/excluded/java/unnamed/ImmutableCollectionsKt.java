/*
 * Helpers that produce ImmutableList2 values from arrays and iterables, reusing the input when it
 * already is one and copying otherwise. Every result starts from ImmutableListFactory.empty() or
 * from a given list. Elements are added either with addAll or through a builder.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;
import java.util.Collection;

public abstract class ImmutableCollectionsKt {
    public static final ImmutableList2 emptyImmutableList() {
        ImmutableList2 empty = ImmutableListFactory.empty();
        return empty;
    }

    public static final ImmutableList2 immutableListOf(Object... objArr) {
        objArr.getClass();
        return ImmutableListFactory.empty().addAll((Collection) ArrayUtils2.asList(objArr));
    }

    public static final ImmutableList2 plusAll(ImmutableList2 immutableList2, Iterable iterable) {
        immutableList2.getClass();
        iterable.getClass();
        // A Collection is added in a single addAll call. Any other Iterable goes, together with a
        // builder taken from the list, to kotlin.collections.d.D, and the builder's build() result
        // is returned.
        if (((iterable instanceof Collection) ? (Collection) iterable : null) != null) {
            return immutableList2.addAll((Collection) iterable);
        }
        ImmutableList2.ImmutableListBuilder builder = immutableList2.builder();
        kotlin.collections.d.D(builder, iterable);
        return builder.build();
    }

    public static final ImmutableList asImmutableList(Iterable iterable) {
        iterable.getClass();
        // A ImmutableList is returned as is. Anything else is copied.
        ImmutableList rowList = (ImmutableList) (!(iterable instanceof ImmutableList) ? null : iterable);
        return rowList == null ? toImmutableList(iterable) : rowList;
    }

    public static final ImmutableList2 toImmutableList(Iterable iterable) {
        iterable.getClass();
        // An ImmutableList2 is returned unchanged, and a builder is turned into a list with
        // build(). Only other iterables fall through to plusAll on an empty list, so the copy
        // happens only in that last case.
        ImmutableList2 immutableList2 = (ImmutableList2) (!(iterable instanceof ImmutableList2) ? null : iterable);
        if (immutableList2 == null) {
            ImmutableList2.ImmutableListBuilder immutableListBuilder = (ImmutableList2.ImmutableListBuilder) (!(iterable instanceof ImmutableList2.ImmutableListBuilder) ? null : iterable);
            immutableList2 = immutableListBuilder == null ? null : immutableListBuilder.build();
        }
        return immutableList2 == null ? plusAll(emptyImmutableList(), iterable) : immutableList2;
    }
}
