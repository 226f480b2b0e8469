/*
 * Drives the You screen. It exposes the current user as a UserState holding an email and display
 * name, a flag for a pending name change, and deep links from the handler. The user state follows
 * the auth library's user-data flow and becomes null when the user is signed out. After the
 * name-change web page closes, a user-details query can also overwrite it. The account-settings
 * and change-name actions log an event first, then open a web page only when online, and return
 * whether they did. Lifecycle callbacks forward to the event sender.
 */
package com.peltador.android.features.you.youtab

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.R
import com.peltador.android.coroutinesutils.mutableStateIn
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.auth.userdetails.UserDetailsResult
import com.peltador.android.subauth.util.RegiInterface
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.DetailNavigator
import unnamed.FeatureFlags
import unnamed.FragmentCallbacks
import unnamed.MainActivityNavigator
import com.peltador.android.utils.NetworkStatus
import unnamed.SubauthClient
import com.peltador.android.features.you.youtab.UserState
import unnamed.WebActivityNavigator
import unnamed.YouTabDeeplink
import unnamed.YouTabDeeplinkHandler
import unnamed.YouTabEventSender

class YouScreenViewModel @Inject constructor(
    private val subauthClient: SubauthClient,
    val featureFlagUtil: FeatureFlags,
    private val eventSender: YouTabEventSender,
    val iterateSurveyReporter: FragmentCallbacks,
    private val itemToDetailNavigator: DetailNavigator,
    private val networkStatus: NetworkStatus,
    private val mainActivityNavigator: MainActivityNavigator,
    private val webActivityNavigator: WebActivityNavigator,
    private val subauth: Subauth,
    private val youTabDeeplinkHandler: YouTabDeeplinkHandler,
) : ViewModel() {

    /**
     * Seeded from currentUser so the screen has a value before the flow emits.
     * onReturnFromNamePrompt also writes to it directly.
     */
    private val mutableUserState =
        userLoginChanged().mutableStateIn(
            scope = viewModelScope,
            initialValue = createUserState(
                subauthClient.currentUser().email(),
                subauthClient.currentUser().givenName(),
            ),
        )
    val userState = mutableUserState.asStateFlow()

    /**
     * True from the time the change-name page is opened until onReturnFromNamePrompt runs.
     */
    private val mutableNamePromptState = MutableStateFlow(false)
    val namePromptState = mutableNamePromptState.asStateFlow()

    val deeplinkState = youTabDeeplinkHandler.deeplinkFlow()

    fun clearDeeplink() = youTabDeeplinkHandler.clear()

    fun handleDeeplink(link: YouTabDeeplink) = youTabDeeplinkHandler.handle(link)

    fun isOnline() = networkStatus.isConnected()

    /**
     * The click event is sent even when offline. A false return tells the caller that nothing was
     * opened.
     */
    fun openAccountSettings(context: Context): Boolean {
        eventSender.accountSettingsClicked()
        return if (isOnline()) {
            webActivityNavigator.openUrl(context, context.getString(R.string.nytAccountSettingsUrl))
            true
        } else false
    }

    fun openChangeName(context: Context): Boolean {
        eventSender.changeNameClicked()
        return if (isOnline()) {
            // The flag is raised before the page opens, so a return from it can be recognised as a
            // name prompt.
            mutableNamePromptState.value = true
            webActivityNavigator.openUrl(context, context.getString(R.string.nytChangeNameUrl))
            true
        } else false
    }

    /**
     * Clears the flag, then queries user details with true. Only a Success result replaces the
     * user state. A Success with no email in its user data sets the state to null.
     */
    fun onReturnFromNamePrompt() {
        viewModelScope.launch {
            mutableNamePromptState.value = false
            (subauth.userDetailsProvider().queryUserDetails(true) as? UserDetailsResult.Success)?.let { success ->
                mutableUserState.value = createUserState(
                    email = success.userData?.email(),
                    name = success.userData?.givenName(),
                )
            }
        }
    }

    /** Opens the sign-in screen over [activity], as the overflow menu's log-in does. */
    suspend fun login(activity: Activity) = subauthClient.requestLogin(activity, RegiInterface.REGI_OVERFLOW, "")

    fun navigateBack(activity: Activity) = mainActivityNavigator.open(activity)

    fun onScreenStart() = eventSender.screenStarted()

    fun onScreenPause() = eventSender.screenPaused()

    fun onScreenStop() = eventSender.screenStopped()

    /**
     * Null user data, or data whose isSignedIn() is false or null, maps to a null state. Eager
     * sharing starts collecting at once, for as long as viewModelScope lives.
     */
    private fun userLoginChanged(): StateFlow<UserState?> {
        val userDataFlow = subauth.userDetailsProvider().userDataFlow()
        return userDataFlow
            .map { userData ->
                userData?.takeIf { it.isSignedIn() == true }?.let { createUserState(it.email(), it.givenName()) }
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = createUserState(
                    subauthClient.currentUser().email(),
                    subauthClient.currentUser().givenName(),
                ),
            )
    }

    private fun createUserState(email: String?, name: String?) =
        email?.let { UserState(email = it, nameDisplay = name.orEmpty()) }
}
