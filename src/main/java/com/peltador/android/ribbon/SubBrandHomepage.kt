/*
 * Matches URLs and user panels to sub-brand entries. findByUrl turns a URL into a key with
 * toHomeKey and returns the first entry whose home keys contain that key. matchesPanel compares a
 * panel's id and deeplink aliases with an entry's destinations, ignoring case.
 */
package com.peltador.android.ribbon

import com.peltador.android.api.config.model.UserPanel
import java.net.URI

enum class SubBrandHomepage(
    private val homeKeys: Set<String>,
    private val destinations: Set<String>,
) {
    Wirecutter(
        homeKeys = setOf("peltador.com/wirecutter"),
        destinations = setOf("wirecutter"),
    ),
    Athletic(
        homeKeys = setOf("peltador.com/athletic"),
        destinations = setOf("the_athletic", "athletic", "the-athletic"),
    ),
    Cooking(
        homeKeys = setOf(
            "peltador.com/cooking",
            "cooking.peltador.com",
        ),
        destinations = setOf("cooking"),
    ),
    Games(
        homeKeys = setOf(
            "peltador.com/games",
            "peltador.com/crosswords",
            "peltador.com/puzzles",
        ),
        destinations = setOf("games"),
    ),
    ;

    fun matchesPanel(panel: UserPanel): Boolean = destinations.any { key ->
        panel.panelId.equals(key, ignoreCase = true) ||
            panel.deeplinkAliases.any { it.equals(key, ignoreCase = true) }
    }

    companion object {
        // Host without a leading "www." followed by the lowercased path without trailing slashes.
        fun toHomeKey(url: String): String? {
            // A URL that cannot be parsed gives null instead of an exception.
            val uri = runCatching { URI(url.trim()) }.getOrNull() ?: return null
            val host = uri.host?.lowercase()?.removePrefix("www.") ?: return null
            // The query and fragment are not part of the path, so they never affect the match.
            val path = uri.path.orEmpty().lowercase().trimEnd('/')
            return host + path
        }

        fun findByUrl(url: String): SubBrandHomepage? {
            val key = toHomeKey(url) ?: return null
            return entries.firstOrNull { it.homeKeys.contains(key) }
        }
    }
}
