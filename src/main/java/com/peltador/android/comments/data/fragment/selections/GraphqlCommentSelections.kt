/*
 * Describes, as a tree of CompiledField entries, which fields of a comment are requested and which
 * of them may be null. Scalars sit at the root, while author and visible point to nested lists
 * that pick their own sub-fields, and author in turn nests two colour mappings. Fields built with
 * notNull() are required, and the rest may come back null. CommunityThreadNodeFragmentSelections
 * reuses __root through a CommunityComment fragment.
 */
package com.peltador.android.comments.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.CommunityColorMapping
import com.peltador.android.comments.data.type.CommunityCommenter
import com.peltador.android.comments.data.type.CommunityThreadVisible
import com.peltador.android.comments.data.type.DateTime
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLID
import com.peltador.android.comments.data.type.GraphQLInt
import com.peltador.android.comments.data.type.GraphQLString

object GraphqlCommentSelections {
    /**
     * avatarColor and threadLineColor share the CommunityColorMapping type and ask for the same
     * required dark and light strings, yet each parent field gets its own list.
     */
    private val __avatarColor: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "dark", type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "light", type = GraphQLString.type.notNull()
        ).build()
    )

    private val __threadLineColor: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "dark", type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "light", type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Of the author's fields, avatarColor, threadLineColor, id and isReporter are required, while
     * avatarURL, location, name and title are nullable.
     */
    private val __author: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "avatarColor", type = CommunityColorMapping.type.notNull()
        ).selections(__avatarColor).build(),
        CompiledField.Builder(
        name = "threadLineColor", type = CommunityColorMapping.type.notNull()
        ).selections(__threadLineColor).build(),
        CompiledField.Builder(
        name = "avatarURL", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
        name = "id", type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "isReporter", type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "location", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
        name = "name", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
        name = "title", type = GraphQLString.type
        ).build()
    )

    /**
     * notNull().list() makes the list itself nullable but its entries non-null. For example, a
     * missing ALL list is allowed, but a list holding a null ID is not.
     */
    private val __visible: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "ALL", type = GraphQLID.type.notNull().list()
        ).build(),
        CompiledField.Builder(
        name = "NYT_REPLIES", type = GraphQLID.type.notNull().list()
        ).build()
    )

    /**
     * __typename comes first, as in the other selections. replyIDs has the same shape as the lists
     * in visible: a nullable list of non-null IDs. replyToID, acceptedAt, threadDepth and visible
     * may be null, and every other field here is required.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "__typename", type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "id", type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "text", type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "replyToID", type = GraphQLID.type
        ).build(),
        CompiledField.Builder(
        name = "replyCount", type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "replyIDs", type = GraphQLID.type.notNull().list()
        ).build(),
        CompiledField.Builder(
        name = "recommendedCount", type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "author", type = CommunityCommenter.type.notNull()
        ).selections(__author).build(),
        CompiledField.Builder(
        name = "timesPick", type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "reporterReply", type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "acceptedAt", type = DateTime.type
        ).build(),
        CompiledField.Builder(
        name = "threadDepth", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
        name = "visible", type = CommunityThreadVisible.type
        ).selections(__visible).build()
    )
}
