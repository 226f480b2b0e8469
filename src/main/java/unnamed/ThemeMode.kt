/*
 * Two fixed theme choices, so a when over them can be exhaustive.
 */
package unnamed

sealed class ThemeMode {

    data object Light : ThemeMode()

    data object Standard : ThemeMode()
}
