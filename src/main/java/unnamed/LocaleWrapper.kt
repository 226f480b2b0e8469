package unnamed

import android.app.Activity
import android.content.Context

/**
 * Gives activities and other contexts the app's language: the activity base classes wrap their
 * context through it before they attach.
 */
interface LocaleWrapper {
    fun wrapActivityContext(activity: Activity): Context

    fun wrapContext(context: Context): Context
}
