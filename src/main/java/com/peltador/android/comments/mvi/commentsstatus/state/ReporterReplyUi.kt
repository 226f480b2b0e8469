/*
 * Immutable value holding one reporter reply's id, author details, creation time and url.
 */
package com.peltador.android.comments.mvi.commentsstatus.state

import java.util.Date

data class ReporterReplyUi(
    val id: String,
    val avatarUrl: String,
    val name: String,
    val isAuthor: Boolean,
    val isStaff: Boolean,
    val createdAt: Date,
    val url: String
)
