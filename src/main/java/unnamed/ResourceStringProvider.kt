package unnamed

import android.content.res.Resources
import androidx.annotation.StringRes

/** The app's strings, read from its resources, for the classes that hold no context. */
class ResourceStringProvider(private val resources: Resources) {

    fun getString(@StringRes id: Int): String = resources.getString(id)

    fun getString(@StringRes id: Int, vararg formatArgs: Any): String = resources.getString(id, *formatArgs)
}
