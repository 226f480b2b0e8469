package unnamed

import android.content.Context
import com.peltador.android.subauth.core.network.config.SubauthEnvironment
import retrofit2.Retrofit

/** The single sign-on providers the sign-in SDK is given: set up with the context and the sign-in service. */
interface SsoProviderApi {
    fun initialize(context: Context)

    /** Hands the providers that call the sign-in service a client of it. */
    fun setup(environment: SubauthEnvironment, retrofitBuilder: Retrofit.Builder)

    fun getProviders(): MutableMap<SsoType, Any>
}
