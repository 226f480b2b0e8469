/*
 * Factories for serial descriptors that reject blank serial names by reporting through
 * ArgumentChecks.fail and then returning null. createPrimitiveDescriptor hands valid names to
 * SerializerRegistry. The two builder functions run the caller's lambda on a fresh
 * SerialDescriptorBuilder and wrap the result in a SerialDescriptorImpl. The first is fixed to
 * StructureKind.CLASS; the second takes any kind except CLASS. The ignore functions serve as empty
 * default lambdas.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * No-op default builder lambda, so a descriptor can be built without configuring the builder.
 */
fun ignoreBuilder(builder: SerialDescriptorBuilder) {
}

fun ignoreBuilderAlt(builder: SerialDescriptorBuilder) {
}

fun createPrimitiveDescriptor(serialName: kotlin.String, primitiveKind: PrimitiveKind): SerialDescriptor? {
    // isBlank rejects both "" and whitespace-only names such as "  ".
    if (serialName.isBlank()) {
        ArgumentChecks.fail("Blank serial names are prohibited")
        return null
    }
    return SerializerRegistry.createPrimitiveDescriptor(serialName, primitiveKind)
}

inline fun buildSerialDescriptor(
    serialName: String,
    vararg descriptors: SerialDescriptor,
    builder: SerialDescriptorBuilder.() -> Unit = ::ignoreBuilder
): SerialDescriptor? {
    if (serialName.isBlank()) {
        ArgumentChecks.fail("Blank serial names are prohibited")
        return null
    }
    val serialDescriptorBuilder = SerialDescriptorBuilder(serialName)
    // The lambda runs before elements.size is read, so every element it adds is counted in the
    // descriptor.
    builder(serialDescriptorBuilder)

    return SerialDescriptorImpl(
        serialName,
        StructureKind.CLASS,
        serialDescriptorBuilder.elements.size,
        descriptors.asList(),
        serialDescriptorBuilder
    )
}

inline fun buildSerialDescriptorWithKind(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: SerialDescriptor,
    builder: SerialDescriptorBuilder.() -> Unit = ::ignoreBuilderAlt
): SerialDescriptor? {
    if (serialName.isBlank()) {
        ArgumentChecks.fail("Blank serial names are prohibited")
        return null
    }
    // CLASS is refused here, and callers are pointed to the dedicated class builder.
    if (kind == StructureKind.CLASS) {
        ArgumentChecks.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
        return null
    }
    val serialDescriptorBuilder = SerialDescriptorBuilder(serialName)
    builder(serialDescriptorBuilder)

    // The vararg type parameters become the descriptor's list, and the builder itself is passed
    // along with its element count.
    return SerialDescriptorImpl(
        serialName,
        kind,
        serialDescriptorBuilder.elements.size,
        typeParameters.asList(),
        serialDescriptorBuilder
    )
}
