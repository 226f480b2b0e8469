package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import com.peltador.android.firebase.FirebaseModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

/**
 * Dagger's factory of the Firebase flow the About screen is given: this device's Firebase messaging
 * token, read when the flow is collected.
 */
object FirebaseFlowFactory {
    @JvmStatic
    fun provide(module: FirebaseModule, instance: () -> FirebaseMessaging): Flow<String> = flow {
        emit(instance().token.await())
    }
}
