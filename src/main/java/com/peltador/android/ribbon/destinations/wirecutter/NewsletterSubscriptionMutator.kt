/*
 * Sends newsletter subscribe and unsubscribe mutations through an Apollo client. Subscribing
 * builds a products input from the newsletter id and runs the mutation. It then either throws with
 * a GraphQL error's message or returns the new subscription id. Unsubscribing returns the response
 * payload.
 */
package com.peltador.android.ribbon.destinations.wirecutter

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apolloschema.await
import type.NewsletterProductsInput
import unnamed.SubscribeNewsletterMutation
import unnamed.UnsubscribeNewsletterMutation
import com.apollographql.apollo.api.Optional

class NewsletterSubscriptionMutator(
    private val apolloClient: ApolloClient,
) {

    fun buildProductsInput(newsletterId: String): List<NewsletterProductsInput> {
        // Always a single entry. isFreeTrial false and signup time 0 are sent as explicitly
        // present values, not omitted.
        return listOf(
            NewsletterProductsInput(
                productCode = newsletterId,
                isFreeTrial = Optional.Present(false),
                freeTrialSignupTime = Optional.Present(0),
            ),
        )
    }

    fun createUnsubscribeMutation(newsletterId: String): UnsubscribeNewsletterMutation {
        return UnsubscribeNewsletterMutation(productCode = newsletterId)
    }

    suspend fun subscribeToNewsletter(newsletterId: String): String? {
        val input = buildProductsInput(newsletterId)
        val response = apolloClient.mutation(SubscribeNewsletterMutation(input)).await()

        val errors = response.errors
        return if (errors != null) {
            // Only the first error's message is kept, and any others are dropped.
            throw Exception(errors[0].message)
        } else {
            // Null when the data or its subscribeNewsletter field is absent.
            response.data?.subscribeNewsletter?.id
        }
    }

    // Returns the unsubscribe payload, or false when the response carries none.
    suspend fun unsubscribeFromNewsletter(newsletterId: String): Any {
        val response = apolloClient.mutation(
            createUnsubscribeMutation(newsletterId),
        ).await()

        return response.data?.unSubscribeNewsletter ?: false
    }
}
