/*
 * Turns a history edge's asset JSON object into one Asset value, and turns it back into JSON.
 * fromJson first scans only for __typename. Then, for each of the five fragment types, it tests
 * whether that typename matches, rewinds the reader to the start of the object and lets the
 * fragment's adapter read the whole object again. Fragments that do not match stay null. toJson
 * writes __typename and then appends the fields of each non-null fragment to the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

/**
 * Reads and writes a history edge's asset (CrossPlatformHistoryQuery.Asset): __typename decides
 * which of the five History*Asset fragments is read; the others stay null. AssetJsonAdapter wraps
 * it buffered, since the object is read again after its __typename.
 */
object EdgeAssetJsonAdapter : Adapter<CrossPlatformHistoryQuery.Asset> {
    /**
     * The only name the first pass looks for. selectName gives 0 for it, and any other result ends
     * the loop; the rest of the object is read after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CrossPlatformHistoryQuery.Asset {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField returns Nothing, so a response without __typename throws here before any
        // fragment is read.
        val typename = __typename ?: missingField(reader, "__typename")

        // evaluate checks the typename against this fragment's possible types, also using the
        // query's false variables and deferred fragment ids. For example, a typename of Article
        // makes only this test true, since each of the five tests names a different single type.
        val _historyArticleAsset = if (possibleTypes("Article").evaluate(customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The rewind returns the reader to the start of the buffered object, so the fragment
            // adapter sees every field. Without it, the adapter would begin after __typename,
            // which the first pass has already consumed.
            reader.rewind()
            HistoryArticleAssetImpl_ResponseAdapter.HistoryArticleAsset.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        // The same test and rewind follow for each remaining type. Each block rewinds on its own,
        // so the order of the five blocks does not change the result.
        val _historyInteractiveAsset = if (possibleTypes("Interactive").evaluate(customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            HistoryInteractiveAssetImpl_ResponseAdapter.HistoryInteractiveAsset.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        val _historyAthleticArticleAsset = if (possibleTypes("AthleticArticle").evaluate(customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            HistoryAthleticArticleAssetImpl_ResponseAdapter.HistoryAthleticArticleAsset.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        val _historyWirecutterArticleAsset = if (possibleTypes("WirecutterArticle").evaluate(customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            HistoryWirecutterArticleAssetImpl_ResponseAdapter.HistoryWirecutterArticleAsset.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        val _historyAthleticLiveBlogAsset = if (possibleTypes("AthleticLiveBlog").evaluate(customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            HistoryAthleticLiveBlogAssetImpl_ResponseAdapter.HistoryAthleticLiveBlogAsset.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        // The typename is kept as read, and each fragment whose type did not match is passed as
        // null.
        return CrossPlatformHistoryQuery.Asset(
            __typename = typename,
            historyArticleAsset = _historyArticleAsset,
            historyInteractiveAsset = _historyInteractiveAsset,
            historyAthleticArticleAsset = _historyAthleticArticleAsset,
            historyWirecutterArticleAsset = _historyWirecutterArticleAsset,
            historyAthleticLiveBlogAsset = _historyAthleticLiveBlogAsset,
        )
    }

    /** The matching fragment's fields go into the same object as __typename. */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CrossPlatformHistoryQuery.Asset) {
        // Writes only names and values, with no begin or end of object. The wrapping adapter opens
        // and closes the object around these fields.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null fragment writes nothing, so the output has only __typename plus the fields of the
        // fragments that are set.
        value.historyArticleAsset?.let {
            HistoryArticleAssetImpl_ResponseAdapter.HistoryArticleAsset.toJson(writer, customScalarAdapters, it)
        }
        value.historyInteractiveAsset?.let {
            HistoryInteractiveAssetImpl_ResponseAdapter.HistoryInteractiveAsset.toJson(writer, customScalarAdapters, it)
        }
        value.historyAthleticArticleAsset?.let {
            HistoryAthleticArticleAssetImpl_ResponseAdapter.HistoryAthleticArticleAsset.toJson(writer, customScalarAdapters, it)
        }
        value.historyWirecutterArticleAsset?.let {
            HistoryWirecutterArticleAssetImpl_ResponseAdapter.HistoryWirecutterArticleAsset.toJson(writer, customScalarAdapters, it)
        }
        value.historyAthleticLiveBlogAsset?.let {
            HistoryAthleticLiveBlogAssetImpl_ResponseAdapter.HistoryAthleticLiveBlogAsset.toJson(writer, customScalarAdapters, it)
        }
    }
}
