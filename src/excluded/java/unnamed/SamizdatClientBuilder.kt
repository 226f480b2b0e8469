/*
 * Collects settings from constructor defaults and chainable setters, then build2 assembles a
 * Samizdat CMS client from them. build2 takes the request signer from a SigningInterceptor already
 * installed on the OkHttpClient. It then adds a JSON converter to the Retrofit builder, sets the
 * base URL from the chosen environment and creates the SamizdatApi. The OkHttpClient, Retrofit
 * builder and Application must all be set before build2 is called.
 */
package unnamed

import android.app.Application
import com.peltador.android.internal.cms.CmsEnvironment
import com.peltador.android.internal.cms.SamizdatCmsSetupException
import com.peltador.android.internal.cms.networking.SamizdatApi
import com.peltador.android.internal.cms.networking.SamizdatCmsClientImpl
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Any setting may be passed here or set later; the setters overwrite the same private fields.
 */
class SamizdatClientBuilder(
    application: Application? = null,
    environment: () -> CmsEnvironment = ::defaultEnvironment,
    retrofitBuilder: Retrofit.Builder? = null,
    deviceId: String? = null,
    headerLanguage: String = "en",
    akamaiSalt: String? = null,
    okHttpClient: OkHttpClient? = null
) {

    private var application: Application? = application
    private var environment: () -> CmsEnvironment = environment
    private var retrofitBuilder: Retrofit.Builder? = retrofitBuilder
    private var deviceId: String? = deviceId
    private var headerLanguage: String = headerLanguage
    private var akamaiSalt: String? = akamaiSalt
    private var okHttpClient: OkHttpClient? = okHttpClient

    /**
     * Throws NullPointerException if the OkHttpClient, Retrofit builder or Application is unset,
     * and SamizdatCmsSetupException when no SigningInterceptor is on the client.
     */
    fun build2(): SamizdatCmsClient {
        val client = okHttpClient!!
        // Only the first SigningInterceptor in the client's interceptor list supplies the signer;
        // any others are ignored.
        val signer = client.interceptors().filterIsInstance<SigningInterceptor>().firstOrNull()?.signer
            ?: throw SamizdatCmsSetupException("Missing Required SigningInterceptor for Samizdat")
        // Changes the caller's Retrofit.Builder in place, adding the converter before the base URL
        // is set and before build.
        retrofitBuilder!!.apply {
            addConverterFactory(JsonConverterFactory())
        }
        // The environment supplier is handed over as a function, not evaluated here.
        val environment2 = SamizdatEnvironment(application = application!!, environment = environment)
        val config = SamizdatConfig(
            deviceId = deviceId,
            headerLanguage = headerLanguage,
            environment = environment2
        )

        // The base URL is read from the config's SamizdatEnvironment while build2 runs, just
        // before Retrofit builds the API.
        val api = retrofitBuilder!!.apply {
            baseUrl(config.environment.baseUrl())
        }.build().create(SamizdatApi::class.java)
        return SamizdatCmsClientImpl(api, config, signer)
    }

    /**
     * Each setter replaces one field and returns this builder for chaining; the last call wins.
     */
    fun setDeviceId(value: String): SamizdatClientBuilder = apply { this.deviceId = value }

    fun setAkamaiSalt(value: String): SamizdatClientBuilder = apply { this.akamaiSalt = value }

    fun setApplication(value: Application): SamizdatClientBuilder = apply { this.application = value }

    fun setEnvironment(value: () -> CmsEnvironment): SamizdatClientBuilder = apply { this.environment = value }

    fun setHeaderLanguage(value: String): SamizdatClientBuilder = apply { this.headerLanguage = value }

    fun setOkHttpClient(value: OkHttpClient): SamizdatClientBuilder = apply { this.okHttpClient = value }

    fun setRetrofitBuilder(value: Retrofit.Builder): SamizdatClientBuilder = apply { this.retrofitBuilder = value }

    /**
     * Compares all seven fields; the environment supplier is compared with the function's own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SamizdatClientBuilder) return false

        if (application != other.application) return false
        if (environment != other.environment) return false
        if (retrofitBuilder != other.retrofitBuilder) return false
        if (deviceId != other.deviceId) return false
        if (headerLanguage != other.headerLanguage) return false
        if (akamaiSalt != other.akamaiSalt) return false
        if (okHttpClient != other.okHttpClient) return false

        return true
    }

    override fun hashCode(): Int {
        var result = application?.hashCode() ?: 0
        result = 31 * result + environment.hashCode()
        result = 31 * result + (retrofitBuilder?.hashCode() ?: 0)
        // Kotlin's nullable hashCode() extension yields 0 for a null deviceId, like the ?: 0 used
        // for the other nullable fields.
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + headerLanguage.hashCode()
        result = 31 * result + (akamaiSalt?.hashCode() ?: 0)
        result = 31 * result + (okHttpClient?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field under the label Builder.
     */
    override fun toString(): String {
        return "Builder(application=$application, environment=$environment, " +
            "retrofitBuilder=$retrofitBuilder, deviceId=$deviceId, headerLanguage=$headerLanguage, " +
            "akamaiSalt=$akamaiSalt, okHttpClient=$okHttpClient)"
    }

    companion object {
        /**
         * Default environment supplier used when none is given; it returns PRODUCTION.
         */
        fun defaultEnvironment(): CmsEnvironment = CmsEnvironment.PRODUCTION
    }
}
