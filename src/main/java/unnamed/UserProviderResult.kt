package unnamed

import com.peltador.android.eventtracker.UserType

/**
 * Who the user is, as a user provider reports it: ids, kind, entitlements, the ad opt-out, the
 * device id and the Embrace id attribute.
 */
data class UserProviderResult(
    val userId: String?,
    val userName: String?,
    val userType: UserType,
    val entitlements: Set<String>?,
    val platformAdOptOut: Boolean,
    val deviceId: String?,
    val embraceId: EmbraceIdAttribute?,
) {
    /**
     * The native_app.user block Event Gate takes: regi_id, type and entitlements (comma-joined);
     * absent values are left out.
     */
    fun toUserMap(): Map<String, Any?> = buildMap {
        userId?.takeIf { it.isNotEmpty() }?.let { put("regi_id", it) }
        put("type", userType.value)
        entitlements?.takeIf { it.isNotEmpty() }?.let { put("entitlements", it.joinToString(",")) }
    }
}
