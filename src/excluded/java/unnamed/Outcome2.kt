/*
 * mapValues rebuilds either representation with every type passed through transform, keeping the
 * underlying property name and each field's name and order.
 */
package unnamed

sealed class Outcome2 {
    fun <R : ExtensionMarker> mapValues(transform: (ExtensionMarker) -> R): Outcome2 =
        when (this) {
            is InlineClassRepresentation ->
                InlineClassRepresentation(underlyingPropertyName, transform(underlyingType))
            is MultiFieldRepresentation -> MultiFieldRepresentation(fields.map { (name, type) -> name to transform(type) })
        }
}
