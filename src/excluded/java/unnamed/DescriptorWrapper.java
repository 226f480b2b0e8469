/*
 * Marker interface adding no members to the descriptor interface it extends.
 */
package unnamed;

public interface DescriptorWrapper extends kotlin.reflect.jvm.internal.impl.descriptors.f {
}
