/*
 * Pulls a JSON list of tips out of a Message's static content and maps each entry to a Tip. The
 * name/value pairs must mark the content as the static content type and must include a tip list.
 * If either is missing, or decoding fails, the result is an empty list.
 */
package unnamed

import com.peltador.android.features.abovenavbanner.tip.TopAppTipDto
import com.peltador.android.libs.messagingarchitecture.model.Message
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

object TipListParser {

    private const val DATA_TYPE_KEY = "data_type"
    private const val TIP_LIST_KEY = "tipList"
    private const val STATIC_CONTENT_TYPE = "StaticContentMobileNewsContent"

    // Fields the app doesn't know are skipped, so a newer tip format still parses.
    private val tipJson = Json { ignoreUnknownKeys = true }

    fun Message.parseTipList(): List<Tip> {
        // associate keeps the last value when names repeat.
        val content = (staticContent ?: emptyList())
            .associate { it.name to it.value }
        val isStaticContent =
            content[DATA_TYPE_KEY] == STATIC_CONTENT_TYPE

        // A missing tip list and a different data type both return early with no tips.
        val tipListJson = content[TIP_LIST_KEY]?.takeIf { isStaticContent }
            ?: return emptyList()

        return parseTips(tipListJson, unit)
    }

    fun parseTips(
        tipListJson: String,
        unit: String,
    ): List<Tip> =
        try {
            tipJson
                .decodeFromString(ListSerializer(TopAppTipDto.serializer()), tipListJson)
                .map { TipMapper.toTip(it) }
        } catch (e: SerializationException) {
            // Only a SerializationException becomes an empty list here; the unit string is used
            // for the log message alone.
            logInfoWithArgs(e, "Failed to parse tipList for unit: $unit")
            emptyList()
        }
}
