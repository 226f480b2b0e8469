/*
 * Holds the parsed result of a GraphQL fragment as immutable nested data classes, and implements
 * Apollo's Fragment.Data so it can serve as that fragment's data. The outer class carries the
 * object's __typename plus six nullable on* branches, so callers must null-check each branch
 * before reading its fields. Nested classes mirror the selection tree: creative-work details lead
 * to section, storylines, bylines and person images, while article, legacy collection and
 * interactive branches each carry comment settings.
 */
package com.peltador.android.comments.data.fragment

import com.peltador.android.comments.data.type.CommentStatus
import com.peltador.android.comments.data.type.Tone
import com.apollographql.apollo.api.Fragment

/**
 * Any mix of the six on* branches may be null at once, including all of them; only __typename is
 * always present.
 */
data class OnPublished (
    val __typename: String,
    val onCreativeWork: OnCreativeWork?,
    val onHasPromotionalProperties: OnHasPromotionalProperties?,
    val onPublished: OnPublished1?,
    val onArticle: OnArticle?,
    val onLegacyCollection: OnLegacyCollection?,
    val onInteractive: OnInteractive?
): Fragment.Data {

    /**
     * Headline and section may be null, and storylines and bylines may hold null entries, so
     * iteration needs null filtering.
     */
    data class OnCreativeWork (
        val headline: Headline?,
        val kicker: String,
        val summary: String,
        val tone: Tone,
        val section: Section?,
        val storylines: List<Storyline?>,
        val bylines: List<Byline?>
    )

    data class Headline (
        val default: String
    )

    data class Section (
        val id: String,
        val displayName: String,
        val uri: String
    )

    data class Storyline (
        val storyline: Storyline1?
    )

    data class Storyline1 (
        val displayName: String?,
        val uri: String
    )

    /**
     * Reading creators triggers a deprecation warning at every call site.
     */
    data class Byline (
        @property:Deprecated("Deprecated")
        val creators: List<Creator>
    )

    /**
     * Only onPerson is modelled, so a creator whose branch is null exposes nothing but its
     * __typename.
     */
    data class Creator (
        val __typename: String,
        val onPerson: OnPerson?
    )

    data class OnPerson (
        val id: String,
        val bioUrl: String,
        val promotionalMedia: PromotionalMedia?,
        val displayName: String,
        val title: String
    )

    data class PromotionalMedia (
        val __typename: String,
        val onImage: OnImage?
    )

    data class OnImage (
        val id: String,
        val altText: String,
        val crops: List<Crop?>
    )

    /**
     * Entries in crops may be null, and so may the entries of each Crop's renditions list.
     */
    data class Crop (
        val renditions: List<Rendition?>
    )

    data class Rendition (
        val url: String
    )

    data class OnHasPromotionalProperties (
        val promotionalImage: PromotionalImage?
    )

    data class PromotionalImage (
        val image: Image?,
        val signableRendition: SignableRendition?
    )

    data class Image (
        val id: String,
        val altText: String
    )

    data class SignableRendition (
        val rendition: Rendition1
    )

    /**
     * Rendition1 has the same shape as Rendition but is a separate type, so the two are not
     * interchangeable in code.
     */
    data class Rendition1 (
        val url: String
    )

    /**
     * Both timestamps are typed Any?, so callers must cast them before doing date arithmetic.
     */
    data class OnPublished1 (
        val url: String,
        val uri: String,
        val firstPublished: Any?,
        val lastMajorModification: Any?
    ) {
        // Printed under the GraphQL fragment name
        override fun toString(): String =
            "OnPublished(url=" + url + ", uri=" + uri + ", firstPublished=" + firstPublished +
                ", lastMajorModification=" + lastMajorModification + ")"
    }

    data class OnArticle (
        val id: String,
        val commentProperties: CommentProperties
    )

    /**
     * Structurally identical to CommentProperties1 and CommentProperties2, but the three are
     * distinct types, and equality holds only within one type. approvedCommentsCount is nullable,
     * so count displays need a fallback.
     */
    data class CommentProperties (
        val approvedCommentsCount: Int?,
        val prompt: String,
        val status: CommentStatus
    )

    /**
     * This is the only branch with an active flag alongside its comment properties.
     */
    data class OnLegacyCollection (
        val id: String,
        val active: Boolean,
        val commentProperties: CommentProperties1
    )

    data class CommentProperties1 (
        val approvedCommentsCount: Int?,
        val prompt: String,
        val status: CommentStatus
    )

    data class OnInteractive (
        val id: String,
        val commentProperties: CommentProperties2
    )

    data class CommentProperties2 (
        val approvedCommentsCount: Int?,
        val prompt: String,
        val status: CommentStatus
    )

}
