/*
 * Backs a screen that lists articles the user has shared, either as gifts or as standard shares.
 * Both kinds of history are fetched from repositories, written into the SharedArticleManager
 * cache, and read back as a paged flow of SharedMediaItem rows. refresh(), also run once from
 * init, fills the cache, and the paging flow reflects whatever the cache holds. Re-sharing a gift
 * records the new share, when it can, and then emits a share-sheet action through a buffered
 * channel that the UI collects. The class also handles navigation to the article detail screen or
 * a web view, and sends tracking events.
 */
package com.peltador.android.features.you.youtab.utility.shared

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.peltador.android.features.you.youtab.utility.UtilitySection
import com.peltador.android.features.you.youtab.utility.models.ShareMethod
import com.peltador.android.navigation.NavigationSource
import com.peltador.android.share.SharedArticleManager
import com.peltador.android.share.recordShare
import com.peltador.android.utils.TimeStampUtil
import java.time.Instant
import java.time.OffsetDateTime
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.ArticleDetailArgs
import unnamed.CachedArticle
import unnamed.DetailNavigator
import unnamed.GiftSharingRepository
import unnamed.GiftsResult
import unnamed.Logger
import com.peltador.android.features.you.youtab.utility.models.SharedMediaItem as MediaItem
import unnamed.ShareResult
import unnamed.ShareState
import unnamed.StandardShareRepository
import unnamed.WebActivityNavigator
import unnamed.YouTabTracker
import unnamed.toShareList

class ArticlesYouSharedViewModel(
    private val giftSharingRepository: GiftSharingRepository,
    private val standardShareRepository: StandardShareRepository,
    private val sharedArticleManager: SharedArticleManager,
    private val itemToDetailNavigator: DetailNavigator,
    private val webActivityNavigator: WebActivityNavigator,
    private val eventSender: YouTabTracker,
    val timeStampUtil: TimeStampUtil,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Only refreshGiftHistory sets this flag, so it is already false while the standard-share
     * refresh that follows it runs.
     */
    private val refreshingState = MutableStateFlow(false)
    val refreshingStateFlow: StateFlow<Boolean> = refreshingState.asStateFlow()

    /**
     * Each cached row is mapped through toSharedArticleItem. cachedIn(viewModelScope) keeps loaded
     * pages for the ViewModel's lifetime, so a new collector, such as one after a configuration
     * change, gets the same pages without reloading.
     */
    val sharedArticles: Flow<PagingData<MediaItem>> = sharedArticleManager
        .createPager(pageSize = 100)
        .flow
        .map { pagingData -> pagingData.map { it.toSharedArticleItem() } }
        .cachedIn(viewModelScope)

    // Buffered channel for share-sheet signals.
    private val reshareChannel = Channel<ShareSheetAction>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each action to one collector only. The buffered channel keeps actions
     * sent while no collector is active, up to its buffer size.
     */
    val reshareResults: Flow<ShareSheetAction> = reshareChannel.receiveAsFlow()

    init {
        // Kick off an initial refresh of the share history on entry.
        viewModelScope.launch {
            // Both refreshes run one after the other in a single coroutine, so standard shares are
            // fetched only once the gift refresh has finished or failed.
            refreshGiftHistory()
            refreshStandardShareHistory()
        }
    }

    /**
     * Runs the same sequence as init. Repeated calls start separate coroutines, which can overlap.
     */
    fun refresh() {
        viewModelScope.launch {
            refreshGiftHistory()
            refreshStandardShareHistory()
        }
    }

    private suspend fun refreshGiftHistory() {
        // The work moves to ioDispatcher. Writing to the MutableStateFlow from that thread is
        // allowed because its value updates are thread-safe.
        withContext(ioDispatcher) {
            refreshingState.value = true
            try {
                when (val result = giftSharingRepository.fetchGifts(GIFT_HISTORY_LIMIT)) {
                    is GiftsResult.Data -> {
                        // shareGift runs for every gift, even one with an empty shareCode. A gift
                        // whose dates don't parse is skipped there.
                        val gifts = result.gifts.toShareList()
                        gifts.forEach { gift -> shareGift(gift) }
                        // If the codes are ["a", ""], liveCodes is ["a"], so only the first gift
                        // is passed to saveGiftShares.
                        val liveCodes = gifts.mapNotNull { it.shareCode.takeIf(String::isNotEmpty) }
                        sharedArticleManager.saveGiftShares(gifts.filter { it.shareCode in liveCodes })
                    }
                    is GiftsResult.Error ->
                        Logger.logInfoWithArgs(
                            result.throwable,
                            "[GiftSharing] refresh failed; serving cache",
                        )
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine actually stops. The generic catch
                // below would otherwise swallow it.
                throw e
            } catch (e: Exception) {
                Logger.logInfoWithArgs(e, "[GiftSharing] refresh threw; serving cache")
            } finally {
                // The finally block resets the flag on success, on a logged error and on
                // cancellation.
                refreshingState.value = false
            }
        }
    }

    private suspend fun refreshStandardShareHistory() {
        withContext(ioDispatcher) {
            try {
                // Uses the same row limit as the gift fetch.
                when (val result = standardShareRepository.fetchShares(limit = GIFT_HISTORY_LIMIT)) {
                    is ShareState.SharesData -> {
                        // Hydrate the local cache with the standard-share history.
                        sharedArticleManager.hydrateStandardShares(result.shares)
                    }
                    is ShareState.ShareError ->
                        Logger.logInfoWithArgs(
                            result.throwable,
                            "[Share] standard-share history refresh failed; serving cache",
                        )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Failures are only logged. Rows already in the cache stay visible.
                Logger.logInfoWithArgs(
                    e,
                    "[Share] standard-share history refresh threw; serving cache",
                )
            }
        }
    }

    fun sendViewEvent(uri: String) =
        eventSender.trackArticleImpression(uri, UtilitySection.ARTICLES_SHARED)

    fun sendTapEvent(uri: String) =
        eventSender.trackArticleShare(uri, UtilitySection.ARTICLES_SHARED)

    // ===== Mapping =====

    private fun CachedArticle.toSharedArticleItem(): MediaItem {
        // Only the exact string "Gift" gives a Gift row. Any other value, including null, gives a
        // StandardShare row.
        return if (sharedByMethod == "Gift") toGiftItem() else toStandardShareItem()
    }

    private fun CachedArticle.toGiftItem(): MediaItem.Gift {
        // Missing cache fields fall back to defaults. A null sharedByAt or shareExpiresAt becomes
        // Instant.EPOCH, null views become 0, null expiry becomes not expired, and a null
        // shareCode becomes "".
        return MediaItem.Gift(
            uri = uri,
            url = url,
            headline = headline,
            imageUrl = imageUrl,
            sharedAt = Instant.ofEpochMilli(sharedByAt ?: 0L),
            views = shareViews ?: 0,
            isExpired = shareIsExpired ?: false,
            expiresAt = shareExpiresAt?.let { Instant.ofEpochMilli(it) } ?: Instant.EPOCH,
            shareCode = shareCode.orEmpty(),
        )
    }

    private fun CachedArticle.toStandardShareItem(): MediaItem.StandardShare {
        return MediaItem.StandardShare(
            uri = uri,
            url = url,
            headline = headline,
            imageUrl = imageUrl,
            sharedAt = Instant.ofEpochMilli(sharedByAt ?: 0L),
            method = if (sharedByMethod == "COPY_LINK") {
                // Only the exact value "COPY_LINK" is treated as a copied link. Any other method,
                // including null, is treated as a native share.
                ShareMethod.COPY_LINK
            } else {
                ShareMethod.NATIVE_SHARE
            },
        )
    }

    private fun MediaItem.toArticleDetailArgs(): ArticleDetailArgs {
        // The item's url and uri fill the leading positional arguments. The uri is repeated as
        // assetUri, and the remaining tracking fields are fixed values for this screen.
        return ArticleDetailArgs(
            url,
            "article",
            uri,
            "",
            "",
            false,
            false,
            null,
            navigationSource = NavigationSource.YOU_TAB_SEE_ALL,
            referringAsset = null,
            assetUri = uri,
            pageContext = "shared",
            eventName = "taps-article",
            moduleName = "article-tap",
            elementLabel = "you-article-tap",
            region = "shared",
        )
    }

    // ===== Actions =====

    fun openArticle(activity: ComponentActivity?, item: MediaItem) {
        // With a null activity the tap does nothing and no error is raised.
        if (activity != null) {
            itemToDetailNavigator.navigate(activity, item.toArticleDetailArgs())
        }
    }

    fun openUrl(context: Context, url: String) {
        webActivityNavigator.open(context, url)
    }

    private suspend fun shareGift(gift: GiftsResult.Data.Gift) {
        // If either date fails to parse, the gift is not recorded and the refresh carries on with
        // the next gift.
        val start = parseShareDate(gift.shareCreationDate) ?: return
        val end = parseShareDate(gift.shareExpirationDate) ?: return
        sharedArticleManager.recordShare(
            uri = gift.uri,
            url = gift.url,
            headline = gift.headline,
            imageUrl = gift.imageUrl,
            shareMethod = "Gift",
            null,
            null,
            startShareTimeMillis = start,
            sharedById = gift.shareCode,
            endShareTimeMillis = end,
            numViews = gift.shareViews,
            isExpired = gift.isExpired,
        )
    }

    /**
     * Re-share a gift row: request a reshare from the [giftSharingRepository]
     * and, on success, record the new share and surface the returned URL via
     * the share-sheet channel. Failures are only logged.
     */
    fun reshareGift(item: MediaItem.Gift) {
        viewModelScope.launch {
            // This coroutine has no try/catch, so only the two result types are handled here.
            when (val result = giftSharingRepository.createReshare(item.url, null)) {
                is ShareResult.ShareResponse -> handleReshareResponse(item, result)
                is ShareResult.ShareError ->
                    Logger.logVerboseMessage(
                        "[GiftSharing] reshare failed: $result — no UI surfaced (REFL-456)",
                    )
            }
        }
    }

    private suspend fun handleReshareResponse(item: MediaItem.Gift, result: ShareResult.ShareResponse) {
        // A null or empty URL is treated as failure, and nothing reaches the share sheet.
        val token = result.url?.takeIf { it.isNotEmpty() }
        if (token == null) {
            Logger.logVerboseMessage(
                "[GiftSharing] reshare returned empty URL — no UI surfaced (REFL-456)",
            )
            return
        }
        // A missing contents object, a missing date or an unparseable date each make the value
        // null.
        val start = result.contents?.creationDate?.let(::parseShareDate)
        val end = result.contents?.expirationDate?.let(::parseShareDate)
        // Skip persisting a share entry without a well-defined TTL window;
        // the share-sheet handoff below still runs.
        val code = result.code
        // For example, if both dates parse and the code is "x", the share is stored with 0 views
        // and not expired. A null or empty code skips storage but still opens the share sheet.
        if (start != null && end != null && !code.isNullOrEmpty()) {
            sharedArticleManager.recordShare(
                uri = item.uri,
                url = item.url,
                headline = item.headline,
                imageUrl = item.imageUrl,
                shareMethod = "Gift",
                null,
                null,
                startShareTimeMillis = start,
                sharedById = code,
                endShareTimeMillis = end,
                numViews = 0,
                isExpired = false,
            )
        }
        // The share is recorded before the action is sent. send suspends only when the channel
        // buffer is full.
        reshareChannel.send(
            ShareSheetAction.OpenShareSheet(
                url = token,
                uri = item.uri,
                title = item.headline,
                imageUrl = item.imageUrl,
            ),
        )
    }

    /**
     * Parses an ISO-8601 date-time that includes an offset and returns epoch milliseconds. Any
     * parse failure is logged and returns null, so callers use the elvis operator or a null check
     * to skip the entry.
     */
    private fun parseShareDate(dateString: String): Long? {
        return try {
            OffsetDateTime.parse(dateString).toInstant().toEpochMilli()
        } catch (e: Exception) {
            Logger.logInfoWithArgs(e, "Failed to parse share date: $dateString")
            null
        }
    }

    /**
     * The same limit caps both the gift fetch and the standard-share fetch.
     */
    private companion object {
        /**
         * Maximum rows fetched per history refresh.
         */
        const val GIFT_HISTORY_LIMIT = 100
    }
}
