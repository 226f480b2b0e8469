package unnamed

/** A screen whose list can be let scroll or held still by its host. */
interface ScrollableRecyclerHost {
    fun setRecyclerScrollable(enable: Boolean)
}
