package unnamed

import android.app.Activity

/**
 * The parameters that the secure-login page is opened with: the query of the address that
 * started the login activity.
 */
object ActivityParams {
    fun from(activity: Activity): String? = activity.intent?.data?.encodedQuery
}
