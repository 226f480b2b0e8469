/*
 * Converts lists of PendingTopicToggle to and from a JSON array string with org.json. encode
 * writes one object per toggle under fixed keys. decode parses the array, builds each entry
 * through parseToggle and reports whether anything was discarded. Bad entries are logged and
 * dropped instead of failing the whole decode.
 */
package unnamed

import com.peltador.android.internal.pushmessaging.interactions.api.NotificationAuthStatus
import com.peltador.android.internal.pushmessaging.interactions.api.PushTopicCategory
import com.peltador.android.internal.pushmessaging.interactions.api.PushTopicTrigger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object PendingTopicToggleCodec {
    /**
     * cleared is true when the whole string could not be parsed or when at least one entry was
     * dropped.
     */
    class DecodeResult(val toggles: List<PendingTopicToggle>, val cleared: Boolean)

    fun encode(toggles: List<PendingTopicToggle>): String {
        val array = JSONArray()
        /**
         * putOpt leaves out keys whose values are null; enums are stored by name and auth statuses
         * by wireValue.
         */
        toggles.forEach { toggle ->
            val obj = JSONObject()
                .put("id", toggle.id)
                .put("tag", toggle.topic.tag)
                .put("title", toggle.topic.title)
                .putOpt("category", toggle.topic.category?.name)
                .putOpt("category_detail", toggle.topic.categoryDetail)
                .putOpt("topic_detail", toggle.topic.topicDetail)
                .putOpt("channel_id", toggle.topic.channelId)
                .put("subscribed", toggle.subscribed)
                .put("trigger", toggle.trigger.name)
                .putOpt("trigger_detail", toggle.triggerDetail)
                .put("os_state_at_toggle", toggle.osStateAtToggle.wireValue)
                .putOpt("os_state", toggle.osState?.wireValue)
            array.put(obj)
        }
        return array.toString()
    }

    /**
     * For an array of three entries where the second is a number and the third lacks "id", only
     * the first survives, and size 1 against length 3 sets cleared; "[]" gives no toggles with
     * cleared false.
     */
    fun decode(raw: String): DecodeResult {
        val array = try {
            JSONArray(raw)
        } catch (e: JSONException) {
            Logger.warn(e, "PendingTopicToggleCodec: unparseable pending toggles, clearing")
            return DecodeResult(emptyList(), cleared = true)
        }

        val parsed = (0 until array.length()).map { array.optJSONObject(it) }
            .mapNotNull { obj ->
                if (obj == null) null else parseToggle(obj)
            }

        return DecodeResult(toggles = parsed, cleared = parsed.size != array.length())
    }

    /**
     * Unknown trigger or os_state_at_toggle values give null, and a missing or mistyped required
     * key is caught and also gives null. An unknown category name only sets the category to null.
     */
    fun parseToggle(obj: JSONObject): PendingTopicToggle? {
        try {
            val osStateAtToggle = NotificationAuthStatus.fromWireValue(obj.getString("os_state_at_toggle"))
            val trigger = PushTopicTrigger.entries.firstOrNull { it.name == obj.getString("trigger") }
            if (osStateAtToggle == null || trigger == null) {
                return null
            }
            val id = obj.getString("id")
            val topic = PushTopic(
                tag = obj.getString("tag"),
                title = obj.getString("title"),
                category = obj.optNullableString("category")?.let { raw ->
                    PushTopicCategory.entries.firstOrNull { it.name == raw }
                },
                categoryDetail = obj.optNullableString("category_detail"),
                topicDetail = obj.optNullableString("topic_detail"),
                channelId = obj.optNullableString("channel_id")
            )
            // os_state goes through fromWireValue as well, so an unrecognized value can leave
            // osState null without dropping the toggle.
            val osState = obj.optNullableString("os_state")?.let { NotificationAuthStatus.fromWireValue(it) }
            return PendingTopicToggle(
                id = id,
                topic = topic,
                subscribed = obj.getBoolean("subscribed"),
                trigger = trigger,
                triggerDetail = obj.optNullableString("trigger_detail"),
                osStateAtToggle = osStateAtToggle,
                osState = osState
            )
        } catch (e: Exception) {
            Logger.warn(e, "PendingTopicToggleCodec: dropping a malformed pending toggle")
            return null
        }
    }

    // Returns null for a missing or JSON-null value.
    fun JSONObject.optNullableString(key: String): String? =
        if (isNull(key)) null else optString(key)
}
