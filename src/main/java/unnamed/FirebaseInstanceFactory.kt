package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import com.peltador.android.firebase.FirebaseModule

/**
 * Dagger's factory of the app's Firebase messaging instance, handed over unresolved: the instance is
 * only looked up when its flow is collected, once Firebase has started.
 */
object FirebaseInstanceFactory {
    @JvmStatic
    fun provide(module: FirebaseModule): () -> FirebaseMessaging = { FirebaseMessaging.getInstance() }
}
