/*
 * Serial descriptor that reports the name kotlin.Array and hands the given element descriptor,
 * with null, to SerialDescriptorBase.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayDescriptor extends SerialDescriptorBase {
    @Override
    public String serialName() {
        return "kotlin.Array";
    }

    public ArrayDescriptor(SerialDescriptor serialDescriptor) {
        super(serialDescriptor, null);
    }
}
