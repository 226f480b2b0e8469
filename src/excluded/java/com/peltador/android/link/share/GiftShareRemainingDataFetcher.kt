/*
 * Sends one remaining-gift query through Apollo and returns the parser's reading of its data.
 */
package com.peltador.android.link.share

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apolloschema.await
import unnamed.GiftShareRemainingParser
import unnamed.GiftShareRemainingQuery

class GiftShareRemainingDataFetcher(
    private val apolloClient: ApolloClient,
    private val giftShareRemainingParser: GiftShareRemainingParser,
) {
    suspend fun fetchGiftRemaining() =
        apolloClient
            .query(GiftShareRemainingQuery())
            .await()
            .data!!
            .run { giftShareRemainingParser.parse(this) }

}
