package unnamed

/**
 * The heading a developer-settings row is listed under: a heading text of its own, or the
 * screen's default (none).
 */
sealed class DevSettingSection {
    data class Text(val text: String) : DevSettingSection()

    data object Default : DevSettingSection()

    /** The category the settings screen lists the row under; null for the default. */
    fun category(): FunctionCategory? = when (this) {
        is Text -> FunctionCategory.CustomTitle(text)
        Default -> null
    }
}
