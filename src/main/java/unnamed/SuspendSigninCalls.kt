package unnamed

import android.content.Context

/**
 * Opens the login flow with no registration interface and no origin, the defaults of
 * [AuthClient.openLoginFlowWithDefaults]; returns how the flow ended.
 */
suspend fun AuthClient.openLoginFlow(context: Context, cancelable: Boolean): Any? =
    openLoginFlow(context, cancelable, null, null)
