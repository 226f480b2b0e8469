package unnamed

/**
 * Drives one view of type [V]: [bind] hands it the view, [unbind] lets go of it.
 */
interface Presenter<V> {
    fun bind(view: V)

    fun unbind()
}
