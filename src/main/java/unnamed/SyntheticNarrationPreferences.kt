package unnamed

/**
 * The listen preferences that ObserveShowAndEpisodeListUseCase reads ([EntitlementsPageInfoClient]
 * implements both this and PageInfo2, the type the entitlements client is bound to).
 */
interface SyntheticNarrationPreferences {

    /** When false, episodes past the two newest of a show are marked as synthetic narration. */
    fun isSyntheticNarrationEnabled(): Boolean
}
