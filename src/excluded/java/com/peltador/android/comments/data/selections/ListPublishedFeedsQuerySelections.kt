package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.type.CommunityPersistedFeed
import com.peltador.android.comments.data.type.CommunityPersistedFeedRevision
import com.peltador.android.comments.data.type.GraphQLID
import com.peltador.android.comments.data.type.GraphQLInt
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.ListPublishedFeedsResult
import unnamed.FieldSelection
import unnamed.Lists
import unnamed.SealedBase
import unnamed.TypeWrappers

object ListPublishedFeedsQuerySelections {
    private val __activeRevision: List<SealedBase> = listOf(
            FieldSelection.Builder("displayName", TypeWrappers.nonNull(GraphQLString.type)).build()
    )

    /**
     * id and activeRevision are non-null; pathName and rank may be null.
     */
    private val __publishedFeeds: List<SealedBase> = Lists.of(
        FieldSelection.Builder("id", TypeWrappers.nonNull(GraphQLID.type)).build(), 
        FieldSelection.Builder("pathName", GraphQLString.type).build(),
        FieldSelection.Builder("rank", GraphQLInt.type).build(),
        FieldSelection.Builder("activeRevision", TypeWrappers.nonNull(CommunityPersistedFeedRevision.type)).selections(__activeRevision).build()
    )

    /**
     * publishedFeeds is a non-null list of non-null feeds, so it may be empty but holds no null
     * entries.
     */
    private val __listPublishedFeeds: List<SealedBase> = listOf(
        FieldSelection.Builder("publishedFeeds", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(CommunityPersistedFeed.type)))).selections(__publishedFeeds).build()
    )

    /**
     * listPublishedFeeds takes no arguments and is non-null.
     */
    val __root: List<SealedBase> = listOf(
            FieldSelection.Builder("listPublishedFeeds", TypeWrappers.nonNull(ListPublishedFeedsResult.type)).selections(__listPublishedFeeds).build()
    )
}
