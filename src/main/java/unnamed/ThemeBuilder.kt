package unnamed

/** Builds a [ButtonTheme] from the overrides collected so far. */
fun interface ThemeBuilder {
    fun build(): ButtonTheme
}
