package unnamed

/**
 * One choice of a developer-settings choice list: its title, and the value stored in preferences
 * when it is chosen.
 */
data class ChoiceOption(
    private val title: String,
    private val prefValue: String,
    private val requestRestart: Boolean = false,
) : PreferenceItem {
    override fun getTitle(): String = title

    override fun getSummary(): String = prefValue

    override fun getPrefValue(): String = prefValue

    override fun getRequestRestart(): Boolean = requestRestart
}

/** The choice of an enum constant: titled and stored by its name. */
fun choiceOf(value: Enum<*>): ChoiceOption = ChoiceOption(value.name, value.name)
