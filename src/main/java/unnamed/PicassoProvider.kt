/*
 * Supplies a Picasso-backed ImageLoader that is built lazily from state given to init. init must
 * run before get or load first touches picasso, because the lazy builder reads the lateinit
 * context, client and configuration. Building also installs the instance as Picasso's singleton.
 */
package unnamed

import dagger.Lazy
import android.content.Context
import android.widget.ImageView
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

internal class PicassoProvider : ImageLoader {

    /**
     * Built on first access only; later calls reuse the same instance.
     */
    private val picasso by lazy {
        createPicasso(this)
    }

    private lateinit var context: Context
    private lateinit var client: Lazy<okhttp3.OkHttpClient>
    private lateinit var configuration: ImageLoaderSettings

    companion object {
        private fun createPicasso(provider: PicassoProvider): Picasso {
            val picasso = Picasso.Builder(provider.context)
                .downloader(OkHttp3Downloader(provider.client.get()))
                .indicatorsEnabled(provider.configuration.isIndicatorsEnabled())
                .loggingEnabled(provider.configuration.isLoggingEnabled())
                .build()

            Picasso.setSingletonInstance(picasso)
            return picasso
        }
    }

    override fun get(): PicassoImageLoader = PicassoImageLoader(picasso)

    override fun init(
        context: Context,
        clientProvider: Lazy<okhttp3.OkHttpClient>
    ) {
        this.context = context
        this.client = clientProvider
        this.configuration = ImageLoaderSettings()
    }

    override fun load(view: ImageView) {
        // Only cancels any pending request for the view; it does not start a new one.
        picasso.cancelRequest(view)
    }
}
