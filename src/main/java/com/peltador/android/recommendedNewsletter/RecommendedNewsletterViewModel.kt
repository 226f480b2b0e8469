/*
 * Backs a recommended-newsletter screen by loading preview data as soon as it is created and
 * publishing three StateFlows: the load state, the product codes the user has subscribed to, and
 * the codes whose sign-up is still running. A sign-up adds its codes to pending, sends the
 * request, moves the codes into subscribed on success, and always clears them from pending
 * afterwards. Screen events are forwarded to the event sender, and impression events are
 * deduplicated per page index. The members near the end delegate to the ones above under the names
 * the screen calls.
 */
package com.peltador.android.recommendedNewsletter

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.exception.ApolloException
import com.peltador.android.logging.NYTLogger
import com.peltador.android.recommendedNewsletter.domain.RecommendedNewsletterFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.NewsletterPreview
import unnamed.NewsletterProduct
import unnamed.WebActivityNavigator as ReAuthLauncher

class RecommendedNewsletterViewModel(
    private val fetcher: RecommendedNewsletterFetcher,
    private val reAuthLauncher: ReAuthLauncher,
    private val newsletterEventSender: NewsletterEventSender,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Starts as Loading and is set by each fetch to Loaded or Error; when fetches overlap, the
     * last one to finish decides the state.
     */
    private val _state = MutableStateFlow<RecommendedNewsletterState>(RecommendedNewsletterState.Loading)
    val state: StateFlow<RecommendedNewsletterState> = _state.asStateFlow()

    // contains the product code of all the newsletters that the user is subscribed
    private val _subscribed = MutableStateFlow<Set<String>>(emptySet())
    val subscribedProducts: StateFlow<Set<String>> = _subscribed.asStateFlow()

    // contains the product code of all the newsletters whose sign-up request is still in progress
    private val _pending = MutableStateFlow<Set<String>>(emptySet())
    val pendingProducts: StateFlow<Set<String>> = _pending.asStateFlow()

    /**
     * Maps a page index to the event names already sent for it. Only trackImpressionOnce reads or
     * writes this map, and it lives as long as this ViewModel.
     */
    private val sentImpressions = mutableMapOf<Int, MutableList<String>>()

    init {
        // Loading begins on construction, so the screen sees Loading until the first fetch
        // completes.
        fetchRecommendedDescriptions()
    }

    private fun trackImpressionOnce(
        event: String,
        page: Int,
        send: () -> Unit,
    ) {
        // Null means nothing has been sent for this page yet. For example, after "newsletter" is
        // sent on page 2, a repeat is skipped, but "preview complete" on page 2 still goes out.
        val sentEvents = sentImpressions[page]

        if (sentEvents != null && event in sentEvents) {
            NYTLogger.debug("Skipping impression event; event $event already sent on page $page")
            return
        }

        // The event is recorded only after send returns, so if send throws, the next call for the
        // same pair tries again.
        send()
        sentImpressions[page] = (sentEvents.orEmpty() + event).toMutableList()
    }

    private fun fetchRecommendedDescriptions() {
        // The fetch runs on ioDispatcher; StateFlow values may be set from any thread.
        viewModelScope.launch(ioDispatcher) {
            try {
                // only the first five recommendations are shown
                val newsletters =
                    takeNewsletters(
                        5,
                        fetcher.fetchRecommendedNewsletterPreviewData(),
                    )
                _state.value = RecommendedNewsletterState.Loaded(newsletters)
            } catch (ex: Exception) {
                // Any exception from the fetch or the trimming ends in Error rather than leaving
                // the screen on Loading.
                _state.value = RecommendedNewsletterState.Error
                NYTLogger.error(ex)
            }
        }
    }

    fun reAuthAndNavigate(
        context: Context,
        url: String,
    ) {
        // Runs on viewModelScope's default dispatcher, not ioDispatcher.
        viewModelScope.launch {
            reAuthLauncher.navigate(context, url)
        }
    }

    fun onUnavailable() = newsletterEventSender.sendUnavailableEvent()

    fun onError() = newsletterEventSender.sendErrorEvent()

    fun onClose() = newsletterEventSender.sendCloseEvent()

    fun onExploreAll() = newsletterEventSender.sendExploreAllEvent()

    /**
     * The index is both the dedupe key and the region label sent.
     */
    fun onCarouselFinished(index: Int) {
        trackImpressionOnce("finish carousel", index) {
            newsletterEventSender.sendRegionEvent(index.toString())
        }
    }

    fun onNewsletterImpression(
        previewComplete: Boolean,
        index: Int,
        productData: NewsletterProduct,
    ) {
        // This name is both the dedupe key and the event sent, so each page can report each of the
        // two kinds once.
        val event = if (previewComplete) "preview complete" else "newsletter"

        trackImpressionOnce(event, index) {
            newsletterEventSender.sendNewsletterImpressionEvent(event, index.toString(), productData)
        }
    }

    fun onPageViewed() {
        viewModelScope.launch(ioDispatcher) {
            // The launched coroutine's own scope is handed to the sender.
            newsletterEventSender.sendSlotImpression(this)
        }
    }

    fun onProductToggled(
        selected: Boolean,
        productData: NewsletterProduct,
    ) {
        if (selected) {
            newsletterEventSender.sendProductSelectedEvent(productData)
        } else {
            newsletterEventSender.sendProductDeselectedEvent(productData)
        }
    }

    fun takeNewsletters(
        newsletterCount: Int,
        newsletterList: List<NewsletterPreview>,
    ): List<NewsletterPreview> =
        newsletterList.take(newsletterCount)

    /**
     * A null code is never subscribed.
     */
    fun isSubscribed(productCode: String?): Boolean =
        productCode?.let { prodCode -> _subscribed.value.contains(prodCode) } ?: false

    fun isPending(productCode: String?): Boolean =
        productCode?.let { prodCode -> _pending.value.contains(prodCode) } ?: false

    fun onClickSignUp(productCodes: Set<String>) {
        // make this happen in the ioDispatcher
        viewModelScope.launch(ioDispatcher) {
            try {
                // 1. add all codes into pending
                _pending.update { it + productCodes }

                // 2. send the request
                fetcher.subscribeToNewsletters(productCodes)

                // 3. add all products into subscribed
                _subscribed.update { it + productCodes }
            } catch (ex: ApolloException) {
                // Failures are only logged; subscribed is left unchanged and the error is not
                // published to the screen.
                NYTLogger.error(ex)
            } catch (ex: Exception) {
                NYTLogger.error(ex)
            } finally {
                // 4. remove all products codes from pending
                _pending.update { it - productCodes }
            }
        }
    }

    // The screen's names for the state and calls above.
    val uiState: StateFlow<RecommendedNewsletterState> get() = state
    val activeSubscriptions: StateFlow<Set<String>> get() = subscribedProducts
    val subscriptionsRequested: StateFlow<Set<String>> get() = pendingProducts

    /**
     * Starts another fetch; the state is not set back to Loading first.
     */
    fun fetchNewsletters() = fetchRecommendedDescriptions()

    fun onClickSignUpNewsletter(productCodes: Set<String>) = onClickSignUp(productCodes)

    fun isSubscribedNewsletter(productCode: String?): Boolean = isSubscribed(productCode)

    fun isSubscribing(productCode: String?): Boolean = isPending(productCode)

    fun openNewsletterLink(context: Context, url: String) = reAuthAndNavigate(context, url)

    fun onClickExplore() = onExploreAll()

    fun onClickClose() = onClose()

    fun newslettersEmptyState() = onUnavailable()

    fun newslettersErrorState() = onError()

    fun sendFinishedCarouselEvent(index: Int) = onCarouselFinished(index)

    /**
     * Goes through onNewsletterImpression, so the per-page dedupe applies.
     */
    fun sendNewsletterImpressionEvent(previewComplete: Boolean, index: Int, productData: NewsletterProduct) =
        onNewsletterImpression(previewComplete, index, productData)

    /** A sign-up tap: from the preview's "sign up to read more" ([fromPreview]) or the page's own button. */
    fun postSignUpClickImpression(fromPreview: Boolean, productData: NewsletterProduct) =
        if (fromPreview) {
            // Unlike impressions, sign-up taps are not deduplicated; each tap sends an event.
            newsletterEventSender.sendNewsletterPreviewSignUpEvent(productData)
        } else {
            newsletterEventSender.sendNewsletterSignUpEvent(productData)
        }

    companion object
}
