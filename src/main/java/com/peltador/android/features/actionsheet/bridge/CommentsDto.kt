package com.peltador.android.features.actionsheet.bridge

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames
import unnamed.FeedAction

@Serializable
data class CommentsDto(
    val text: String? = null,
    // Accepts either field name; defaults to 0 when absent.
    @JsonNames("totalComments", "totalCommentCount")
    val totalComments: Int = 0,
    val reporterHeadshotUrl: String? = null,
    val url: String? = null,
    val uri: String? = null,
) {
    /**
     * The url and uri parameters shadow this object's own url and uri properties, so the result
     * carries the caller's values, not the decoded ones.
     */
    fun toDomain(url: String?, uri: String?): FeedAction =
        FeedAction.CommentsAction(
            text = text,
            totalComments = totalComments,
            reporterHeadshotUrl = reporterHeadshotUrl,
            url = url,
            uri = uri,
        )
}
