package unnamed

/**
 * The listen preferences that ObserveShowAndEpisodeListUseCase reads (the decompiled code named this
 * type PageInfo2, a name the entitlements client's interface holds in the built tree).
 */
interface SyntheticNarrationPreferences {

    /** When false, episodes past the two newest of a show are marked as synthetic narration. */
    fun isSyntheticNarrationEnabled(): Boolean
}
