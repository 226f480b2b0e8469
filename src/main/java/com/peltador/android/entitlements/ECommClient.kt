package com.peltador.android.entitlements

import android.content.Context
import com.peltador.android.subauth.util.RegiInterface
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

/**
 * The app's view of the reader's account: whether someone is signed in, registered, subscribed or
 * entitled to the guarded content, who they are, and each change of the sign-in state.
 */
interface ECommClient {

    fun isLoggedIn(): Boolean

    /** Whether the feeds show only what the reader follows: follows belong to a signed-in reader. */
    fun isFollowFilterEnabled(): Boolean = isLoggedIn()

    /** Whether the reader has a registered (free) account; a subscriber is registered too. */
    fun isRegistered(): Boolean

    fun isSubscribed(): Boolean

    /** Whether the reader may see the content the caller guards. */
    fun isEntitled(): Boolean

    /** The metering's form of [isEntitled]: the guarded content is visible to the reader. */
    fun isVisible(): Boolean = isEntitled()

    /** Whether the subscription is an education one. */
    fun isEdu(): Boolean

    /** The signed-in account's email; null when nobody is signed in. */
    fun getEmail(): String?

    /** The signed-in account's user id; null when nobody is signed in. */
    fun getUserId(): String?

    /**
     * Opens the sign-in flow from [context]; [regiInterface] and [source] tell where it was asked
     * for. Returns once the flow has ended.
     */
    suspend fun login(context: Context, regiInterface: RegiInterface, source: String? = null)

    /** Signs the reader out; [loginChangedFlow] then emits false. */
    fun logout()

    /** Emits whether someone is signed in, on each sign-in and sign-out. */
    fun loginChangedFlow(): Flow<Boolean>

    /** Emits, on each change of the reader's entitlements, whether they are now entitled. */
    fun entitlementChanges(): Observable<Boolean>

    /** Messages for the reader about sign-in and linking, such as a completed login. */
    val messages: Flow<String>
}
