package com.peltador.android

import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.analytics.AnalyticsClient
import com.peltador.android.assetretriever.AssetRequest
import com.peltador.android.assetretriever.AssetRetriever
import com.peltador.android.libs.messagingarchitecture.core.MessageStateFactory
import com.peltador.android.utils.NetworkStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ArticleConfig
import unnamed.ArticleDeepLinkResolver
import unnamed.ArticleStateMapper
import unnamed.Logger
import unnamed.ScreenshotShareState
import unnamed.SingleArticleTracker

/**
 * The article screen's view model: retrieves the article its saved state names (by URI, link or id),
 * gives it as [state], tracks its page view, and holds the screenshot-share sheet's state.
 */
class SingleArticleViewModel(
    private val preferences: SharedPreferences,
    private val assetRetriever: AssetRetriever,
    private val savedStateHandle: SavedStateHandle,
    private val deepLinkResolver: ArticleDeepLinkResolver,
    private val messageStateFactory: MessageStateFactory,
    // The article screen's messaging units, as the app component gives them.
    private val messaging: Any?,
    private val analyticsClient: AnalyticsClient,
    private val config: ArticleConfig,
    private val networkStatus: NetworkStatus,
    private val ioDispatcher: CoroutineDispatcher,
    private val tracker: SingleArticleTracker,
    private val stateMapper: ArticleStateMapper,
) : ViewModel() {

    private val _state = MutableStateFlow<SingleArticleState>(SingleArticleState.Loading)
    val state: StateFlow<SingleArticleState> = _state.asStateFlow()

    private val _screenshotShare = MutableStateFlow(ScreenshotShareState())
    val screenshotShare: StateFlow<ScreenshotShareState> = _screenshotShare.asStateFlow()

    var screenshotShareState: ScreenshotShareState
        get() = _screenshotShare.value
        set(value) {
            _screenshotShare.value = value
        }

    init {
        load()
    }

    /** The article's request from the saved state: its URI first, then its link, then its id. */
    private fun assetRequest(): AssetRequest? {
        savedStateHandle.get<String>(config.assetUriKey)?.takeIf { it.isNotBlank() }?.let {
            return AssetRequest.AssetRequestBuilder(it)
        }
        deepLinkResolver.resolve(savedStateHandle.get<String>(config.assetUrlKey))?.let { return it }
        val id = savedStateHandle.get<Long>(config.assetIdKey)
        return if (id != null && id != -1L) AssetRequest.IdIdentifier(id) else null
    }

    /** Loads (or, after an error, reloads) the article. */
    fun load() {
        val request = assetRequest()
        if (request == null) {
            _state.value = SingleArticleState.Error(offline = false)
            return
        }
        _state.value = SingleArticleState.Loading
        viewModelScope.launch {
            try {
                val asset = withContext(ioDispatcher) { assetRetriever.retrieveAsset(request, null) }
                val loaded = stateMapper.map(asset)
                _state.value = loaded
                tracker.trackArticlePage(loaded.uri, loaded.assetType)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.logInfoWithArgs(e, "Error loading the article in SingleArticleViewModel")
                _state.value = SingleArticleState.Error(offline = !networkStatus.isConnected())
            }
        }
    }

    /** Starts a screenshot capture; [ScreenshotCapture] clears the flag when it ends. */
    fun onScreenshotRequested() {
        screenshotShareState = screenshotShareState.copy(isCapturing = true)
    }

    /** A screenshot was taken and stored at [uri]: the share sheet opens. */
    fun onScreenshotCaptured(uri: String) {
        screenshotShareState = screenshotShareState.copy(isShareSheetVisible = true)
        tracker.sendScreenshotShared((_state.value as? SingleArticleState.Loaded)?.uri)
    }

    fun onShareSheetDismissed() {
        screenshotShareState = ScreenshotShareState()
    }
}
