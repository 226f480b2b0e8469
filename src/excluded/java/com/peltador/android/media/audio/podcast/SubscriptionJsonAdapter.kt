/*
 * Converts a Subscription to and from a JSON object with the keys service and url. Each value goes
 * through a Moshi adapter that is fetched once in the constructor. Reading matches key names
 * against a prebuilt options table, skips unknown keys, and throws on a null or missing field.
 * Writing emits both keys in a fixed order.
 */
package com.peltador.android.media.audio.podcast

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class SubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<Subscription>() {
    /**
     * The index order here sets what selectName returns: 0 for service, 1 for url, and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("service", "url")

    private val podcastSubscriptionTypeAdapter: JsonAdapter<PodcastSubscriptionType> =
        moshi.adapter<PodcastSubscriptionType>(PodcastSubscriptionType::class.java, emptySet(), "service")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): Subscription? {
        var service: PodcastSubscriptionType? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    service = this.podcastSubscriptionTypeAdapter.fromJson(reader)
                    if (service == null) {
                        // An explicit JSON null is rejected at once rather than treated as an
                        // absent key.
                        throw Util.unexpectedNull("service", "service", reader)
                    }
                }
                1 -> {
                    url = this.stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                -1 -> {
                    // An unknown key, such as an extra title field, has its name and then its
                    // value consumed so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after the whole object is read, so key order does not matter, and
        // a duplicate key keeps its last value.
        if (service == null) {
            throw Util.missingProperty("service", "service", reader)
        } else if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        } else {
            return Subscription(service, url)
        }
    }

    override fun toJson(writer: JsonWriter, value: Subscription?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("service")
            this.podcastSubscriptionTypeAdapter.toJson(writer, value.service)
            writer.name("url")
            this.stringAdapter.toJson(writer, value.url)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(" + "Subscription" + ')')
        return sb.toString()
    }
}
