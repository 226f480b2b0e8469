package unnamed

import com.peltador.android.ads.network.api.AlsApi
import retrofit2.Retrofit

/**
 * The module that gives the ad targeting (ALS) API, which AlsApiModule's factory method calls:
 * the API is made by the Retrofit it is given.
 */
internal object AlsApiProvider {
    fun provideAlsApi(retrofit: Retrofit): AlsApi = retrofit.create(AlsApi::class.java)
}
