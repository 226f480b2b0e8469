/*
 * Loads the newsletter onboarding options from a JSON file fetched through the S3 data API, and
 * subscribes, unsubscribes and reads current subscriptions through Apollo GraphQL calls. Each
 * network method turns exceptions into a FetchResult outcome, except cancellation, which is
 * rethrown so coroutine cancellation still propagates. The first entry of a GraphQL error list is
 * rethrown as NewsletterOnboardingException, so it lands in the same Error branch as transport
 * failures. Unsubscribing sends one mutation per product code through the private helper, and the
 * methods share no state beyond the injected clients.
 */
package com.peltador.android.onboarding.compose.newsletters

import com.apollographql.apollo.ApolloClient
import com.peltador.android.api.retrofit.S3DataApi
import com.peltador.android.apolloschema.await
import com.peltador.android.coroutinesutils.FetchResult
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import type.NewsletterProductsInput
import unnamed.AddNewsletterSubscriptionMutation
import unnamed.Logger
import unnamed.NewsletterConfigMapper
import unnamed.NewsletterOnboardingRepository
import unnamed.SubscribedProductCodesQuery
import unnamed.UnsubscribeNewsletterMutation

/**
 * The config Json instance decodes the options file; the Apollo client serves every GraphQL call.
 */
class NewsletterOnboardingRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val s3DataApi: S3DataApi,
    private val config: Json,
) : NewsletterOnboardingRepository {

    /**
     * Throws only a cancellation. A fetch or parse failure and an empty list both give
     * an empty list, so callers cannot tell them apart.
     */
    override suspend fun fetchNewsletterOptions(): List<NewsletterOption> {
        val result: FetchResult.Outcome<List<NewsletterOption>> = try {
            val raw = s3DataApi
                .fetch(url = NEWSLETTER_S3_ENDPOINT)
                .string()
            config.serializersModule
            val parsed: OnboardingNewsletterConfigResponse =
                config.decodeFromString(OnboardingNewsletterConfigResponse.serializer(), raw)
            // Each sub-brand maps to one option, in the file's order.
            val options = parsed.data.subBrands.map { subBrand ->
                NewsletterConfigMapper.toNewsletterOption(subBrand)
            }
            FetchResult.Outcome.Success(options)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any fetch, decode or mapping exception ends here, including a malformed JSON body.
            FetchResult.Outcome.Error(e)
        }
        return when (result) {
            is FetchResult.Outcome.Success -> result.value.ifEmpty { emptyList() }
            is FetchResult.Outcome.Error -> {
                Logger.logInfoWithArgs(
                    e = result.throwable,
                    s = "Fetching onboarding newsletter config failed",
                )
                emptyList()
            }
        }
    }

    /**
     * All codes go in one mutation, so the outcome covers the whole list; an empty list still
     * sends the mutation with no products.
     */
    override suspend fun subscribe(productCodes: List<String>): FetchResult.Outcome<Boolean> =
        try {
            val inputs = productCodes.map { code -> NewsletterProductsInput(productCode = code) }
            val result = apolloClient.mutation(
                AddNewsletterSubscriptionMutation(newsletterProducts = inputs),
            ).await()
            result.errors?.firstOrNull()
                ?.let { error -> throw NewsletterOnboardingException(error.message) }

            val returnMessage =
                result.data?.addNewsletterSubscription?.returnMessage
            // A response with no errors and no returnMessage counts as failure; the message text
            // is not inspected, so any non-null value means success.
            if (returnMessage == null) {
                Logger.logVerboseMessage("AddNewsletterSubscription failed: productCodes=$productCodes")
                throw NewsletterOnboardingException("AddNewsletterSubscription returned no message")
            }
            FetchResult.Outcome.Success(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FetchResult.Outcome.Error(e)
        }

    override suspend fun unsubscribe(productCodes: List<String>): FetchResult.Outcome<Boolean> {
        // Every product code is attempted, even after a failure
        val results = productCodes.map { productCode ->
            unsubscribeOne(productCode)
        }
        // Failures are only logged: the result is Success(true) whether none, some or all codes
        // were removed, and an empty list logs nothing.
        if (!results.all { it }) {
            Logger.logVerboseMessage("Unsubscribe partially or fully failed: productCodes=$productCodes")
        }
        return FetchResult.Outcome.Success(true)
    }

    override suspend fun fetchSubscribedProductCodes(): FetchResult.Outcome<Set<String>> =
        try {
            val result = apolloClient.query(SubscribedProductCodesQuery()).await()
            result.errors?.firstOrNull()
                ?.let { error -> throw NewsletterOnboardingException(error.message) }
            // Null data, viewer or subscription list gives an empty set; null entries and null
            // product codes are dropped, and duplicates collapse.
            FetchResult.Outcome.Success(
                result.data?.viewer?.newsletterSubscriptions?.subscriptions
                    ?.mapNotNull { it?.productCode }
                    ?.toSet()
                    ?: emptySet(),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FetchResult.Outcome.Error(e)
        }

    private suspend fun unsubscribeOne(productCode: String): Boolean =
        try {
            val result = apolloClient
                .mutation(UnsubscribeNewsletterMutation(productCode = productCode))
                .await()
            result.errors?.firstOrNull()?.let { error -> throw NewsletterOnboardingException(error.message) }
            // Only an explicit success of true counts; a missing field gives false, as does any
            // logged exception.
            result.data?.unSubscribeNewsletter?.success == true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.logInfoWithArgs(e, "RemoveNewsletterSubscription failed for productCode=$productCode")
            false
        }

    companion object {
        private const val NEWSLETTER_S3_ENDPOINT =
            "newsreader/all-access-onboarding/v1/all-access-newsletters.json"
    }
}
