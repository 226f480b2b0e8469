/*
 * Holds a serializable story record that implements IStoryData. Tracking parameters are not
 * constructor values: they start null and are attached after construction through either setter
 * overload. Because trackingParams is declared in the class body, the data class's equals,
 * hashCode, copy and toString ignore it. firstPublished is @Contextual, so encoding or decoding it
 * needs an Instant serializer registered in the serializers module.
 */
package com.peltador.android.api.cms

import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import unnamed.ListToMapKt.listToMap

@Serializable
data class BaseStoryData(
    override val uri: String,
    override val headline: String,
    override val typename: String,
    override val url: String,
    override val section: String? = null,
    override val summary: String? = null,
    override val kicker: String? = null,
    override val bylines: String? = null,
    @Contextual
    override val firstPublished: Instant? = null,
) : IStoryData {
    /**
     * Only the two setTrackingParams overloads can change this, because the setter is private.
     */
    override var trackingParams: Map<String, String>? = null
        private set

    /**
     * Replaces any earlier map and returns this same instance, so calls can be chained.
     */
    override fun setTrackingParams(params: Map<String, String>): IStoryData {
        trackingParams = params
        return this
    }

    override fun setTrackingParams(params: List<Any>): IStoryData {
        // Turns the list into a map with listToMap, then stores it through the map overload, so
        // both overloads replace and return the same way.
        return setTrackingParams(listToMap(params))
    }

    companion object {
        /**
         * Builds a sample story where every field has a placeholder default, so a caller overrides
         * only the fields it needs.
         */
        fun mock(
            uri: String = "nyt://some-uri",
            headline: String = "Lorem ipsum dolor sit amet, consectetur adipiscing elit",
            typename: String = "Article",
            url: String = "https://some-url",
            section: String? = null,
            summary: String? = "Aenean at justo a ex fermentum vulputate. Etiam et diam lectus. Pellentesque bibendum",
            kicker: String? = "Kicker",
            bylines: String? = "by Tony Balongna and Jeb, Just Jeb",
            firstPublished: Instant? = Instant.parse("2025-09-01T00:00:00Z"),
        ) = BaseStoryData(
            uri = uri,
            headline = headline,
            typename = typename,
            url = url,
            section = section,
            summary = summary,
            kicker = kicker,
            bylines = bylines,
            firstPublished = firstPublished,
        )
    }
}
