package unnamed

import com.peltador.android.internal.auth.scoop.GraphQLEnvironment
import com.peltador.android.internal.auth.scoop.ScoopModel

/** The stored model of [env]; models are kept under the environment's key. */
fun findModel(models: Map<String, ScoopModel>, env: GraphQLEnvironment): ScoopModel? = models[env.key]

/** Now, in seconds since the epoch (the unit of OAuth's expires_in). */
fun currentTime(): Long = System.currentTimeMillis() / 1000
