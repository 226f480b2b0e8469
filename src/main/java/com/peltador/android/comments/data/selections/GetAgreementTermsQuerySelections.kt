/*
 * Describes the field tree Apollo uses for the agreement-terms query: one nullable
 * communityAgreementTerms object holding the terms body lines, an optional returning-commenter
 * body and the required agreement text.
 */
package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.type.CommunityAgreementTerms
import com.peltador.android.comments.data.type.GraphQLString
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object GetAgreementTermsQuerySelections {
    /**
     * Wrappers read inside out, so notNull().list().notNull() is [String!]!, a required list of
     * required strings; the next field drops the outer notNull, so that whole list may be null.
     */
    private val __communityAgreementTerms: List<CompiledSelection> = listOf(
        CompiledField.Builder("body", GraphQLString.type.notNull().list().notNull()).build(), 
        CompiledField.Builder("returningCommenterBody", GraphQLString.type.notNull().list()).build(), 
        CompiledField.Builder("agreementText", GraphQLString.type.notNull()).build()
    )

    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder("communityAgreementTerms", CommunityAgreementTerms.type).selections(__communityAgreementTerms).build()
    )
}
