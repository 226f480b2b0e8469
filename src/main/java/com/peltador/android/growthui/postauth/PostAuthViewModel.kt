/*
 * Builds the UI state of a post-login paywall screen and forwards purchase actions to a launcher.
 * The user's auth state drives loadedConfigState, which restarts on each auth change and on each
 * retry event from emitUiEvent. Each restart goes through stateForAuthType, which fetches content
 * from the repository and then applies withEmail and withFreeMonthVariant. configState combines
 * that result with connectivity and adjusts it through offlineAwareState while offline.
 */
package com.peltador.android.growthui.postauth

import androidx.lifecycle.SavedStateHandle
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.common.models.ProductType
import com.peltador.android.growthui.common.purchase.PurchaseLauncher
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthConfigRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import unnamed.AuthTypeMatcher
import unnamed.InstallState
import unnamed.LoadState
import com.peltador.android.utils.NetworkStatus
import unnamed.PaywallContent
import unnamed.OfferItem as PurchasePlan
import unnamed.Toggleable3
import unnamed.UserAuthType
import androidx.lifecycle.viewModelScope
import unnamed.isFreeTrialPlan
import unnamed.priceText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("LongParameterList")
class PostAuthViewModel(
    savedStateHandle: SavedStateHandle,
    userAuthType: SharedFlow<UserAuthType>,
    private val repository: PostAuthConfigRepository,
    installState: InstallState,
    featureFlagStates: Toggleable3,
    networkStatus: NetworkStatus,
    private val purchaseLauncher: PurchaseLauncher,
) : ViewModel() {
    val purchaseState = purchaseLauncher.publicState

    // Each event triggers a retry of the config load.
    private val uiEvents = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)

    /**
     * Both saved-state values may be null and are passed on as they are to the repository and to
     * AuthTypeMatcher.
     */
    private val variantName = savedStateHandle.get<String>("VARIANT_NAME")
    private val configId: DataConfigId? = savedStateHandle["CONFIG_ID"]

    /**
     * Read once at construction, so a later change in install state is not seen by this ViewModel.
     */
    private val installed = installState.isInstalled

    /**
     * Also read once here; combined with installed to decide whether the free-month variant is
     * shown.
     */
    val featureEnabled = featureFlagStates.isEnabled

    /**
     * Starts as Initial, so the screen shows Loading until the shared flow delivers a resolved
     * auth type.
     */
    private val userAuthState: StateFlow<UserAuthType> =
        userAuthType.stateIn(
            this.viewModelScope,
            SharingStarted.WhileSubscribed(),
            initialValue = UserAuthType.Initial,
        )

    val remoteAuthConfig get() = repository.authConfigFlow()

    /**
     * The first load emits false through onStart, and each later event maps to true. flatMapLatest
     * cancels an unfinished fetch when a newer event or auth type arrives, so only the latest load
     * can emit.
     */
    private val loadedConfigState: Flow<PostAuthUIState> =
        userAuthState.flatMapLatest { authType ->
            uiEvents
                .map { true }
                .onStart { emit(false) }
                .flatMapLatest { isRetry ->
                    stateForAuthType(authType, isRetry)
                }
        }

    /**
     * combine waits for both sources before emitting, so Loading holds until connectivity reports,
     * and a connectivity change re-runs the offline adjustment on the last loaded state.
     */
    val configState: StateFlow<PostAuthUIState> =
        loadedConfigState
            .combine(networkStatus.connectivity()) { state, isConnected ->
                offlineAwareState(state, isConnected)
            }
            .stateIn(
                scope = this.viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = PostAuthUIState.Loading,
            )

    // Offline, offers cannot be loaded: keep them loading and fall back to the default login message.
    private fun offlineAwareState(
        state: PostAuthUIState,
        isInternetConnected: Boolean,
    ): PostAuthUIState {
        if (isInternetConnected) return state
        // Hidden and Loading states pass through unchanged even while offline.
        if (state !is PostAuthUIState.Loaded) return state
        val originalContent = state.content
        val updatedLoginPrompt =
            originalContent.loginPrompt.let loginPrompt@{ loginPrompt ->
                loginPrompt.copy(
                    message =
                        loginPrompt.message.ifBlank {
                            loginPrompt.defaultMessage
                        },
                )
            }
        val updatedContent =
            originalContent.copy(
                loginPrompt = updatedLoginPrompt,
                purchaseData =
                    originalContent.purchaseData.copy(
                        offersState = LoadState.Loading,
                    ),
            )
        // Besides the offline copy, the loading indicator flag is switched off.
        return state.copy(content = updatedContent, hasLoadingStateEnabled = false)
    }

    fun stateForAuthType(
        authType: UserAuthType,
        isRetry: Boolean,
    ): Flow<PostAuthUIState> {
        return when (authType) {
            is UserAuthType.Initial -> flowOf(PostAuthUIState.Loading)
            is UserAuthType.Resolved -> {
                // Example: if the config matches the auth type and the user is not subscribed, the
                // result is Hidden(true). A missing account also hides the screen.
                val isAuthType = AuthTypeMatcher.matches(authType, configId)
                val isUserSubscribed = isAuthType && !authType.isSubscribed
                if (authType.account == null || isUserSubscribed) {
                    flowOf(PostAuthUIState.Hidden(isAuthType))
                } else {
                    val appInstalledOrSubscribed = installed || authType.isSubscribed
                    // True only when the flag is on and the app is neither installed nor
                    // subscribed; it selects the free-month variant below.
                    val shouldShowAppInstallHit =
                        featureEnabled && !appInstalledOrSubscribed
                    flow {
                        // A retry skips Loading, so the previous Loaded state stays visible until
                        // new content arrives.
                        if (!isRetry) emit(PostAuthUIState.Loading)
                        val content =
                            withFreeMonthVariant(
                                withEmail(
                                    repository.fetchContent(configId, variantName, isRetry),
                                    authType.account?.email.orEmpty(),
                                ),
                                shouldShowAppInstallHit,
                            )
                        emit(
                            PostAuthUIState.Loaded(
                                content,
                                isOfferEligible(content),
                                shouldShowAppInstallHit,
                                appInstalledOrSubscribed,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * While offers are still loading, the state counts as eligible only for a logged-in user on
     * one of the two AllAccess configs. Once loaded, the first resolved plan must have the same
     * non-blank price text, be a free-trial plan and be of the AllAccess type. Any other load
     * state yields false because the cast gives null.
     */
    private fun isOfferEligible(content: PaywallContent): Boolean {
        val offersState = content.purchaseData.offersState
        if (offersState is LoadState.Loading) {
            val isLoginConfig = configId == DataConfigId.AllAccessPostLogin
            val isRegisterConfig = configId == DataConfigId.AllAccessPostRegistration
            return content.isLoggedIn && (isLoginConfig || isRegisterConfig)
        }

        val offers = (offersState as? LoadState.Loaded)?.resolvedOfferPlans?.firstOrNull()
        return offers != null &&
            offers.priceText == content.priceText &&
            content.priceText.isNotBlank() &&
            offers.isFreeTrialPlan &&
            offers.productType == ProductType.AllAccess
    }

    fun launchPurchase(
        activity: AppCompatActivity,
        offer: PurchasePlan,
    ) {
        purchaseLauncher.launch(this.viewModelScope, activity, offer)
    }

    fun resetPurchase() {
        purchaseLauncher.reset()
    }

    fun emitUiEvent() {
        // With one buffer slot, a tap while the collector is busy is kept. A further tap while
        // that slot is full is dropped, and with no collector the event is discarded.
        uiEvents.tryEmit(Unit)
    }

    private fun withEmail(
        content: PaywallContent,
        email: String,
    ): PaywallContent =
        if (content.loginPrompt.email != email) {
            content.copy(
                loginPrompt = content.loginPrompt.copy(email = email),
            )
        } else {
            content
        }

    private fun withFreeMonthVariant(
        content: PaywallContent,
        showFreeMonthVariant: Boolean,
    ): PaywallContent {
        if (!showFreeMonthVariant) return content
        // Example: headline "A" and subtitle "B" give "A<br><br>B"; a blank subtitle leaves the
        // headline as it is.
        val updatedHeadline =
            if (content.subtitle.isNotBlank()) {
                "${content.headline}<br><br>${content.subtitle}"
            } else {
                content.headline
            }
        // Falls back to the normal continue text when the free-month text is blank.
        val updatedPurchaseData =
            content.purchaseData.copy(
                continueButtonText =
                    content.purchaseData.freeMonthContinueButtonText
                        .takeIf { it.isNotBlank() }
                        ?: content.purchaseData.continueButtonText,
            )
        return content.copy(
            headline = updatedHeadline,
            purchaseData = updatedPurchaseData,
        )
    }
}
