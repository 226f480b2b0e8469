package unnamed

import com.peltador.android.utils.AppPreferences

/**
 * A binding of the app graph; the tree shows no member of it beyond its constructor.
 */
class OfferDisplayStore(private val appPreferences: AppPreferences)
