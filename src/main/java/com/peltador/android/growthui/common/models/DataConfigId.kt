package com.peltador.android.growthui.common.models

/**
 * Names one growth screen's remote configuration. Saved state carries it as an enum or by its name.
 */
enum class DataConfigId {
    AllAccess,
    AllAccessV2,
    AllAccessLandingPageAsPaywall,
    AllAccessPaywall,
    AllAccessPostLogin,
    AllAccessPostRegistration,
    CompanyPartnership,
    FullScreenSaleTakeover,
    GamesV2,
    GamesPostLoginV2,
    GamesPostRegistrationV2,
    PlayTab,
    PostFreeMonthInterstitial,
    Regibundle,
    WordlebotPaywall,
}
