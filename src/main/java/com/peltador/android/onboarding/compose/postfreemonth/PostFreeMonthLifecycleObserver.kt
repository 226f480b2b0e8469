package com.peltador.android.onboarding.compose.postfreemonth

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthInterstitialActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatActivity
import unnamed.MessagingStateStore as PromptStore
import unnamed.PostFreeMonthRepository as PostFreeMonthEligibility

class PostFreeMonthLifecycleObserver(
    private val eligibility: PostFreeMonthEligibility,
    private val promptStore: PromptStore,
) {
    fun bind(
        activity: AppCompatActivity,
        trigger: Flow<Any>,
    ) {
        activity.lifecycleScope.launch {
            // Collection is cancelled whenever the activity drops below STARTED and restarts on
            // each return to STARTED, so a replaying trigger can call maybeShow repeatedly.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                trigger.collect { maybeShow(activity) }
            }
        }
    }

    suspend fun maybeShow(activity: AppCompatActivity): Boolean =
        shouldShow().also { show ->
            if (show) {
                PostFreeMonthInterstitialActivity.show(activity)
            }
        }

    /**
     * The trigger can fire every time the activity reaches STARTED, so a one-shot flag keeps the
     * prompt from being shown more than once. The flag is set as soon as the user is found eligible.
     */
    internal suspend fun shouldShow(): Boolean =
        if (promptStore.hasBeenShown) {
            false
        } else {
            // An ineligible result leaves the flag unset, so eligibility is asked again on every
            // later trigger.
            eligibility.isEligible().also { eligible ->
                if (eligible) promptStore.markShown()
            }
        }
}
