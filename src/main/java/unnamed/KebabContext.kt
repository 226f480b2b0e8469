package unnamed

/**
 * Where a kebab action sheet was opened: the event context its events name as the module, the
 * label of the page the tap happened on, and whether the item sat in a recirculation module.
 */
interface KebabContext {
    val eventContext: String?
    val interactionLabel: String?
    val isRecirc: Boolean
}
