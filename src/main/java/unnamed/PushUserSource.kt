package unnamed

import com.peltador.android.internal.pushmessaging.model.NYTPushMessagingUser
import kotlinx.coroutines.flow.Flow

/**
 * The reader for the push layer: the current one first, then each change (sign-in, sign-out).
 */
interface PushUserSource {
    fun getFlow(): Flow<NYTPushMessagingUser>
}
