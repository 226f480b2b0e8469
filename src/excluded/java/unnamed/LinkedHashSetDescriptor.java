/*
 * Serial descriptor for LinkedHashSet that passes the element descriptor to the base class and
 * reports the name "kotlin.collections.LinkedHashSet".
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LinkedHashSetDescriptor extends SerialDescriptorBase {
	public LinkedHashSetDescriptor(SerialDescriptor descriptor) {
		super(descriptor, null);
		descriptor.getClass();
	}

	@Override
	public String serialName() {
		return "kotlin.collections.LinkedHashSet";
	}
}
