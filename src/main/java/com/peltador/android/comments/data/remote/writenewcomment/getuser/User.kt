package com.peltador.android.comments.data.remote.writenewcomment.getuser

/** The signed-in reader as a commenter; every field is null when the profile is unknown. */
data class User(
    val name: String?,
    val location: String?,
    val optedInToNotification: Boolean?,
    val isReporter: Boolean?,
    val title: String?,
    val avatarURL: String?,
)
