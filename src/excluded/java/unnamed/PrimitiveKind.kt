/*
 * Fixed set of singleton SerialKind values naming the primitive types a descriptor can represent,
 * BOOLEAN through STRING.
 */
package unnamed

sealed class PrimitiveKind : SerialKind() {
    object BOOLEAN : PrimitiveKind()

    object CHAR : PrimitiveKind()

    object BYTE : PrimitiveKind()

    object SHORT : PrimitiveKind()

    object INT : PrimitiveKind()

    object LONG : PrimitiveKind()

    object FLOAT : PrimitiveKind()

    object DOUBLE : PrimitiveKind()

    object STRING : PrimitiveKind()
}
