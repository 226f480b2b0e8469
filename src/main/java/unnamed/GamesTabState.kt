/*
 * Four stateless singleton states for the games tab, plus GamesTabbed, which carries its
 * PagerContent.
 */
package unnamed

sealed interface GamesTabState {
    object Idle : GamesTabState

    object Loading : GamesTabState

    object Failed : GamesTabState

    object Empty : GamesTabState

    data class GamesTabbed(val productTabs: PagerContent) : GamesTabState
}
