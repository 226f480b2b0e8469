/*
 * Fetches opinion recommendations over GraphQL and parses them. The panel config supplies the
 * query text, QueryFactory builds the query, and the Apollo client runs it. The response data is
 * reduced to a list of recommendation fragments for OpinionParser.
 */
package com.peltador.android.ribbon.destinations.opinions

import com.apollographql.apollo.ApolloClient
import com.peltador.android.api.config.model.PanelConfig
import com.peltador.android.apolloschema.fetchResponse
import unnamed.OpinionParser
import unnamed.OpinionQuery
import unnamed.QueryFactory

class OpinionAssetFetcher(
    private val apolloClient: ApolloClient,
    private val opinionParser: OpinionParser,
) {
    /**
     * Each !! throws NullPointerException when there is no GraphQL config, no response data, or no
     * list from either source.
     */
    suspend fun downloadOpinionRecommendedData(config: PanelConfig) =
        config.graphQLConfig()!!.let { apolloGraphQLConfig ->
            val query = QueryFactory.create(apolloGraphQLConfig.query)
            apolloClient.K0(query)
                .fetchResponse().c!!.let { data ->
                    opinionParser.parse(
                        when (data) {
                            // Prefers the recommended links and falls back to the summary links.
                            is OpinionQuery.Data -> {
                                // An empty recommended list is not null, so it is kept and the
                                // summary links are never read; mapNotNull drops null entries.
                                data.opinionCcmRecommendedQuery
                                    ?.relatedLinks
                                    ?.mapNotNull { it?.opinionRecommendationsFragment }
                                    ?: data.opinionCcmSummaryQuery
                                        ?.relatedLinks
                                        ?.mapNotNull { it?.opinionRecommendationsFragment }
                            }
                            else -> null
                        }!!,
                    )
                }
        }
}
