/*
 * Assembles envelope metadata for native-app events from each Event, the app-level Metadata and an
 * optional user provider. buildClientMetadata resolves a user map, builds the NativeApp block with
 * device and version fields, and fills in the event identifiers. buildSessionClientSdk produces a
 * slimmer session form whose user holds only a numeric registration id. Missing metadata strings
 * fall back to empty text, and the device type defaults to smartphone.
 */
package unnamed

import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.eventgate.envelope.ClientMetadata
import com.peltador.android.eventtracker.eventgate.envelope.Device
import com.peltador.android.eventtracker.eventgate.envelope.NativeApp
import com.peltador.android.eventtracker.eventgate.envelope.NativeAppUser
import com.peltador.android.eventtracker.eventgate.envelope.SessionAgent
import com.peltador.android.eventtracker.eventgate.envelope.SessionClientSdk
import com.peltador.android.eventtracker.eventgate.envelope.SessionDeviceMetadata
import com.peltador.android.eventtracker.eventgate.envelope.SessionNativeApp
import com.peltador.android.eventtracker.eventgate.envelope.SessionUser
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.Metadata

class NativeAppMetadataBuilder(
    private val metadata: Metadata?,
    private val userProvider: (() -> UserProviderResult?)?,
) {
    fun buildClientMetadata(
        event: Event,
        resolvedUser: Map<String, Any?>?,
        allowClientSideUserResolution: Boolean,
    ): ClientMetadata {
        // The user map is resolved once here and passed to buildNativeApp, which parses it into a
        // NativeAppUser.
        val user = resolveUserMap(event, resolvedUser, allowClientSideUserResolution)
        return ClientMetadata(
            contextId = event.contextId,
            eventId = event.eventId,
            how = event.how,
            library = event.clientLib,
            nativeApp = buildNativeApp(event, user),
            pageviewId = event.pageviewId,
            sessionId = resolveSessionId(event),
        )
    }

    /**
     * Build number, version, OS and device strings become empty when metadata or the value is
     * null. The user stays null when no map was resolved or when its parsed form equals
     * EMPTY_USER.
     */
    fun buildNativeApp(
        event: Event,
        resolvedUser: Map<String, Any?>?,
    ): NativeApp =
        NativeApp(
            agentId = event.agent.id,
            buildNumber = metadata?.versionCode ?: "",
            version = metadata?.versionName ?: "",
            osVersion = metadata?.osCode ?: "",
            device =
                Device(
                    type = resolveDeviceType(event),
                    model = metadata?.deviceModel ?: "",
                    name = metadata?.deviceName ?: "",
                ),
            user = resolvedUser?.let(::parseNativeAppUser),
        )

    fun buildSessionClientSdk(event: Event): SessionClientSdk =
        SessionClientSdk(
            contextId = event.contextId,
            eventId = event.eventId,
            how = event.how,
            library = event.clientLib,
            nativeApp = buildSessionNativeApp(event),
            pageviewId = event.pageviewId,
            sessionId = resolveSessionId(event),
        )

    fun buildSessionNativeApp(event: Event): SessionNativeApp =
        SessionNativeApp(
            metadata = SessionDeviceMetadata(deviceType = resolveDeviceType(event)),
            agent = SessionAgent(id = event.agent.id),
            user = buildSessionUser(event),
        )

    /**
     * An event without a session id uses its own event id as the session id.
     */
    fun resolveSessionId(event: Event): String = event.session.id ?: event.eventId

    fun buildSessionUser(event: Event): SessionUser? {
        // regi_id may be any Number or a numeric string. A missing key, non-numeric text or any
        // other type yields no session user.
        val registeredUserId = toLongOrNull(event.data["regi_id"]) ?: return null
        return SessionUser(id = registeredUserId)
    }

    fun resolveUserMap(
        event: Event,
        resolvedUser: Map<String, Any?>?,
        allowClientSideUserResolution: Boolean,
    ): Map<String, Any?>? {
        // A non-empty map supplied by the caller wins outright, while an empty map is treated like
        // null and falls through.
        if (!resolvedUser.isNullOrEmpty()) return resolvedUser
        if (!allowClientSideUserResolution) return null
        // The event's own native_app.user map takes precedence, and the provider is only called
        // when that map is absent or empty.
        return extractUserFromNativeApp(event.data) ?: loadUserFromProvider()
    }

    @Suppress("UNCHECKED_CAST")
    fun extractUserFromNativeApp(data: Map<String, Any?>): Map<String, Any?>? {
        // Any level that is missing or is not a map ends the lookup with null instead of throwing.
        val nativeApp = data["native_app"] as? Map<String, Any?> ?: return null
        val user = nativeApp["user"] as? Map<String, Any?> ?: return null
        return user.takeIf(Map<String, Any?>::isNotEmpty)
    }

    fun loadUserFromProvider(): Map<String, Any?>? {
        val provider = userProvider ?: return null
        return try {
            provider.invoke()?.toUserMap()?.takeIf(Map<String, Any?>::isNotEmpty)
        } catch (t: Exception) {
            EventTracker.Guard.report(
                "userProvider threw while resolving native_app.user: ${t.message}",
                { true },
            )
            null
        }
    }

    fun normalizePlatform(platform: String): String =
        when (platform) {
            // Both client alias values collapse to DefaultClientNames.defaultName, and any other
            // platform string passes through unchanged.
            Et2Event.PrimaryClientAlias().value, Et2Event.SecondaryClientAlias().value -> DefaultClientNames.defaultName
            else -> platform
        }

    fun resolveDeviceType(event: Event): String {
        // The event-level form factor overrides the builder's metadata. If neither is set, or the
        // value is mobile, the result is smartphone; tablet, for example, stays tablet.
        val resolved = event.metadata?.deviceFormFactor ?: metadata?.deviceFormFactor
        return when (resolved) {
            null, "mobile" -> "smartphone"
            else -> resolved
        }
    }

    fun parseNativeAppUser(value: Map<String, Any?>): NativeAppUser? {
        val user =
            NativeAppUser(
                regiId = toLongOrNull(value["regi_id"]),
                type = value["type"] as? String,
                entitlements = value["entitlements"] as? String,
                isUpgradeable = value["is_upgradeable"] as? Boolean,
                nytAdId = value["nyt_ad_id"] as? String,
            )
        // If the parsed user equals the default-constructed EMPTY_USER, null is returned instead.
        return user.takeUnless { it == EMPTY_USER }
    }

    /**
     * Numbers are converted with toLong, so 5.9 gives 5, while strings must parse as a whole Long,
     * so "5.9" gives null.
     */
    fun toLongOrNull(value: Any?): Long? =
        when (value) {
            is Number -> value.toLong()
            is String -> value.toLongOrNull()
            else -> null
        }

    companion object {
        val EMPTY_USER = NativeAppUser()
    }
}
