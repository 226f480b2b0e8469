package unnamed

import android.content.Context
import android.widget.ImageView
import dagger.Lazy
import com.squareup.picasso.Picasso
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

    companion object {
        /**
         * The data bindings' image adapter: loads [url] into [view] through the app's Picasso; an
         * empty or null url shows no image.
         */
        @JvmStatic
        fun loadImage(view: ImageView, url: String?) {
            Picasso.get().load(url?.takeIf { it.isNotEmpty() }).into(view)
        }
    }
}
