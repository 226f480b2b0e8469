package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.type.CommunityAgreementTerms
import com.peltador.android.comments.data.type.GraphQLString
import unnamed.FieldSelection
import unnamed.Lists
import unnamed.SealedBase
import unnamed.TypeWrappers

/**
 * Selection set for the agreement-terms query, one list per nesting level, with __root as the
 * entry point.
 */
object GetAgreementTermsQuerySelections {
    /**
     * body must be a non-null list of non-null strings; returningCommenterBody may itself be null,
     * though its entries may not.
     */
    private val __communityAgreementTerms: List<SealedBase> = Lists.of(
        FieldSelection.Builder("body", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(GraphQLString.type)))).build(), 
        FieldSelection.Builder("returningCommenterBody", TypeWrappers.list(TypeWrappers.nonNull(GraphQLString.type))).build(), 
        FieldSelection.Builder("agreementText", TypeWrappers.nonNull(GraphQLString.type)).build()
    )

    /**
     * communityAgreementTerms has no nonNull wrapper, so the whole terms object may come back
     * null.
     */
    val __root: List<SealedBase> = listOf(
            FieldSelection.Builder("communityAgreementTerms", CommunityAgreementTerms.type).selections(__communityAgreementTerms).build()
    )
}
