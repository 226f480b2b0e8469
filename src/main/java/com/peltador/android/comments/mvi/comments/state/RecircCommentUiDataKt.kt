/*
 * Maps a RecircComment into RecircCommentUiData by renaming its fields and converting its avatar
 * color into the UI color type.
 */
package com.peltador.android.comments.mvi.comments.state

import com.peltador.android.comments.data.recirc.RecircComment
import com.peltador.android.comments.data.recirc.commenterLocation
import com.peltador.android.comments.mvi.model.CommentColorUi

/**
 * commenterLocation is computed by an imported extension function. A null avatarColor stays null;
 * otherwise its dark and light values go into a new CommentColorUi.
 */
fun RecircComment.toUiData(): RecircCommentUiData = RecircCommentUiData(
    id = id,
    commenterName = authorName,
    commenterLocation = commenterLocation(),
    commentBody = this.text,
    isReporterReply = this.isReporterReply,
    replyCount = this.replyCount,
    recommendations = this.recommendedCount,
    avatarUrl = this.avatarUrl,
    avatarColor = this.avatarColor?.let { avatarColor ->
        CommentColorUi(
            dark = avatarColor.dark,
            light = avatarColor.light
        )
    }
)
