package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Checks for registered inline class descriptors.
 */
object InlineSerializers {

    /**
     * Set of registered inline class descriptors.
     */
    val descriptors = setOf(
        UIntValue.serializer().descriptor,
        HexFormatter.serializer().descriptor,
        UByteValue.serializer().descriptor,
        UShortValue.serializer().descriptor,
    )

    /**
     * Test that the given descriptor is inline and equal to [standardTypeDescriptor].
     */
    fun isInlineOfStandardType(descriptor: SerialDescriptor): Boolean =
        descriptor.isInline && descriptor == standardTypeDescriptor()


    /**
     * Test that the given descriptor is a registered inline class.
     */
    fun isRegisteredInline(descriptor: SerialDescriptor): Boolean =
        descriptor.isInline && descriptor in descriptors
}
