/*
 * Holds a parsed article asset: its url and uri, required comment properties, and optional curated
 * comments.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.Fragment

data class ArticleAssetWithCommentsBody(
        val url: String,
        val uri: String,
        val commentProperties: CommentProperties,
        val curatedAssetComments: CuratedAssetComments?
) : Fragment.Data {
    
    /**
     * Each nested wrapper pairs the GraphQL __typename with the data of a reused fragment.
     */
    data class CommentProperties(
            val __typename: String,
            val commentProperties: com.peltador.android.comments.data.fragment.CommentProperties
    )
    
    data class CuratedAssetComments(
            val __typename: String,
            val curatedAssetCommentsBody: CuratedAssetCommentsBody
    )
}
