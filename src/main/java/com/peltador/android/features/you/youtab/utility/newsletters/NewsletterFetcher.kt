/*
 * Loads the user's newsletter subscriptions with one GraphQL query and turns them into
 * NewsletterItem values. The result is filtered to usable entries and mapped. Any failure,
 * including an error response, is logged and rethrown, so a caller such as a cache loader gets the
 * exception and never an empty list in its place.
 */
package com.peltador.android.features.you.youtab.utility.newsletters

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apolloschema.awaitResponse
import com.peltador.android.features.you.youtab.utility.models.NewsletterItem
import unnamed.Logger
import unnamed.NewsletterSubscriptionsQuery

class NewsletterFetcher(
    private val apolloClient: ApolloClient
) {

    /**
     * Suspends until the query answers. Returns an empty list when the response has no
     * subscriptions block or no newsletters.
     */
    suspend fun fetchNewsletters(): List<NewsletterItem> {
        return try {
            val response = apolloClient
                .query(NewsletterSubscriptionsQuery())
                .awaitResponse()

            val data = response.data
            // A response that has errors counts as a failure even when it also carries data.
            if (!response.hasErrors() && data != null) {
                data.subscriptions?.newsletters.orEmpty()
                    // Only newsletters with both a landing URL and an id can be shown
                    .filter { newsletter ->
                        !newsletter.landingUrl.isNullOrBlank() && !newsletter.id.isNullOrBlank()
                    }
                    .map { newsletter ->
                        NewsletterItem(
                            newsletter.id ?: "",
                            newsletter.slugName ?: "",
                            newsletter.isSubscribed,
                            newsletter.landingUrl ?: "",
                            newsletter.description
                        )
                    }
                    .also {
                        Logger.logErrorMessage("[Newsletter] fetch: fetched ${it.size} subscriptions")
                    }
            } else {
                // error throws an IllegalStateException built from the joined GraphQL messages,
                // which the catch below logs and rethrows.
                error(
                    "[Newsletter] fetch failed: ${
                        response.errors?.joinToString { it.message }
                    }"
                )
            }
        } catch (exception: Exception) {
            Logger.logInfoWithArgs(exception, "[Newsletter] fetch: " + "FAILED to fetch subscriptions")
            throw exception
        }
    }
}
