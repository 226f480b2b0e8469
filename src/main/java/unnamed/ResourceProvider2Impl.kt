/*
 * Backs two interfaces with one set of resource lookups. Each ResourceProvider2 property reads one
 * string resource on every access. The five ResourceProvider methods answer by returning some of
 * those properties, so the form's labels and the report's fields come from the same resources.
 * Nothing is cached, and feedbackSettings is held but never read.
 */
package unnamed

import android.app.Application
import com.peltador.android.R
import com.peltador.android.feedback.providers.ResourceProvider2

/**
 * The texts of the feedback fields and of the feedback form, read from the app's resources. Each
 * label the field provider uses names what the field provider puts under it.
 */
class ResourceProvider2Impl(
    private val application: Application,
    @Suppress("unused") private val feedbackSettings: FeedbackSettings,
) : ResourceProvider2, ResourceProvider {
    /**
     * Resolves the string against the application's resources on each call, so every property
     * access reads the resource again.
     */
    private fun text(id: Int): String = application.getString(id)

    /**
     * The report's field labels follow, one string resource per field.
     */
    override val timestamp: String get() = text(R.string.feedback_field_timestamp)
    override val appState: String get() = text(R.string.feedback_field_app_state)
    override val netStatus: String get() = text(R.string.feedback_field_net_status)
    override val subscriptionStatus: String get() = text(R.string.feedback_field_subscription_status)
    override val subscriptionLevel: String get() = text(R.string.feedback_field_subscription_level)
    override val osVersion: String get() = text(R.string.feedback_field_os_version)
    override val nytUserId: String get() = text(R.string.feedback_field_user_id)
    override val appVersion: String get() = text(R.string.feedback_field_app_version)
    override val macAddr: String get() = text(R.string.feedback_field_mac_addr)
    override val wifiStatus: String get() = text(R.string.feedback_field_wifi_status)
    override val carrier: String get() = text(R.string.feedback_field_carrier)
    override val androidId: String get() = text(R.string.feedback_field_android_id)
    override val loadInfo: String get() = text(R.string.feedback_field_load_info)
    override val netType: String get() = text(R.string.feedback_field_net_type)
    override val playServicesStatus: String get() = text(R.string.feedback_field_play_services_status)
    override val networkProvider: String get() = text(R.string.feedback_field_network_provider)
    override val userSignIn: String get() = text(R.string.feedback_field_user_sign_in)
    override val default: String get() = text(R.string.feedback_field_default)
    /**
     * Title and message pairs for the three account states: subscriber, registered and anonymous.
     */
    override val subscriberTitle: String get() = text(R.string.feedback_status_subscriber_title)
    override val subscriberMessage: String get() = text(R.string.feedback_status_subscriber_message)
    override val registeredTitle: String get() = text(R.string.feedback_status_registered_title)
    override val registeredMessage: String get() = text(R.string.feedback_status_registered_message)
    override val anonymousTitle: String get() = text(R.string.feedback_status_anonymous_title)
    override val anonymousMessage: String get() = text(R.string.feedback_status_anonymous_message)

    // The feedback form's rows (FeedbackViewModel) show the same texts as the report's fields.
    override fun deviceLabel(): String = loadInfo

    /**
     * Because these methods return the properties, changing a property's resource id also changes
     * the form label that reuses it.
     */
    override fun versionLabel(): String = playServicesStatus

    override fun userAccountLabel(): String = netStatus

    /**
     * The signed-out account text is the same resource as the default field text, so editing
     * feedback_field_default changes both.
     */
    override fun noUserAccountText(): String = default

    override fun statusLabel(): String = userSignIn
}
