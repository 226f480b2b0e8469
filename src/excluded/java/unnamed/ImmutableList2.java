package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * List type whose changes go through addAllElements or a builder.
 */
public interface ImmutableList2 extends CommentRowList, Collection, Collection2 {

    public static abstract class ImmutableListHelper {
        /**
         * Shared subList for implementers, delegating to the CommentRowList defaults.
         */
        public static CommentRowList subList(ImmutableList2 list, int fromIndex, int toIndex) {
            return CommentRowList.Defaults.subList(list, fromIndex, toIndex);
        }
    }

    ImmutableList2 addAllElements(Collection elements);

    ImmutableList2.ImmutableListBuilder builder();

    public interface ImmutableListBuilder extends List, Collection, MutableElementList, ElementCollectionBuilder {
        ImmutableList2 build();
    }
}
