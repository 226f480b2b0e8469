package com.peltador.navigation.deeplink

/**
 * The app's deep links to section fronts: `newsapp://reader/sf/<section name>`, the form the
 * discovery search turns back into a section.
 */
class SectionFrontDeepLinkResolver {

    /** The deep link that opens the front of the section [sectionName]. */
    fun deepLinkFor(sectionName: String): String = SECTION_FRONT_PREFIX + sectionName

    /** Whether [url] is one of the app's own links rather than a web address. */
    fun isDeepLink(url: String): Boolean = url.startsWith(APP_SCHEME)

    private companion object {
        const val APP_SCHEME = "newsapp://"
        const val SECTION_FRONT_PREFIX = "newsapp://reader/sf/"
    }
}
