package com.peltador.android.analytics.eventtracker

/**
 * The kind of page a page event is sent for; [label] is the name it carries in events, the page's
 * name in words (a section page carries the section's name).
 */
sealed class PageAsset(private val label: String) {
    fun label(): String = label

    data object Article : PageAsset("article")
    data object CreateAccount : PageAsset("create account")
    data object EventCategory : PageAsset("event category")
    data object Login : PageAsset("login")
    data object OnboardingGames : PageAsset("onboarding games")
    data object PostLoginOffer : PageAsset("post login offer")
    data object PostRegiOffer : PageAsset("post regi offer")
    data object Refresh : PageAsset("refresh")
    data object TrackerSettings : PageAsset("tracker settings")
    data object WebContent : PageAsset("web content")

    data class Section(val sectionName: String) : PageAsset(sectionName)
}
