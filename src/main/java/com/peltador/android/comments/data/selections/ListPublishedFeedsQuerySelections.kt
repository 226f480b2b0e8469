/*
 * Describes the selection tree for listing published feeds: a required result holding a required
 * list of required feeds, each with its id, an optional path name and rank, and the display name
 * from its active revision.
 */
package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.type.CommunityPersistedFeed
import com.peltador.android.comments.data.type.CommunityPersistedFeedRevision
import com.peltador.android.comments.data.type.GraphQLID
import com.peltador.android.comments.data.type.GraphQLInt
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.ListPublishedFeedsResult
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ListPublishedFeedsQuerySelections {
    private val __activeRevision: List<CompiledSelection> = listOf(
            CompiledField.Builder("displayName", GraphQLString.type.notNull()).build()
    )

    /**
     * pathName and rank have no notNull, so either may be null for a feed, while id and
     * activeRevision are declared required.
     */
    private val __publishedFeeds: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(), 
        CompiledField.Builder("pathName", GraphQLString.type).build(),
        CompiledField.Builder("rank", GraphQLInt.type).build(),
        CompiledField.Builder("activeRevision", CommunityPersistedFeedRevision.type.notNull()).selections(__activeRevision).build()
    )

    private val __listPublishedFeeds: List<CompiledSelection> = listOf(
        CompiledField.Builder("publishedFeeds", CommunityPersistedFeed.type.notNull().list().notNull()).selections(__publishedFeeds).build()
    )

    /**
     * Unlike the other roots in these files, listPublishedFeeds is non-null and takes no
     * arguments, so it binds no operation variables.
     */
    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder("listPublishedFeeds", ListPublishedFeedsResult.type.notNull()).selections(__listPublishedFeeds).build()
    )
}
