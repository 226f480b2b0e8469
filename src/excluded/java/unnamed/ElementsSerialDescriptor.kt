/*
 * Describes an enum-kind serial type whose elements each get an object descriptor named from the
 * type and element names. Equality requires another enum-kind descriptor with the same serial name
 * and element names, and the hash mixes the serial name with every element name.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

internal class ElementsSerialDescriptor(serialName: String, elementsCount: Int) :
    GeneratedSerialDescriptor(
        serialName,
        elementsCount = elementsCount
    ) {

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return elementDescriptors[index]
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) {
            return false
        }
        if (other !is SerialDescriptor) {
            return false
        }
        if (other.kind !== SerialKind.ENUM) {
            return false
        }
        return serialName == other.serialName && cachedSerialNames(this) == cachedSerialNames(
            other
        )
    }

    override fun hashCode(): Int {
        var result = serialName.hashCode()
        var namesHash = 1
        for (name in elementNamesOf(this)) {
            namesHash = 31 * namesHash + (name?.hashCode() ?: 0)
        }
        result = 31 * result + namesHash
        return result
    }

    override fun toString() = elementNamesOf(this)
        .joinToString(", ", "$serialName(", ")")

    /**
     * Built once on first access; in a type named Color, an element Red gets an object descriptor
     * named Color.Red.
     */
    val elementDescriptors: Array<SerialDescriptor> by lazy {
        Array(elementsCount) {
            buildSerialDescriptor("$serialName.${getElementName(it)}", StructureKind.OBJECT)
        }
    }

    override val kind: SerialKind = SerialKind.ENUM
}
