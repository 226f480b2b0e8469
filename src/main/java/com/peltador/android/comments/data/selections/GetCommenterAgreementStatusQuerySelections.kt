/*
 * Describes the selection tree for the commenter-agreement status query: a nullable
 * communityCommenterAgreement object with two required booleans, shouldPrompt and
 * hasCommentedBefore.
 */
package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.type.CommunityCommenterAgreement
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object GetCommenterAgreementStatusQuerySelections {
    private val __communityCommenterAgreement: List<CompiledSelection> = listOf(
        CompiledField.Builder("shouldPrompt", GraphQLBoolean.type.notNull()).build(), 
        CompiledField.Builder("hasCommentedBefore", GraphQLBoolean.type.notNull()).build()
    )

    /**
     * No arguments are attached to the root field; if the object comes back null, neither flag is
     * present, which differs from both being false.
     */
    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder("communityCommenterAgreement", CommunityCommenterAgreement.type).selections(__communityCommenterAgreement).build()
    )
}
