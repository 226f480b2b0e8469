package com.peltador.android.deeplink.types.handoff

import android.content.pm.PackageManager
import com.peltador.android.utils.Key

/**
 * A sister app that a handoff opens (or, when it is not installed, sends the reader to in the
 * Play Store), with the keys under which its handoff cards are logged.
 */
sealed class HandoffSource(val packageName: String, private val keyPrefix: String) {

    /**
     * A missing PackageManager counts as not installed.
     */
    fun isInstalled(packageManager: PackageManager?): Boolean {
        packageManager ?: return false
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /** The key of the handoff card at index, e.g. "games_handoff_0". */
    fun key(index: Int): Key = Key("${keyPrefix}_handoff_$index")

    /** Where a link can hand off to. */
    sealed interface Destination

    sealed class SubBrand(packageName: String, keyPrefix: String) : HandoffSource(packageName, keyPrefix)

    data object Cooking : SubBrand("com.peltador.cooking", "cooking"), Destination

    data object Athletic : SubBrand("com.theathletic", "athletic"), Destination

    data object GamesApp : SubBrand("com.peltador.crossword", "games")

    /** Cards in a carousel of headlines that hand off to a sister app. */
    object Headline {
        object Cooking {
            fun keyFor(index: Int): Key = Key(Entry.keyFor(index))
        }
    }

    /** A cooking entry card; its key comes from the index alone. */
    class Entry private constructor() {
        companion object {
            fun keyFor(index: Int): String = HandoffSource.Cooking.key(index).key
        }
    }

    companion object {
        /** The source name of a handoff that starts at a link in an article. */
        const val LINK = "link"

        /** The Play tab hands off to the games app. */
        val Loading: SubBrand get() = GamesApp

        /** The Athletic tab hands off to the Athletic app. */
        val CachedEvent: SubBrand get() = Athletic
    }
}
