/*
 * Builds what is needed to call the bug-reporting email contract service: a default OkHttpClient,
 * a Retrofit instance that uses Moshi for JSON, and the EmailContractApi proxy created from that
 * Retrofit. The environment comes from one string in the default shared preferences. getInstanceId
 * and createRetrofit each read that string separately, and both map it to the DEV or PRODUCTION
 * entry of Environment.
 */
package unnamed

import android.app.Application
import androidx.preference.PreferenceManager
import com.peltador.android.bugreporting.api.EmailContractApi
import com.peltador.android.bugreporting.api.Environment
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object BugReportingProvider {
    fun createEmailContractApi(retrofit: Retrofit): EmailContractApi {
        return retrofit.create(EmailContractApi::class.java)
    }

    fun getInstanceId(application: Application): String {
        val preferences = PreferenceManager.getDefaultSharedPreferences(application)
        val value = preferences.getString("nyt.burreporting.amazon.connect.env", "prod")

        // Only the exact value "dev" selects DEV. A missing key defaults to "prod", and any other
        // value falls to PRODUCTION.
        return when {
            value == "dev" -> Environment.DEV.instanceId
            else -> Environment.PRODUCTION.instanceId
        }
    }

    fun createHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().build()
    }

    fun createRetrofit(httpClient: OkHttpClient, application: Application): Retrofit {
        val moshi = Moshi.Builder().build()
        val preferences = PreferenceManager.getDefaultSharedPreferences(application)
        val value = preferences.getString("nyt.burreporting.amazon.connect.env", "prod")

        // Uses the same rule as getInstanceId. The URL and the instance id match only if the
        // preference does not change between the two calls.
        val baseUrl = when {
            value == "dev" -> Environment.DEV.url
            else -> Environment.PRODUCTION.url
        }

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }
}
