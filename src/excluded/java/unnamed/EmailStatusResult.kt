/*
 * Email status outcome: the response on success, or an error message with optional cause and a
 * connectivity-failure flag.
 */
package unnamed

import com.peltador.android.subauth.core.auth.network.response.EmailStatusResponse

internal sealed class EmailStatusResult {
    data class Success(val response: EmailStatusResponse) : EmailStatusResult()
    data class Error(
        val error: String,
        val throwable: Throwable? = null,
        val isNetworkConnectivityError: Boolean = false,
    ) : EmailStatusResult()
}
