package com.peltador.android.api.cms

import kotlinx.serialization.Serializable

/**
 * One program the feed lists (programs by id): its title, the feed presentation config version its
 * layout is loaded with, whether it is the default program, its rank, and the GraphQL id of its
 * one-web-view page.
 */
@Serializable
data class ProgramMeta(
    val programId: String,
    val title: String,
    val feedPresentationConfig: FeedPresentationConfigVersion,
    val defaultProgram: Boolean = false,
    val rank: Int = 0,
    val oneWebViewGraphQLId: String? = null,
) {
    /** The presentation config version the program's layout is loaded with. */
    val feedVersion: String get() = feedPresentationConfig.v1
}

/**
 * Throws NullPointerException if programs is null or has no "home" entry.
 */
val LatestFeed.homeProgramMeta: ProgramMeta
    get() = programs!!["home"]!!
