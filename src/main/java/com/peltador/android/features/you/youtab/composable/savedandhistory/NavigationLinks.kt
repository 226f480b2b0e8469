/*
 * Fixed navigation targets, each holding the URI it opens: an app deep link and a web page.
 */
package com.peltador.android.features.you.youtab.composable.savedandhistory

enum class NavigationLinks(val uri: String) {
    MOST_POPULAR(
        "newsapp://reader/sf/mostemailed",
    ),
    PODCASTS(
        "https://www.news.example/spotlight/podcasts",
    ),
}
