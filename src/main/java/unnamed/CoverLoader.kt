package unnamed

import android.widget.ImageView
import coil3.SingletonImageLoader
import coil3.dispose
import coil3.request.ImageRequest
import coil3.request.target

/** Loads a video cover's image into its view, through the app's Coil image loader. */
class CoverLoader {
    fun load(url: String, into: ImageView) {
        val request = ImageRequest.Builder(into.context)
            .data(url)
            .target(into)
            .build()
        SingletonImageLoader.get(into.context).enqueue(request)
    }

    /** Cancels a pending load into [view] and empties it. */
    fun clear(view: ImageView) {
        view.dispose()
        view.setImageDrawable(null)
    }
}
