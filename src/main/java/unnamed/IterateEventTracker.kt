/*
 * Routes fragment callbacks to the Iterate library: each hook passes the fragment manager and an
 * event name, mostly read from string resources, to Iterate.y. Every such hook first returns early
 * when HomeFeedSurveys reports isSuppressed. onFragmentsReady, also reached through prepare, calls
 * Iterate.v and then Iterate.s with the application and an API key picked by survey variant. User
 * attributes go to Iterate.q, and the resume hook also hands Iterate.u a callback that records the
 * user id in preferences.
 */
package unnamed

import android.app.Application
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.seldalio.iterate.Iterate
import com.seldalio.iterate.model.InteractionEventData
import com.seldalio.iterate.model.InteractionEventTypes
import com.seldalio.iterate.model.StringToAnyMap
import com.peltador.abtests.IterateSurveyVariants
import com.peltador.android.secrets.Secrets
import com.peltador.android.utils.AppPreferences

class IterateEventTracker(
    private val appConfig: FeatureFlags,
    private val appPreferences: AppPreferences,
    private val userIdentity: UserIdentity,
    private val application: Application
) : FragmentCallbacks, IterateSurveyPromptReporter {

    /** Readies the survey prompts at start-up: the SDK is set up as [onFragmentsReady] sets it up. */
    override fun prepare() = onFragmentsReady()

    /** Hands the surveys the user's analytics tracking id, as one of the user's attributes. */
    override fun setTrackingId(trackingId: String) {
        Iterate.q(StringToAnyMap(Pair(TRACKING_ID_ATTRIBUTE, trackingId)))
    }

    override fun onFragmentVisibilityChanged(currentTraits: IterateUserTraits) {
        // The traits are converted through UserAttributes.toAttributes before they are passed to
        // Iterate.q.
        Iterate.q(UserAttributes.toAttributes(currentTraits))
    }

    /** Shows the Play tab's scroll survey, if Iterate has one for the user, over [manager]. */
    fun show(manager: FragmentManager) = onFragmentPreCreated(manager)

    override fun onFragmentPreCreated(manager: FragmentManager) {
        if (HomeFeedSurveys.get().isSuppressed) {
            return
        }
        Iterate.y(application.getString(IterateEvents.ITERATE_PLAY_TAB_SCROLL_UP_EVENT), manager)
    }

    override fun onFragmentStarted(manager: FragmentManager) {
        if (HomeFeedSurveys.get().isSuppressed) {
            return
        }
        // Unlike the other hooks, this event name is a literal rather than a string resource.
        Iterate.y("you-tab-viewed", manager)
    }

    override fun onFragmentResumed(manager: FragmentManager) {
        if (HomeFeedSurveys.get().isSuppressed) {
            return
        }

        if (TabletChecker.isTablet(application)) {
            Toast.makeText(
                application,
                "prompting android-home-feed-scroll-survey",
                Toast.LENGTH_SHORT
            ).show()
        }

        Iterate.y(application.getString(IterateEvents.ITERATE_HOME_SCROLL_EVENT), manager)

        // A new lambda is passed on every resume; it only forwards its two arguments to
        // onHomeInteraction.
        Iterate.u { types, data -> onHomeInteraction(types, data) }
    }

    private fun onHomeInteraction(types: InteractionEventTypes, data: InteractionEventData) {
        // Only the "displayed" type writes; the preference key is the resolved home-scroll event
        // string and the stored long is the current user id.
        if (types.value == "displayed") {
            appPreferences.setLong(
                application.getString(IterateEvents.ITERATE_HOME_SCROLL_EVENT),
                userIdentity.userId()
            )
        }
    }

    override fun onFragmentViewCreated(manager: FragmentManager, statusBarColorRef: Int) {
        if (HomeFeedSurveys.get().isSuppressed) {
            return
        }
        // The third argument maps the resolved watch-tab index key to statusBarColorRef exactly as
        // it was passed in.
        Iterate.y(
            application.getString(IterateEvents.ITERATE_WATCH_TAB_EXIT_EVENT),
            manager,
            StringToAnyMap(
                Pair(
                    application.getString(IterateEvents.ITERATE_WATCH_TAB_EXIT_EVENT_INDEX),
                    statusBarColorRef
                )
            )
        )
    }

    override fun onFragmentPreAttached(manager: FragmentManager) {
        if (HomeFeedSurveys.get().isSuppressed) {
            return
        }
        Iterate.y(application.getString(IterateEvents.ITERATE_HYBRID_SCROLL_UP_EVENT), manager)
    }

    override fun onFragmentsReady() {
        Iterate.v()
        // The comparison is by identity: any variant other than the PRODUCTION instance selects
        // the staging key, and either key is decoded at call time.
        Iterate.s(
            application,
            if (appConfig.surveyVariant() === IterateSurveyVariants.PRODUCTION) {
                Secrets.ITERATE_API_KEY_PROD.decode()
            } else {
                Secrets.ITERATE_API_KEY_STAGING.decode()
            }
        )
    }

}

/** The survey user attribute that holds the analytics tracking id. */
private const val TRACKING_ID_ATTRIBUTE = "tracking_id"
