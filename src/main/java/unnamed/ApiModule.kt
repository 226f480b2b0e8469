/*
 * Creates Retrofit service interfaces from a caller-supplied builder, each with its own fixed or
 * environment-dependent base URL, and picks the S3 data environment from shared preferences. Each
 * factory sets the base URL on the passed builder itself, so that builder keeps whichever URL was
 * set last.
 */
package unnamed

import android.content.SharedPreferences
import android.content.res.Resources
import com.peltador.android.api.retrofit.CookingApi
import com.peltador.android.api.retrofit.GlobalResourcesApi
import com.peltador.android.api.retrofit.S3DataApi
import com.peltador.android.api.retrofit.S3DataEnvironment
import retrofit2.Retrofit

class ApiModule {

    fun createCookingApi(retrofitBuilder: Retrofit.Builder): CookingApi =
        retrofitBuilder.baseUrl("https://cooking.publisher.example/api/v5/homepage/")
            .build()
            .create(CookingApi::class.java)

    fun createGlobalResourcesApi(retrofitBuilder: Retrofit.Builder): GlobalResourcesApi =
        retrofitBuilder.baseUrl("https://www.publisher.example/config/")
            .build()
            .create(GlobalResourcesApi::class.java)

    /**
     * The stored value is matched against each environment's url. A missing preference, or a value
     * no environment lists, yields PRODUCTION.
     */
    fun resolveS3Environment(resources: Resources, preferences: SharedPreferences): S3DataEnvironment {
        val preferenceKey = resources.getString(R.string.com_peltador_android_phoenix_beta_S3_ENV)
        val storedUrl = preferences.getString(preferenceKey, null)
        return if (storedUrl != null) {
            S3DataEnvironment.values().firstOrNull { environment ->
                environment.url == storedUrl
            } ?: S3DataEnvironment.PRODUCTION
        } else {
            S3DataEnvironment.PRODUCTION
        }
    }

    fun createS3DataApi(retrofitBuilder: Retrofit.Builder, environment: S3DataEnvironment): S3DataApi =
        retrofitBuilder.baseUrl(environment.url)
            .build()
            .create(S3DataApi::class.java)
}
