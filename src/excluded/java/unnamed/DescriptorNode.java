/*
 * Descriptor contract that adds reset, snapshot, and applying a value under a Key3.
 */
package unnamed;

public interface DescriptorNode extends BaseDescriptor, Resettable {
   DescriptorNode reset();

   DescriptorNode snapshot();

   Object apply(Key3 key, Object value);
}
