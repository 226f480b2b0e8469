/*
 * Names each diagnostic field and pairs it with the label text shown for it.
 */
package com.peltador.android.feedback.diagnostics

/**
 * Declaration order sets each key's ordinal and the order that entries and values() return.
 */
enum class DiagnosticFieldKey(val label: String) {
    AppName("App Name"),
    BuildConfig("Build Config"),
    AgentId("Agent ID"),
    Locale("Locale"),
    Timezone("Timezone"),
    TalkBack("TalkBack"),
    BoldText("Bold Text"),
    SubscriptionLevel("Subscription Level"),
    EntitlementsLinked("Entitlements Linked"),
    EntitlementsAnon("Entitlements Anon"),
    AppPurchaseOtis("App Purchase OTIs"),
    AbTests("AB Tests"),
    StatsigAllocations("Statsig Allocations"),
    StatsigDataFreshness("Statsig Data Freshness"),
    PurrDirectives("PURR Directives"),
    GppString("GPP String"),
    TcfString("TCF String"),
    AppUpgradeHistory("App Upgrade History"),
    /**
     * The semicolon closes the constant list, so members could be added to the enum after it.
     */
    ;
}
