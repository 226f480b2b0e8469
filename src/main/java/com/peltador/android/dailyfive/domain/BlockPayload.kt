package com.peltador.android.dailyfive.domain

/**
 * A numbered trending node: the content it links to and its promotional image.
 */
abstract class BlockPayload {
    abstract val uri: String
    abstract val url: String
    abstract val headline: String
    abstract val summary: String
    abstract val promoMedia: Image?
    abstract val isOpinion: Boolean
}

/** The interactive trending node's name for the same base. */
typealias PageElement = BlockPayload
