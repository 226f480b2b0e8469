package unnamed

import com.peltador.android.interests.db.Interest
import com.peltador.android.interests.db.InterestJson

/**
 * Reads an interest's content, which the interests query sends as JSON text, into the app's
 * [Interest] model through the same JSON form the interests cache stores.
 */
class InterestParser {
    /** The content of [text], or null when there is none or it is not a readable interest. */
    fun parse(text: String?): Interest? {
        if (text.isNullOrBlank()) return null
        return try {
            InterestJson.fromJson(text)
        } catch (e: IllegalArgumentException) {
            // kotlinx.serialization's SerializationException is an IllegalArgumentException.
            Logger.logWtf(e, "Unable to parse interest content")
            null
        } catch (e: NullPointerException) {
            // A books payload without totalSaved or savedBooks.
            Logger.logWtf(e, "Unable to parse interest content")
            null
        }
    }
}
