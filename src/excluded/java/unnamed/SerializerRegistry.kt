/*
 * Creates named primitive serial descriptors and looks up serializers by CallableDescriptor key.
 * Before a descriptor is made, its serial name is compared with the descriptor name of every
 * serializer in serializersByClass, and a clash goes to ArgumentChecks.fail.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

val serializersByClass: Map<CallableDescriptor<*>, KSerializer<*>> = emptyMap()

fun register(name: String, kind: PrimitiveSerialKind): SerialDescriptor {
    // The uniqueness check runs before construction, so a clashing name is reported before any
    // descriptor exists.
    checkNameUniqueness(name)
    return NamedPrimitiveDescriptor(name, kind)
}

fun getSerializer(callableDescriptor: CallableDescriptor<*>): KSerializer<*>? {
    // Returns null when no serializer is stored under that key.
    return serializersByClass[callableDescriptor]
}

fun checkNameUniqueness(name: String) {
    for (serializer in serializersByClass.values) {
        if (name == serializer.descriptor.serialName) {
            ArgumentChecks.fail("""
                The name of serial descriptor should uniquely identify associated serializer.
                For serial name $name there already exists ${serializer::class.simpleName}.
                Please refer to SerialDescriptor documentation for additional information.
            """.trimIndent())
            // If fail returns, the loop stops at the first clashing serializer, so a name is
            // reported once.
            break
        }
    }
}
