package unnamed

/**
 * The type of a tracked page; [value] is what its page events carry as the page type. The named
 * pages carry their name in words ("watch tab", "post login offer"); [Tab] and [Path] carry the
 * tab's analytics name and the path they were made from.
 */
sealed class PageType(val value: String) {
    data object ArticlePage : PageType("article page")
    data object AudioTab : PageType("audio tab")
    data object DeepLinkPage : PageType("deep link page")
    data object OnboardingGames : PageType("onboarding games")
    data object OnboardingNewsletters : PageType("onboarding newsletters")
    data object PlayTab : PageType("play tab")
    data object PostLoginOffer : PageType("post login offer")
    data object PostRegiOffer : PageType("post regi offer")
    data object RegiOnboardingNotifications : PageType("regi onboarding notifications")
    data object UserPanels : PageType("regi onboarding panels")
    data object UpsightNewsletter : PageType("newsletter recommendations in app")
    data object Search : PageType("search")
    data object Sections : PageType("sections")
    data object SubOnboardingNotifications : PageType("sub onboarding notifications")
    data object SubOnboardingPanels : PageType("sub onboarding panels")
    data object SubscriptionOptions : PageType("subscription options")
    data object WatchTab : PageType("watch tab")
    data object WebPage : PageType("web page")

    sealed class Games(value: String) : PageType(value) {
        data object ProductLanding : Games("games product landing")
    }

    data class Tab(val name: String) : PageType(name)

    data class Path(val path: String) : PageType(path)
}
