package unnamed

import androidx.work.Constraints
import androidx.work.NetworkType

/** What the scheduled update needs around its jobs: fresh remote config and a network. */
class UpdateJobConfig(private val remoteConfig: RemoteConfig) {
    /** Asks for the newest remote config before the jobs run; the jobs do not wait for it. */
    fun prepare() {
        remoteConfig.refresh()
    }

    /** The update runs only with a network connection. */
    fun constraints(builder: Constraints.Builder): Constraints.Builder =
        builder.setRequiredNetworkType(NetworkType.CONNECTED)
}
