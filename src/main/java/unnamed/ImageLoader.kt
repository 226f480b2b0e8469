package unnamed

import android.content.Context
import android.widget.ImageView
import dagger.Lazy
import okhttp3.OkHttpClient

/**
 * The app's image loader. It is set up once with the app context and the shared HTTP client, and
 * then hands out the loader that image requests start from.
 */
interface ImageLoader {
    fun init(context: Context, clientProvider: Lazy<OkHttpClient>)

    fun get(): PicassoImageLoader

    /** Cancels the request still pending for [view], if there is one; it starts no load. */
    fun load(view: ImageView)
}
