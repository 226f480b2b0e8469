/*
 * Orders descriptors by deprecation level. When the levels tie, a descriptor that is not hidden
 * compares greater than one that is.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue;

public abstract class DeprecatableDescriptor implements Comparable<DeprecatableDescriptor> {
    public abstract DeprecationLevelValue deprecationLevel();

    public abstract boolean isHidden();

    @Override
    public int compareTo(DeprecatableDescriptor other) {
        int compareTo = deprecationLevel().compareTo(other.deprecationLevel());
        // Example with equal levels: if this is not hidden and other is hidden, the result is 1.
        // If this is hidden and other is not, the result stays 0.
        return (compareTo != 0 || isHidden() || !other.isHidden()) ? compareTo : 1;
    }
}
