/*
 * Converts panel configuration JSON to and from PanelConfig values using Gson's streaming reader
 * and writer. When reading, each recognised key is gathered into a local variable, including keys
 * nested inside a "query" object. Only after the whole object is consumed does the "type" string
 * pick which variant to build. Unknown types are logged and yield null. When writing, the code
 * emits a "type" tag plus that variant's fields, using key names the reader accepts for the same
 * type.
 */
package unnamed

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.peltador.android.api.config.model.PanelConfig
import unnamed.Logger.logWarn

class PanelConfigTypeAdapter : TypeAdapter<PanelConfig?>() {

    /**
     * A JSON null token is consumed and returned as null. Any other token must begin an object.
     */
    override fun read(reader: JsonReader): PanelConfig? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        reader.beginObject()

        // Keys may arrive in any order, so everything is collected first. Missing keys stay null
        // and get their defaults in the final when.
        var type: String? = null
        var queryId: String? = null
        var queryType: String? = null
        var queryUrl: String? = null
        var usesFailoverQuery: Boolean? = null
        var url: String? = null
        var sectionIdentifier: String? = null
        var feedIdentifier: String? = null
        var uri: String? = null
        var sectionKey: String? = null

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. Unrecognised keys go through skipValue
            // so the reader stays aligned with the stream.
            when (reader.nextName()) {
                "type" -> type = reader.nextString()
                "query" -> {
                    // The nested "useGenericFallback" writes the same usesFailoverQuery as the
                    // top-level keys, so whichever appears last wins.
                    reader.beginObject()
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "useGenericFallback" -> usesFailoverQuery = reader.nextBoolean()
                            "type" -> queryType = reader.nextString()
                            "url" -> queryUrl = reader.nextString()
                            "id" -> queryId = reader.nextString()
                            else -> reader.skipValue()
                        }
                    }
                    reader.endObject()
                }
                "useGenericFallback" -> usesFailoverQuery = reader.nextBoolean()
                "usesFailoverQuery" -> usesFailoverQuery = reader.nextBoolean()
                "url" -> url = reader.nextString()
                "sectionIdentifier" -> sectionIdentifier = reader.nextString()
                "feedIdentifier" -> feedIdentifier = reader.nextString()
                "uri" -> uri = reader.nextString()
                "sectionKey" -> sectionKey = reader.nextString()
                else -> reader.skipValue()
            }
        }

        reader.endObject()

        // For example, {"type":"graphql","query":{"type":"programmedFeed","id":"abc"}} yields
        // ProgrammedPanel("abc"). A query "url" takes precedence over "id".
        return when (type) {
            "url" -> url?.let {
                // A "url" type with no url key yields null without a warning.
                PanelConfig.WebPanel(
                    url = it,
                    sectionIdentifier = sectionIdentifier,
                )
            }
            "programmedFeed" -> PanelConfig.ProgrammedPanel(feedIdentifier ?: "")
            "sections" -> PanelConfig.SectionFrontPanel(uri ?: "", sectionKey ?: "")
            "legacy" -> {
                // Both "legacy" and "native" build a NativePanel, with failover defaulting to
                // false.
                PanelConfig.NativePanel(usesFailoverQuery = usesFailoverQuery ?: false)
            }
            "native" -> PanelConfig.NativePanel(usesFailoverQuery ?: false)
            "graphql" -> {
                when (queryType) {
                    "programmedFeed" -> PanelConfig.ProgrammedPanel(queryUrl ?: queryId ?: "")
                    "personalizedList" -> PanelConfig.NativePanel(usesFailoverQuery ?: false)
                    else -> {
                        logWarn("Skipping unknown query type: $queryType")
                        null
                    }
                }
            }
            else -> {
                // This branch is also reached when "type" is absent, in which case the warning
                // shows "null".
                logWarn("Skipping unknown data config type: $type")
                null
            }
        }
    }

    /**
     * Writes a JSON null for a null config, otherwise one object per variant.
     */
    fun JsonWriter.writePanelConfig(dataConfig: PanelConfig?) {
        if (dataConfig == null) {
            nullValue()
            return
        }

        beginObject()
        when (dataConfig) {
            is PanelConfig.WebPanel -> {
                name("type").value("url")
                name("url").value(dataConfig.url)
                // When sectionIdentifier is null, the key is omitted, and reading the output back
                // leaves it null.
                dataConfig.sectionIdentifier?.let { name("sectionIdentifier").value(it) }
            }
            is PanelConfig.NativePanel -> {
                name("type").value("native")
                // Every NativePanel is written as "native", even if it was read from "legacy" or a
                // graphql personalizedList.
                name("usesFailoverQuery").value(dataConfig.usesFailoverQuery)
            }
            is PanelConfig.ProgrammedPanel -> {
                name("type").value("programmedFeed")
                name("feedIdentifier").value(dataConfig.feedIdentifier)
            }
            is PanelConfig.SectionFrontPanel -> {
                name("type").value("sections")
                name("uri").value(dataConfig.uri)
                name("sectionKey").value(dataConfig.sectionKey)
            }
            is PanelConfig.UnknownConfig -> dataConfig.type?.let {
                name("type").value(it)
            }
        }
        endObject()
    }

    override fun write(out: JsonWriter, value: PanelConfig?) {
        out.writePanelConfig(value)
    }
}
