package unnamed

import com.apollographql.apollo.exception.ApolloNetworkException
import java.io.IOException

/** Whether a failure came from the network (no connection, a timeout, a dropped socket) rather than from the data. */
object NetworkErrorChecks {
    @JvmStatic
    fun isNetworkError(throwable: Throwable): Boolean =
        generateSequence(throwable) { it.cause }.take(10).any { it is IOException || it is ApolloNetworkException }
}
