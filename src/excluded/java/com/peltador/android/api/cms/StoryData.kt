package com.peltador.android.api.cms

import java.time.Instant
import kotlinx.serialization.Serializable

@Serializable
data class StoryData(val base: BaseStoryData, val media: StoryDataImage?) : IStoryData {
    override val bylines: String
        get() = base.bylines
    override val firstPublished: Instant
        get() = base.firstPublished
    override val headline: String
        get() = base.headline
    override val kicker: String
        get() = base.kicker
    override val section: String
        get() = base.section
    override val summary: String
        get() = base.summary
    override val trackingParams: Map<String, String>
        get() = base.trackingParams
    override val typename: String
        get() = base.typename
    override val uri: String
        get() = base.uri
    override val url: String
        get() = base.url

    /**
     * Both overloads return base's result, which is produced without this object's media.
     */
    override fun setTrackingParams(params: List<Any>): IStoryData {
        return base.setTrackingParams(params)
    }

    override fun setTrackingParams(params: Map<String, String>): IStoryData {
        return base.setTrackingParams(params)
    }
}
