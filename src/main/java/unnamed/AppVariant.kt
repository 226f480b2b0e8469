/*
 * Maps an app name to one of five known variants carrying a logo resource, or to a Custom variant
 * that carries only the name.
 */
package unnamed

import com.peltador.android.R.drawable as LogoResources

sealed class AppVariant(open val appName: String) {
    /**
     * A logo is only available on values that implement this, and Custom does not.
     */
    interface LogoProvider {
        val logoRes: Int
    }

    object Crossplay : AppVariant("Crossplay"), LogoProvider {
        override val logoRes: Int = LogoResources.logo_poison_pill_crossplay
    }

    object Cooking : AppVariant("Cooking"), LogoProvider {
        override val logoRes: Int = LogoResources.logo_poison_pill_cooking
    }

    object News : AppVariant("News"), LogoProvider {
        override val logoRes: Int = LogoResources.logo_poison_pill_news
    }

    object Athletic : AppVariant("Athletic"), LogoProvider {
        override val logoRes: Int = LogoResources.logo_poison_pill_athletic
    }

    object Games : AppVariant("Games"), LogoProvider {
        override val logoRes: Int = LogoResources.logo_poison_pill_games
    }

    /**
     * Overrides appName with the caller's string, so unknown names round-trip unchanged.
     */
    data class Custom(override val appName: String) : AppVariant(appName)

    companion object {
        /** The developer blocker screen's name for [variantFor]. */
        fun fromString(appName: String): AppVariant = variantFor(appName)

        /**
         * Matches exact, case-sensitive names: "News" gives the News object, while "news" falls
         * through to Custom("news").
         */
        fun variantFor(appName: String): AppVariant = when (appName) {
            AppVariant.Cooking.appName -> AppVariant.Cooking
            AppVariant.Crossplay.appName -> AppVariant.Crossplay
            AppVariant.News.appName -> AppVariant.News
            AppVariant.Games.appName -> AppVariant.Games
            AppVariant.Athletic.appName -> AppVariant.Athletic
            else -> AppVariant.Custom(appName)
        }
    }
}
