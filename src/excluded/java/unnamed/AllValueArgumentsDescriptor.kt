/*
 * Holds one lazily computed argument map: the argument's resolved value under a single name, or an
 * empty map when resolution returns null.
 */
package unnamed

class AllValueArgumentsDescriptor(
    containingClass: DescriptorScope,
    constructor: DeclarationContext
) : BaseDescriptor(constructor, containingClass, KnownNames.Annotations.descriptorName) {

    override val allValueArguments by constructor.storage().lazyValue {
        ArgumentValues.repository.resolve(argument())?.let { mapOf(ArgumentNames.repository.valueName() to it) }
            ?: emptyMap()
    }
}
