// Stand-in for the sign-in SDK's network settings (the SDK is not served by any registry): the
// servers it talks to, here the local sign-in stand-in (see SubauthEnvironment).
package unnamed

import com.peltador.android.subauth.core.network.config.SubauthEnvironment

class NetworkConfig(
    val environment: SubauthEnvironment = SubauthEnvironment(),
)
