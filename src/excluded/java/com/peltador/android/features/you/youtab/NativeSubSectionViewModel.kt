/*
 * Turns saved articles and saved assets into UserStoredStoryItem list entries, and drives a paged
 * list for one saved sub-section. The extension functions map PagingData pages item by item. Each
 * item gets a "Saved <relative time>" subtitle from its saved date, a podcast flag, a subsection
 * label only for podcasts, and a NativeAssetItem with fixed saved-tab navigation and analytics
 * values. The view model keeps the latest submitted sub-section id in a replaying flow. Each new
 * id starts a fresh Pager, and the result is cached in viewModelScope. Its remaining methods pass
 * share, navigation and save events on to injected collaborators.
 */
package com.peltador.android.features.you.youtab

import androidx.paging.PagingData
import androidx.paging.map
import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.AssetUtils
import com.peltador.android.navigation.NavigationSource
import com.peltador.android.utils.TimeStampUtil
import org.threeten.bp.OffsetDateTime
import unnamed.Logger as AppLogger
import unnamed.NativeAssetItem
import unnamed.SavedArticle
import unnamed.SavedAsset
import unnamed.TimeStampFormatter
import unnamed.UserStoredStoryItem
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.peltador.android.saved.NativeSavedManagerPagingSource
import com.peltador.android.saved.SavedManager
import com.peltador.android.utils.ShareOrigin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import unnamed.DetailNavigator
import unnamed.NavigableItem
import unnamed.SavedEventSender
import unnamed.SharingManager
import unnamed.SubauthClient

internal fun Asset.toNativeAssetItem(): NativeAssetItem = buildNativeAssetItem(this)


/**
 * Parses savedDate, converts it to epoch milliseconds, formats that with
 * TimeStampFormatter.relativeTime and prefixes "Saved ".
 */
private fun SavedArticle.savedSubtitle(timeStampUtil: TimeStampUtil): String {
    val dateTime = parseSavedDate()
    val relative = TimeStampFormatter.relativeTime(
        timeInMilli = dateTime.toInstant().toEpochMilli(),
        timeStampUtil = timeStampUtil,
    )
    return "Saved $relative"
}

/**
 * Podcast detection rests only on the URL path. A URL without a "/podcasts/" segment is treated as
 * an article.
 */
private fun SavedArticle.isPodcastUri(): Boolean =
    url.contains("/podcasts/")

/**
 * An unparseable date is logged and replaced by the current time. The item then reads as just
 * saved instead of failing the whole page.
 */
private fun SavedArticle.parseSavedDate(): OffsetDateTime =
    try {
        OffsetDateTime.parse(savedDate)
    } catch (e: Exception) {
        AppLogger.error(e, "SavedDateParsingError: date '$savedDate' for $uri")
        OffsetDateTime.now()
    }

/** Converts a saved article into a list item. */
internal fun SavedArticle.toUserStoredStoryItem(
    timeStampUtil: TimeStampUtil,
    episodeDurationsByUri: Map<String, Long>,
): UserStoredStoryItem {
    val isPodcast = isPodcastUri()
    // A duration is kept only for podcasts whose stored value is positive. For example, a map of
    // {uri: 0} or a missing uri yields null.
    val durationMillis = when {
        !isPodcast -> null
        else -> episodeDurationsByUri[uri]?.takeIf { it > 0L }
    }
    // Arguments are positional: uri and url are each passed twice. The subsection is set only for
    // podcasts with a non-blank name.
    return UserStoredStoryItem(
        uri,
        url,
        uri,
        url,
        if (isPodcast) subsectionName?.takeIf { it.isNotBlank() } else null,
        headline,
        imageUrl,
        savedSubtitle(timeStampUtil),
        summary,
        Asset.isOpinion(sectionName),
        isPodcast,
        buildSavedAssetItem(),
        true,
        durationMillis,
    )
}

/** Maps each saved article of the page to a list item. */
internal fun PagingData<SavedArticle>.toUserStoredStoryListItem(
    timeStampUtil: TimeStampUtil,
    episodeDurationsByUri: Map<String, Long> = emptyMap(),
): PagingData<UserStoredStoryItem> = map { it.toUserStoredStoryItem(timeStampUtil, episodeDurationsByUri) }

/**
 * Does the same as toUserStoredStoryItem, but for SavedAsset. Each element is destructured into
 * the asset and its saved-date string, and no episode duration is passed.
 */
internal fun PagingData<SavedAsset>.toNativeSavedContent(timeStampUtil: TimeStampUtil): PagingData<UserStoredStoryItem> =
    map { mapped ->
        val (asset, savedDateString) = mapped

        // Uses the same fallback as parseSavedDate: on a parse failure it logs and uses the
        // current time.
        val savedDate = try {
            OffsetDateTime.parse(savedDateString)
        } catch (e: Exception) {
            AppLogger.error(e, "SavedDateParsingError: date '$savedDateString' for ${asset.safeUri}")
            OffsetDateTime.now()
        }

        // For podcast episodes only, the label falls back from the subsection display name to the
        // column display name. If both are blank, it is null.
        val rawSubsection = if (asset.isPodcastEpisode) {
            asset.subsectionDisplayName.ifBlank { asset.columnDisplayName.ifBlank { null } }
        } else null

        UserStoredStoryItem(
            asset.safeUri,
            asset.urlOrEmpty,
            asset.uri,
            asset.url,
            rawSubsection,
            asset.title,
            asset.savedAndHistoryImageUrl(),
            "Saved " + TimeStampFormatter.relativeTime(
                timeInMilli = savedDate.toInstant().toEpochMilli(),
                timeStampUtil = timeStampUtil,
            ),
            asset.summary,
            Asset.isOpinion(asset.sectionDisplayName),
            asset.isPodcastEpisode,
            asset.toNativeAssetItem(),
            true,
        )
    }

/**
 * Uses the same fixed navigation and analytics values as buildSavedAssetItem. Here the section
 * fields come from sectionContentName and sectionDisplayName, and the interactive flag comes from
 * AssetUtils checks.
 */
private fun buildNativeAssetItem(asset: Asset): NativeAssetItem = NativeAssetItem(
    asset.url,
    "article",
    asset.safeUri,
    asset.sectionContentName,
    asset.sectionDisplayName,
    AssetUtils.isInteractive(asset) || AssetUtils.isPromo(asset),
    false,
    null,
    navigationSource = NavigationSource.YOU_TAB_SAVES,
    referrer = null,
    layoutNestingBreadcrumb = asset.safeUri,
    svSectionType = "saved",
    nenumberKey = "taps-article",
    nenumberValue = "article-tap",
    ga4ValueKey = "you-article-tap",
    ga4ValueValue = "saved",
    ga4Context = null,
)

/**
 * A missing sectionName becomes an empty string. The interactive flag compares the raw type string
 * against "interactive" and "promo".
 */
private fun SavedArticle.buildSavedAssetItem(): NativeAssetItem = NativeAssetItem(
    url,
    "article",
    uri,
    sectionName ?: "",
    sectionName ?: "",
    type == "interactive" || type == "promo",
    false,
    null,
    navigationSource = NavigationSource.YOU_TAB_SAVES,
    referrer = null,
    layoutNestingBreadcrumb = uri,
    svSectionType = "saved",
    nenumberKey = "taps-article",
    nenumberValue = "article-tap",
    ga4ValueKey = "you-article-tap",
    ga4ValueValue = "saved",
    ga4Context = null,
)

/**
 * Paging begins only after submitId is called, because pagedItems waits on the id flow.
 */
class NativeSubSectionViewModel(
    val subauthClient: SubauthClient,
    private val savedManager: SavedManager,
    private val itemToDetailNavigator: DetailNavigator,
    private val savedEventSender: SavedEventSender,
    private val sharingManager: SharingManager,
    private val timeStampUtil: TimeStampUtil
) : ViewModel() {

    // With replay = 1, a collector that subscribes after submitId still receives the latest id.
    private val idFlow = MutableSharedFlow<String>(replay = 1)

    // Restarts paging whenever a new sub-section id is submitted.
    val pagedItems: Flow<*> = idFlow.flatMapLatest { subSectionId ->
        Pager(PagingConfig(20)) {
                // Each id gets a new paging source. flatMapLatest cancels the previous pager's
                // flow when a new id arrives.
                NativeSavedManagerPagingSource(savedManager, subSectionId)
            }.flow
            .map { pagingData ->
                mapToNativeItems(pagingData, timeStampUtil)
            }
    }.cachedIn(viewModelScope)

    fun share(activity: ComponentActivity?, uri: String, url: String?, title: String?, summary: String?) {
        // The view is recorded before the share is handed to the sharing manager with the YOU
        // origin.
        recordAssetView(uri)
        sharingManager.share(activity as AppCompatActivity, url, title, summary, ShareOrigin.YOU)
    }

    fun submitId(id: String) {
        idFlow.tryEmit(id)
    }

    fun navigateToItem(activity: ComponentActivity?, item: NavigableItem) {
        // A null activity makes navigation a silent no-op.
        activity?.let {
            itemToDetailNavigator.navigateTo(activity, item)
        }
    }

    fun saveAsset(assetUri: String) {
        // Passes the uri straight to the event sender.
        savedEventSender.saveAsset(assetUri)
    }

    fun setAssetSaved(assetUri: String, isSaved: Boolean) {
        savedEventSender.setAssetSaved(assetUri, isSaved)
    }

    fun recordAssetView(assetUri: String) {
        // Also called by share before sharing starts.
        savedEventSender.recordAssetView(assetUri)
    }
}
