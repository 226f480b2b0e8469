package unnamed

import android.app.Application
import com.peltador.android.remoteconfig.source.RemoteConfigSource
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.Executor

/**
 * The app's remote config values, read from the remote config [client]. A fetch runs on
 * [executor]; once it has activated new values, [updates] is told, so that holders of derived
 * values can read them again.
 */
class FirebaseConfigSource(
    private val client: RemoteConfigClient,
    private val updates: BehaviorSubject<Any>,
    @Suppress("unused") private val application: Application,
    @Suppress("unused") private val configTracker: ConfigTracker,
    private val executor: Executor,
) : RemoteConfigSource {

    override fun getBoolean(key: String): Boolean? = client.getBoolean(key)

    override fun getNumber(key: String): Number? = client.getNumber(key)

    override fun getString(key: String): String? = client.getString(key)

    override fun fetchAndActivate(): Completable =
        client.fetchAndActivate()
            .subscribeOn(Schedulers.from(executor))
            .doOnComplete { updates.onNext(this) }
}
