package com.peltador.android.comments.mvi.commentsstatus.viewmodel

import com.peltador.android.comments.data.remote.commentsstatusforarticle.ReporterReply
import com.peltador.android.comments.mvi.commentsstatus.state.ReporterReplyUi

/** The display form of a reporter reply; every field carries over. */
fun ReporterReply.map(): ReporterReplyUi =
    ReporterReplyUi(id, avatarUrl, name, isAuthor, isStaff, createdAt, url)

/** The stored form of a shown reporter reply, as the reply store keeps it. */
fun ReporterReplyUi.map(): ReporterReply =
    ReporterReply(id, avatarUrl, name, isAuthor, isStaff, createdAt, url)
