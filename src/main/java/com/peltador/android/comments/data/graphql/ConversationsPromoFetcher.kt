/*
 * Queries the community threads feed and turns each edge into a promo item built from its first
 * thread. Each item holds the root comment id, the work's headline and the authors found along the
 * first reply chain. Edges with no thread or no headline are dropped. Exceptions from the call are
 * caught into the returned Result.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import com.peltador.android.comments.data.ConversationsPromoQuery
import com.peltador.android.comments.data.fragment.GraphqlComment
import com.peltador.android.comments.data.remote.conversations.ConversationsPromoItem
import com.peltador.android.comments.data.remote.conversations.PromoAuthor
import com.peltador.android.comments.data.type.CommunityThreadsFeedInput
import com.apollographql.apollo.api.Optional

/**
 * Page size sent as first, so the query asks for at most three feed entries.
 */
private const val PROMO_FEED_SIZE = 3

class ConversationsPromoFetcher(private val apolloClient: ApolloClient) {

    private fun GraphqlComment.Author.toPromoAuthor() =
        PromoAuthor(name.orEmpty(), avatarURL, isReporter)

    suspend fun getPromoData(): Result<List<ConversationsPromoItem>> = runCatching {
        val response = apolloClient.query(
            ConversationsPromoQuery(
                CommunityThreadsFeedInput(
                    key = Optional.present(""),
                    first = Optional.present(PROMO_FEED_SIZE),
                    after = Optional.Absent
                )
            )
        ).await()

        // Only null data, feed or edges leads to the failure; an edge list that is empty or fully
        // filtered gives an empty successful list.
        response.data?.communityThreadsFeed?.edges?.filterNotNull()?.mapNotNull { edge ->
            edge.node?.threads?.firstOrNull()?.let { thread ->
                edge.anyWork?.onCreativeWork?.headline?.default?.let { headline ->
                    val promoAuthors = buildList<PromoAuthor> {
                        // Authors are added as root comment, then its first reply, then that
                        // reply's first reply, so the list holds one to three entries in thread
                        // order.
                        this += thread.comment.graphqlComment.author.toPromoAuthor()
                        thread.replies?.firstOrNull()?.let { reply ->
                            this += reply.comment.graphqlComment.author.toPromoAuthor()
                            reply.replies?.firstOrNull()?.let { nextReply ->
                                this += nextReply.comment.graphqlComment.author.toPromoAuthor()
                            }
                        }
                    }

                    ConversationsPromoItem(
                        thread.comment.graphqlComment.id,
                        headline,
                        promoAuthors
                    )
                }
            }
        } ?: error("No promo data found.")
    }

}
