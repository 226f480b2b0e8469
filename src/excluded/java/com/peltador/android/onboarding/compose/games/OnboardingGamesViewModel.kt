/*
 * Backs the onboarding games screen. onCreated logs a page view and an impression, then picks a
 * card list from the user's NSO test variant and publishes it through state. onPressPlayNow and
 * onPressSkip each log an interaction and navigate to OnboardingDestination.Complete; play-now
 * first starts an activity from createGamesIntent. Only onCreated writes the card list, so state
 * stays empty until it has run.
 */
package com.peltador.android.onboarding.compose.games

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.abtests.NSOVariants
import com.peltador.android.abra.AbraManager
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.onboarding.compose.NavStateConductor
import com.peltador.android.onboarding.compose.OnboardingDestination
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.EventDetails
import com.peltador.android.eventtracker.model.EventType
import unnamed.PageType
import unnamed.SingleArticleActivityNavigator
import unnamed.crosswordGameCards
import unnamed.spellingBeeGameCards

class OnboardingGamesViewModel(
    private val abraManager: AbraManager,
    private val et2Scope: ET2SimpleScope,
    private val navStateConductor: NavStateConductor,
    private val singleArticleActivityNavigator: SingleArticleActivityNavigator,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Starts empty and stays empty when no test is returned or its variant matches neither branch,
     * because the `let` and `when` have no fallback.
     */
    private val mutableState: MutableStateFlow<List<OnboardingCardGamesUi<*>>> =
        MutableStateFlow(emptyList())

    val state: StateFlow<List<OnboardingCardGamesUi<*>>> = mutableState.asStateFlow()

    private suspend fun launchGamesActivity(activity: Activity) {
        // The callers run on ioDispatcher, so the activity start is switched to the Main
        // dispatcher here.
        withContext(Dispatchers.Main) {
            activity.startActivity(
                createGamesIntent(activity).apply {
                    // SINGLE_TOP reuses an instance already at the top of the task instead of
                    // stacking a second one.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
            )
        }
    }

    /**
     * Builds the intent from fixed arguments only, with no ViewModel state, so it returns an
     * equivalent intent on every call.
     */
    fun createGamesIntent(context: Context): Intent {
        return singleArticleActivityNavigator.createIntent(
            context,
            "news://promo/f7f1225d-6bba-5864-ad80-682122a9fbbf",
            "https://www.news.example/crosswords",
            "Top Stories",
            "home",
            null
        )
    }

    fun onCreated(): Job {
        return viewModelScope.launch {
            // Passing this coroutine as the scope ties page tracking to this launched job.
            et2Scope.trackPage(PageType.OnboardingGames, coroutineScope = this)
            et2Scope.trackEvent(EventType.Impression(), EventDetails("play now", "play now"))

            // The card set shown depends on the user's NSO test variant
            abraManager.getTest(NSOVariants.current().testName)?.let { test ->
                when (test.variant) {
                    NSOVariants.CONTROL_XWD.variantName -> {
                        mutableState.emit(crosswordGameCards())
                    }

                    NSOVariants.SPELLINGBEE.variantName -> {
                        mutableState.emit(spellingBeeGameCards())
                    }
                }
            }
        }
    }

    fun onPressPlayNow(activity: Activity): Job {
        return viewModelScope.launch(ioDispatcher) {
            et2Scope.trackEvent(
                EventType.Interaction(),
                EventDetails("asset tap", "Play Now")
            )
            launchGamesActivity(activity)
            // Runs only after launchGamesActivity returns, so navigation follows the activity
            // start.
            navStateConductor.navigate(OnboardingDestination.Complete)
        }
    }

    fun onPressSkip(): Job {
        return viewModelScope.launch(ioDispatcher) {
            et2Scope.trackEvent(
                EventType.Interaction(),
                EventDetails("asset tap", "Continue to today's top stories")
            )
            // Reaches the same destination as play-now but starts no activity.
            navStateConductor.navigate(OnboardingDestination.Complete)
        }
    }

    companion object
}
