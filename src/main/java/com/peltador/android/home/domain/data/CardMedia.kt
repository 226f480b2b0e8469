/*
 * Derives a link and a preview image for each media kind: a video gives its uri and image, a plain
 * image gives only itself, and an embedded interactive gives only its uri.
 */
package com.peltador.android.home.domain.data

sealed class CardMedia {
    val url: String?
        get() = when (this) {
            is CardImage -> null
            is CardVideo -> uri
            is CardEmbeddedInteractive -> uri
        }

    open val image: CardImage?
        get() = when (this) {
            is CardVideo -> image
            is CardImage -> this
            is CardEmbeddedInteractive -> null
        }
}
