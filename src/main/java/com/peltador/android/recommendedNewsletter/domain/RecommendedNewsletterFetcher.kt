/*
 * Builds newsletter previews and subscribes to newsletters through GraphQL calls on the Apollo
 * client. The preview path loads the recommended products and reads a JSON remote config that maps
 * product codes to collections. It then fetches recent issues for those collections and the user's
 * current subscriptions, all one after another. It skips products the user already has and
 * attaches the issue matched to each product's collection.
 */
package com.peltador.android.recommendedNewsletter.domain

import com.peltador.android.apolloschema.await
import com.squareup.moshi.JsonAdapter
import type.NewsletterProductsInput
import unnamed.ExistingSubscriptionsParser
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import unnamed.NewsletterIssue
import unnamed.NewsletterPreview
import unnamed.NewsletterProduct
import unnamed.RecentNewsletterIssuesParser
import unnamed.RecentNewsletterIssuesQuery
import unnamed.RecommendedNewsletterDescriptionsQuery
import unnamed.RecommendedNewsletterParser
import unnamed.RemoteConfig
import unnamed.SubscribeNewsletterMutation as SubscribeToNewslettersMutation
import unnamed.NewsletterSubscriptionsQuery as UserQuery

class RecommendedNewsletterFetcher(
    private val apolloClient: ApolloClient,
    private val recommendedNewsletterParser: RecommendedNewsletterParser,
    private val recentNewsletterIssuesParser: RecentNewsletterIssuesParser,
    private val existingSubscriptionsParser: ExistingSubscriptionsParser,
    private val remoteConfig: RemoteConfig,
    private val adapter: JsonAdapter<NewsletterFirebaseRemoteConfig>
) {

    private fun buildProductInputs(productInputs: Set<String>): List<NewsletterProductsInput> {
        // Each product code becomes one input with the free trial turned off and a signup time of
        // 0. An empty set gives an empty list.
        return productInputs.map { NewsletterProductsInput(
            productCode = it,
            isFreeTrial = Optional.present(false),
            freeTrialSignupTime = Optional.present(0),
        )
        }.toList()
    }

    private fun parseConfigurations(): Map<String, String> {
        val originalConfig = remoteConfig.newsletterConfigJson()
        // A blank config or JSON without configs yields an empty map. Then no product gets a
        // collection, the issue query receives an empty list, and every preview has a null issue.
        if (originalConfig.isBlank()) return emptyMap()
        val configurations = adapter.fromJson(originalConfig)?.configs ?: return emptyMap()
        // If a product code appears twice in the config, the later entry wins.
        return configurations.associate { it.code to it.collection }
    }

    private suspend fun fetchExistingSubscriptions(): List<String> {
        val response = apolloClient.query(UserQuery()).await()
        // A response without data throws here, so one failed query fails the whole preview fetch.
        val data = response.data!!
        return existingSubscriptionsParser.parse(data)
    }

    private suspend fun fetchRecentNewsletterIssue(collections: List<String>): List<NewsletterIssue> {
        val response = apolloClient.query(
            RecentNewsletterIssuesQuery(
                collections, Optional.present(1)
            )
        ).await()
        val data = response.data!!
        return recentNewsletterIssuesParser.parse(data)
    }

    private suspend fun fetchRecommendedNewsletterDescriptions(): List<NewsletterProduct> {
        val response = apolloClient.query(RecommendedNewsletterDescriptionsQuery()).await()
        val data = response.data!!
        return recommendedNewsletterParser.parse(data)
    }

    suspend fun fetchRecommendedNewsletterPreviewData(): List<NewsletterPreview> {
        val recommendedNewsData = fetchRecommendedNewsletterDescriptions()
        val configValues = parseConfigurations()
        // Collections keep the order of the recommended products, with unconfigured ones dropped.
        // This is what makes the positional pairing work. For example, products A, B and C with
        // only A and C configured give collections [cA, cC] and configured products [A, C].
        val collections: List<String> = recommendedNewsData.map { configValues[it.productCode] }.filterNotNull()
        val configuredNewsData = recommendedNewsData.filter { configValues[it.productCode] != null }
        val recentNewsletterIssues = fetchRecentNewsletterIssue(collections)

        val existingSubscriptions = fetchExistingSubscriptions()
        val previewList = mutableListOf<NewsletterPreview>()
        // Recent issues are paired by position with the recommended newsletters that have a collection;
        // a newsletter without one gets no preview.
        recommendedNewsData.forEach { newsletterProduct ->
            if (!existingSubscriptions.contains(newsletterProduct.productCode)) {
                // An unconfigured product gets indexOf −1, so getOrNull gives null. If the parser
                // returns fewer issues than collections, the later products also get null.
                previewList.add(NewsletterPreview(newsletterProduct, recentNewsletterIssues.getOrNull(configuredNewsData.indexOf(newsletterProduct))))
            }
        }
        return previewList
    }

    suspend fun subscribeToNewsletters(productInputs: Set<String>): String? {
        val inputs = buildProductInputs(productInputs)
        val result = apolloClient.mutation(SubscribeToNewslettersMutation(inputs)).await()
        // Any error throws, even when data is present, and only the first error's message is kept.
        if (result.errors != null) {
            throw Exception(result.errors!![0].message)
        }
        val subscribeResponse = result.data!!.subscribeNewsletter
        // The subscription id; null when the mutation result has no subscribeNewsletter field.
        return subscribeResponse?.id
    }
}
