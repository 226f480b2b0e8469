/*
 * Orders two ClassDescriptor values by passing what DescriptorUtilsKt.n(...).a() gives for each to
 * ComparisonUtils.compareValues; an argument of any other type fails the cast.
 */
package unnamed;

import java.util.Comparator;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public final class SubclassComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonUtils.compareValues(DescriptorUtilsKt.n((ClassDescriptor) obj).a(), DescriptorUtilsKt.n((ClassDescriptor) obj2).a());
    }
}
