package unnamed

import android.content.SharedPreferences
import okhttp3.Interceptor
import okhttp3.Response

//block the request by add a User-Agent header with a value of "BLOCKNYT" if the flag is true
internal class BlockNytInterceptor(private val preferences: SharedPreferences, private val flagKey: String) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    var request = chain.request()
    // The flag is read on every request, so a change applies to the next call; a missing key
    // counts as off.
    if (preferences.getBoolean(flagKey, false)) {
      request = request.newBuilder()
        .header("User-Agent", "BLOCKNYT")
        .build()
    }
    return chain.proceed(request)
  }

  companion object
}
