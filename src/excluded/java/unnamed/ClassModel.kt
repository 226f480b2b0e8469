/*
 * Holds a mutable description of one class: its name, label, signature, type and flag bits,
 * separate lists for each kind of member, and the pending, completed and items lists that
 * ItemLists requires. Callers fill it in field by field.
 */
package unnamed

class ClassModel : ItemLists {

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var name: String

    var label: String? = null

    var signature: String? = null

    var type: TypeNode? = null

    var flags: Int = 0

    val classes: MutableList<Any?> = ArrayList(0)

    val functions: MutableList<Any?> = ArrayList(1)

    override val pending = mutableListOf<Any?>()

    override val completed = mutableListOf<Any?>()

    override val items: MutableList<Any?> = ArrayList(0)

    val typeAliases: MutableList<Any?> = ArrayList(1)

    val constructors: MutableList<Any?> = ArrayList(0)

    val typeParameters: MutableList<Any?> = ArrayList(0)

    val valueParameters: MutableList<Any?> = ArrayList(0)

    val properties: MutableList<Any?> = ArrayList(0)

    val nestedClasses: MutableList<Any?> = ArrayList(0)

    val enumEntries: MutableList<Any?> = ArrayList(0)

    val annotations: MutableList<Any?> = ArrayList(0)

    val extensions: MutableMap<Any?, Any?> = LinkedHashMap(0)

    /**
     * Computed once per instance, at construction, by passing each class extension from
     * ParameterRegistry through getEnumEntryExtensions.
     */
    val kinds = ParameterRegistry.getClassExtensions().map(ParameterRegistry::getEnumEntryExtensions)
}
