/*
 * Declares an immutable list that can add many elements at once and can hand out a mutable List
 * builder. Calling build on that builder gives back an ImmutableList2, so changes can be batched
 * on the builder and then frozen.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;
import java.util.Collection;
import java.util.List;

public interface ImmutableList2 extends ImmutableList, Collection, Collection2 {

    public static abstract class ImmutableListHelper {
        /**
         * Shared subList for implementers, delegating to the ImmutableList defaults.
         */
        public static ImmutableList subList(ImmutableList2 list, int fromIndex, int toIndex) {
            return ImmutableList.DefaultImpls.subList(list, fromIndex, toIndex);
        }
    }

    ImmutableList2 addAllElements(Collection elements);

    ImmutableList2.ImmutableListBuilder builder();

    /**
     * A mutable List view used to collect changes before build turns them back into an
     * ImmutableList2.
     */
    public interface ImmutableListBuilder extends List, Collection, MutableElementList, ElementCollectionBuilder {
        ImmutableList2 build();
    }
}
