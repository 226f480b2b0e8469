package unnamed

import com.google.android.gms.ads.AdSize
import com.peltador.android.ad.AdRequestBuilder

/**
 * One ad request as the ad client builds it: its key-values and sizes (an [AdRequestBuilder], which
 * the ad manager loads), and whether it is a section front's request.
 */
class AdRequestConfig : AdRequestBuilder() {
    private var flag: Boolean? = null

    /** Sets [key] to [value]; a null value leaves the key out. */
    fun put(key: String, value: String?) {
        if (value != null) {
            putParam(key, value)
        }
    }

    fun get(key: String): String? = getParam(key) as String?

    fun setSize(size: AdSize) {
        setDefaultSize(size)
    }

    /** The primary size as width and height. */
    fun setSizes(vararg dimensions: Int) {
        setDefaultSizeDimensions(*dimensions)
    }

    fun setFlag(flag: Boolean) {
        this.flag = flag
    }

    /** Null until the request is flagged either way. */
    fun getFlag(): Boolean? = flag

    /** Whether the request carries [key] (a test key from Alice, for one). */
    fun getFlagFor(key: String): Boolean = getParam(key) != null
}
