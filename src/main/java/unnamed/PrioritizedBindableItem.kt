package unnamed

/**
 * A list item that tells how it ranks among the items of a list (the carousels give theirs from
 * their rows and columns; lower values rank first). Not the analytics handlers' [PrioritizedItem],
 * which is the tracker base of the same first name.
 */
interface PrioritizedBindableItem {
    fun priority(): Int
}
