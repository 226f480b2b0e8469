package unnamed

import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

/**
 * Starts image requests on one Picasso instance; the caller adds placeholder and target to the
 * request it gets back.
 */
class PicassoImageLoader(private val picasso: Picasso) {
    fun load(url: String?): RequestCreator = picasso.load(url)
}
