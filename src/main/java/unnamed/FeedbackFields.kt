package unnamed

import com.peltador.android.feedback.FeedbackMetadataSource
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.NetworkStatus
import kotlinx.coroutines.withContext

/**
 * The fields of a feedback report (feedbackFieldsProvider()): the report's metadata (app id,
 * reader's email, tags, extras, locale, platform) with the network state and the analytics session
 * at the time it is read; the reads run on the I/O dispatcher.
 */
class FeedbackFields(
    @Suppress("unused") private val deviceInfo: FeedbackDeviceInfo,
    @Suppress("unused") private val appPreferences: AppPreferences,
    private val dispatchers: DispatcherProvider,
    @Suppress("unused") private val feedbackSettings: FeedbackSettings,
    @Suppress("unused") private val attachments: FeedbackAttachments,
    private val metadata: FeedbackMetadataSource,
    private val networkStatus: NetworkStatus,
    private val session: SessionIdProvider,
    @Suppress("unused") private val userInfo: FeedbackUserInfo,
) : FeedbackFieldsProvider {
    override fun appId(): String = metadata.getAppId()

    override suspend fun email(): String = withContext(dispatchers.io) { metadata.getUserEmailAddress() }

    /** Each tag as "name:value". */
    override suspend fun tags(): List<String> = withContext(dispatchers.io) {
        metadata.getTags().map { (name, value) -> "$name:$value" }
    }

    override suspend fun fields(): Map<String, String> = withContext(dispatchers.io) {
        metadata.getExtras() + mapOf(
            "locale" to metadata.getLocale(),
            "platform" to metadata.getPlatform(),
            "network" to if (networkStatus.isOnline()) "online" else "offline",
            "session_id" to session.currentSessionId(),
        )
    }
}
