package unnamed

/**
 * The games' repository as the daily games view model takes it: the game cards with the reader's
 * progress and their reload, as [PlayTabUseCase] gives them (the games repository binding serves both).
 */
interface GamesRepository : PlayTabUseCase
