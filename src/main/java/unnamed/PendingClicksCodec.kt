/*
 * Stores pending push click records as one JSON array string and reads them back. encode turns
 * each ClickRecord into an object of snake_case fields. decode parses the array and rebuilds each
 * object through parseClick. It reports through needsRewrite whether anything was dropped, so the
 * caller can store a cleaned value.
 */
package unnamed

import com.peltador.android.internal.pushmessaging.interactions.api.PushTopicCategory
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object PendingClicksCodec {
    class DecodeResult(val clicks: List<ClickRecord>, val needsRewrite: Boolean)

    /**
     * putOpt leaves out a key whose value is null, so a click with no title has no "title" key.
     * The category is stored by its enum name and is read back by matching that name.
     */
    fun encode(clicks: List<ClickRecord>): String {
        val array = JSONArray()
        clicks.forEach { record ->
            val click = record.click
            val obj = JSONObject()
                .put("id", record.id)
                .putOpt("campaign_id", click.campaignId)
                .putOpt("batch_send_id", click.batchSendId)
                .putOpt("title", click.title)
                .putOpt("body", click.body)
                .putOpt("topic_tag", click.topicTag)
                .putOpt("topic_title", click.topicTitle)
                .putOpt("category", click.category?.name)
                .putOpt("category_detail", click.categoryDetail)
                .putOpt("destination_url", click.destinationUrl)
                .putOpt("destination_uri", click.destinationUri)
                .putOpt("image_url", click.imageUrl)
            array.put(obj)
        }
        return array.toString()
    }

    fun decode(raw: String): DecodeResult {
        val array = try {
            JSONArray(raw)
        } catch (e: JSONException) {
            Logger.warn(e, "PendingClicksCodec: unparseable pending clicks, clearing")
            // Unreadable input drops every click and asks for the stored value to be rewritten.
            return DecodeResult(emptyList(), needsRewrite = true)
        }

        // optJSONObject yields null for elements that are not objects; those, and objects that
        // parseClick rejects, are dropped. For example, [{valid click}, 5, {no id}] has length 3
        // but gives one click, so needsRewrite is true.
        val parsed = (0 until array.length()).map { array.optJSONObject(it) }
            .mapNotNull { obj ->
                if (obj == null) null else parseClick(obj)
            }

        // needsRewrite is true when any element was not an object or failed to parse.
        return DecodeResult(clicks = parsed, needsRewrite = parsed.size != array.length())
    }

    fun parseClick(obj: JSONObject): ClickRecord? {
        try {
            val click = PushClickMessage(
                campaignId = obj.optNullableString("campaign_id"),
                batchSendId = obj.optNullableString("batch_send_id"),
                title = obj.optNullableString("title"),
                body = obj.optNullableString("body"),
                topicTag = obj.optNullableString("topic_tag"),
                topicTitle = obj.optNullableString("topic_title"),
                // An unknown category becomes null rather than dropping the click.
                category = obj.optNullableString("category")?.let { raw ->
                    PushTopicCategory.entries.firstOrNull { it.name == raw }
                },
                categoryDetail = obj.optNullableString("category_detail"),
                destinationUrl = obj.optNullableString("destination_url"),
                destinationUri = obj.optNullableString("destination_uri"),
                imageUrl = obj.optNullableString("image_url")
            )
            // getString throws when "id" is absent, and the catch below turns that into a dropped
            // click; every other field may be missing.
            return ClickRecord(id = obj.getString("id"), click = click)
        } catch (e: Exception) {
            // Any exception while building the record is logged and gives null, so one bad entry
            // does not fail the whole decode.
            Logger.warn(e, "PendingClicksCodec: dropping a malformed pending click")
            return null
        }
    }

    // Returns null for a missing or JSON-null value.
    fun JSONObject.optNullableString(key: String): String? =
        if (isNull(key)) null else optString(key)
}
