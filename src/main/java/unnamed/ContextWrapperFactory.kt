package unnamed

import android.content.Context
import android.content.ContextWrapper

/** Makes the context wrapper through which menu titles and other strings are read. */
class ContextWrapperFactory {
    companion object {
        fun wrap(context: Context): ContextWrapper = ContextWrapper(context)
    }
}
