/*
 * Looks up root, child and parent records by DescriptorName and exposes three sets of ids.
 * EmptyProviderLookup is a singleton that finds nothing.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface ProviderLookup {
    RootRecord findRoot(DescriptorName descriptorName);

    Collection findChildren(DescriptorName descriptorName);

    ParentRecord findParent(DescriptorName descriptorName);

    Set getRootIds();

    Set getLeafIds();

    Set getSiblingIds();

    /**
     * Every lookup returns null, children are an empty list and all three id sets are empty, so a
     * caller gets no records without needing a null check on the lookup itself.
     */
    public static final class EmptyProviderLookup implements ProviderLookup {
        public static final EmptyProviderLookup INSTANCE = new EmptyProviderLookup();

        @Override
        public RootRecord findRoot(DescriptorName id) {
            return null;
        }

        @Override
        public List findChildren(DescriptorName parentId) {
            // The return type is narrowed from Collection to List.
            return CollectionsKt.emptyList();
        }

        @Override
        public ParentRecord findParent(DescriptorName childId) {
            return null;
        }

        @Override
        public Set getRootIds() {
            return SetsKt.emptySet();
        }

        @Override
        public Set getLeafIds() {
            return SetsKt.emptySet();
        }

        @Override
        public Set getSiblingIds() {
            return SetsKt.emptySet();
        }
    }
}
