package unnamed

import com.peltador.android.subauth.credentialmanager.network.SSONetworkManager

/** A sign-on provider that calls the sign-in service: it is handed the service's client once set up. */
interface NetworkManagerAware {
    fun attachNetworkManager(networkManager: SSONetworkManager)
}
