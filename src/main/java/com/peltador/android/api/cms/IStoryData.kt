/*
 * Describes a story: required uri, headline, typename and url, plus optional metadata. Tracking
 * parameters are read-only here and change only through two setters that return the story.
 */
package com.peltador.android.api.cms

import java.time.Instant

interface IStoryData {
    val uri: String
    val headline: String
    val typename: String
    val url: String
    val section: String?
    val summary: String?
    val kicker: String?
    val bylines: String?
    val firstPublished: Instant?

    val trackingParams: Map<String, String>?

    fun setTrackingParams(params: Map<String, String>): IStoryData
    /**
     * Accepts an untyped list instead of a map; BaseStoryData converts it into a string map before
     * storing it.
     */
    fun setTrackingParams(params: List<Any>): IStoryData
}
