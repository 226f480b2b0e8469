/*
 * Creates a ServiceContract by wrapping the given application Context in a ContextService.
 */
package unnamed

import android.content.Context

abstract class ServiceFactory3 {
    companion object {
        fun create(appContext: Context): ServiceContract = ContextService(appContext)
    }
}
