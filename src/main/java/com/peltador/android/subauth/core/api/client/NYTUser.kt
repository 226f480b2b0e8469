package com.peltador.android.subauth.core.api.client

import com.peltador.android.subauth.core.database.userdata.UserData
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in (or anonymous) user as subauth knows them: ids, entitlements and whether they are
 * logged in or subscribed. Listeners are told what changed through [StateChangeType].
 */
interface NYTUser {
    /**
     * What changed in the user's state: the login status, the entitlements, or both at once.
     */
    enum class StateChangeType {
        LOGIN_STATUS_CHANGED,
        ENTITLEMENTS_CHANGED,
        LOGIN_STATUS_AND_ENTITLEMENTS_CHANGED,
    }

    /** Null while the user is anonymous. */
    val userId: String?

    /** Null while the user is not registered. */
    val regiId: String?

    /** The user's stored record: account details and subscriptions. */
    val userData: UserData

    /** The entitlement names the user holds; empty when none. */
    val entitlements: Set<String>

    /** The id the publisher gives ad partners for this user; null when there is none. */
    val publisherProvidedID: String?

    fun isLoggedIn(): Boolean

    /** A signed-in user holds an access token. */
    fun hasAccessToken(): Boolean = isLoggedIn()

    fun isSubscriber(): Boolean

    /** What changes in the user's state, as it changes. */
    fun stateChanges(): Flow<StateChangeType>

    /** The account's email; null while the user is not registered. */
    fun email(): String?

    /** The account's given name; null when the account has none. */
    fun givenName(): String?
}
