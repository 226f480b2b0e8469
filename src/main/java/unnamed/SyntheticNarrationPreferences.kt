package unnamed

/**
 * The listen preferences that ObserveShowAndEpisodeListUseCase reads (the decompiled code named this
 * type PageInfo2, the type the entitlements client is bound to; [EntitlementsPageInfoClient] implements both).
 */
interface SyntheticNarrationPreferences {

    /** When false, episodes past the two newest of a show are marked as synthetic narration. */
    fun isSyntheticNarrationEnabled(): Boolean
}
