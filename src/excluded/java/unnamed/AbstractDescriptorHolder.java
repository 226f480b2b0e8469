/*
 * Declares a data component subtype that must supply a DescriptorInfo.
 */
package unnamed;

public abstract class AbstractDescriptorHolder extends DataComponents {
    public abstract DescriptorInfo getDescriptor();
}
