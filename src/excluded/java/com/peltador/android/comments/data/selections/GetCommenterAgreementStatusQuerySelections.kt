package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.type.CommunityCommenterAgreement
import com.peltador.android.comments.data.type.GraphQLBoolean
import unnamed.FieldSelection
import unnamed.Lists
import unnamed.SealedBase
import unnamed.TypeWrappers

object GetCommenterAgreementStatusQuerySelections {
    /**
     * Both flags are wrapped nonNull, so neither may be null inside a returned agreement.
     */
    private val __communityCommenterAgreement: List<SealedBase> = Lists.of(
        FieldSelection.Builder("shouldPrompt", TypeWrappers.nonNull(GraphQLBoolean.type)).build(), 
        FieldSelection.Builder("hasCommentedBefore", TypeWrappers.nonNull(GraphQLBoolean.type)).build()
    )

    /**
     * The enclosing communityCommenterAgreement is nullable, unlike its two flags.
     */
    val __root: List<SealedBase> = listOf(
            FieldSelection.Builder("communityCommenterAgreement", CommunityCommenterAgreement.type).selections(__communityCommenterAgreement).build()
    )
}
