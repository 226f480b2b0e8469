/*
 * Pushes the section's category down to every item, once at construction and again on each
 * setSection, so items list under the section's current category. A restart is requested when
 * either the section's own flag or any item's flag is set.
 */
package unnamed

/**
 * A titled group of developer-settings rows that a feature contributes to the settings screen,
 * listed under [functionCategory].
 */
class DevSettingsSection(
    private val title: String,
    val items: List<DevSettingItem>,
    functionCategory: FunctionCategory,
) : SectionState {
    private var section: FunctionCategory = functionCategory
    private var requestRestart: Boolean = false

    init {
        items.forEach { it.section = functionCategory }
    }

    override fun getId(): String = title

    override fun getTitle(): String = title

    override fun getSection(): FunctionCategory = section

    override fun setSection(section: FunctionCategory) {
        this.section = section
        items.forEach { it.section = section }
    }

    /**
     * Example: with the own flag false and one of three items flagged, this returns true.
     * setRequestRestart(false) does not clear the items' flags.
     */
    override fun getRequestRestart(): Boolean = requestRestart || items.any { it.requestRestart }

    override fun setRequestRestart(requestRestart: Boolean) {
        this.requestRestart = requestRestart
    }
}
