package unnamed

/**
 * A dev-settings entry that holds other entries; the search indexes its children too when
 * [shouldIndexChildren] is true.
 */
interface SectionGroup : SectionState {
    fun shouldIndexChildren(): Boolean

    fun children(): List<SectionState>
}
