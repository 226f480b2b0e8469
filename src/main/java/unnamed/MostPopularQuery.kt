/*
 * Defines the MostPopular GraphQL query and how Apollo sends it and reads its answer.
 * serializeVariables writes the variables, and adapter() reads the response through Data, then
 * Feed, then Entry. EntryAdapter reads each entry's __typename and then rewinds twice, so that
 * MostPopularAssets.FieldAdapter can pick out the primary list and then the secondary one.
 * FeedAdapter buffers each entry with obj(true) so those rewinds are possible. The companion holds
 * the document, name and id that the Query overrides return.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import type.PersonalizationAppType
import type.PersonalizationDeviceType
import type.adapter.PersonalizationAppType_ResponseAdapter
import type.adapter.PersonalizationDeviceType_ResponseAdapter

/**
 * The most-popular feed [id] at [paths]: each entry's primary and secondary assets, at most
 * [first] of each, for the app and device type and the reader's account inputs.
 */
class MostPopularQuery(
    val id: String,
    val paths: List<String>,
    val first: Int,
    val appType: Optional<PersonalizationAppType?> = Optional.Absent,
    val deviceType: Optional<PersonalizationDeviceType?> = Optional.Absent,
    val personalizationOptIn: Optional<Boolean?> = Optional.Absent,
    val organizationCode: Optional<String?> = Optional.Absent,
    val accountType: Optional<String?> = Optional.Absent,
    val accountId: Optional<String?> = Optional.Absent,
) : Query<MostPopularQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * A plain obj(): DataAdapter never rewinds, so only the entries further down need a buffered
     * reader.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /**
     * The root field is built with no selections, so nothing below the root data field is
     * described here.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
        .selections(emptyList())
        .build()

    /**
     * The required id, paths and first are always written, and an optional variable only when it
     * is Optional.Present. MostPopularQuery("home", listOf("top"), 5) writes just those three.
     * Adding accountId = Optional.Present(null) also writes "accountId": null, which is not the
     * same as leaving the variable out.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
        writer.name("paths")
        // Written as a list of non-null strings, to match the document's [String!]!.
        StringAdapter.list().toJson(writer, customScalarAdapters, paths)
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
        if (appType is Optional.Present) {
            writer.name("appType")
            // present() unwraps the Optional, and nullable() lets Present(null) go out as JSON
            // null.
            PersonalizationAppType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, appType)
        }
        if (deviceType is Optional.Present) {
            writer.name("deviceType")
            PersonalizationDeviceType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, deviceType)
        }
        if (personalizationOptIn is Optional.Present) {
            writer.name("personalizationOptIn")
            BooleanAdapter.nullable().present().toJson(writer, customScalarAdapters, personalizationOptIn)
        }
        if (organizationCode is Optional.Present) {
            writer.name("organizationCode")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, organizationCode)
        }
        if (accountType is Optional.Present) {
            writer.name("accountType")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, accountType)
        }
        if (accountId is Optional.Present) {
            writer.name("accountId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, accountId)
        }
    }

    /**
     * feed is null when the response's feed was null or absent.
     */
    class Data(private val feed: Feed?) : Query.Data {
        fun feed(): Feed? = feed
    }

    class Feed(private val entries: List<Entry?>?) {
        fun entries(): List<Entry?>? = entries
    }

    /** A feed entry, with its two asset fragments. */
    class Entry(
        val typename: String,
        private val primaryAssets: PrimaryAssetsFragment?,
        private val secondaryAssets: SecondaryAssetsFragment?,
    ) {
        fun primaryAssets(): PrimaryAssetsFragment? = primaryAssets
        fun secondaryAssets(): SecondaryAssetsFragment? = secondaryAssets
    }

    object DataAdapter : Adapter<Data> {
        val RESPONSE_NAMES: List<String> = listOf("feed")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var feed: Feed? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A plain obj(): nothing at this level rewinds.
                    0 -> feed = FeedAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data(feed)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("feed")
            FeedAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.feed())
        }
    }

    object FeedAdapter : Adapter<Feed> {
        val RESPONSE_NAMES: List<String> = listOf("entries")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Feed {
            var entries: List<Entry?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each entry so that EntryAdapter can rewind it; the list
                    // may be null and so may each entry in it.
                    0 -> entries = EntryAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Feed(entries)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Feed) {
            writer.name("entries")
            EntryAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.entries())
        }
    }

    /** The entry's type name, then each fragment read again from the entry's start. */
    object EntryAdapter : Adapter<Entry> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        /**
         * Two FieldAdapter instances, one for each list field, made once together with this
         * object.
         */
        private val primary = MostPopularAssets.FieldAdapter("primaryAssets")
        private val secondary = MostPopularAssets.FieldAdapter("secondaryAssets")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Entry {
            var typename: String? = null
            // This loop reads to the entry's end and passes over both asset lists, so they can be
            // reached only after a rewind.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val type = typename ?: missingField(reader, "__typename")
            // Each rewind goes back to the entry's start. Without the second one, secondary would
            // begin at the end and always get null.
            reader.rewind()
            val primaryAssets = PrimaryAssetsFragment(primary.fromJson(reader, customScalarAdapters))
            reader.rewind()
            val secondaryAssets = SecondaryAssetsFragment(secondary.fromJson(reader, customScalarAdapters))
            // Both fragment objects are always built, even when their lists are null, so a caller
            // gets a null from assets() rather than a null fragment.
            return Entry(type, primaryAssets, secondaryAssets)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Entry) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // A null fragment and a fragment holding a null list both write an explicit null for
            // the field.
            primary.toJson(writer, customScalarAdapters, value.primaryAssets()?.assets())
            secondary.toJson(writer, customScalarAdapters, value.secondaryAssets()?.assets())
        }
    }

    /**
     * In the document, $first appears only inside the two fragments, so one value limits both
     * lists: first = 5 gives at most five primary and five secondary assets per entry. Every other
     * variable goes to feed.
     */
    companion object {
        /** The SHA-256 of [OPERATION_DOCUMENT]; it changes with it. */
        const val OPERATION_ID: String = "8185e342a5b364b9084f6b7877320c13488210f44d9c6bbd67e07a769e5d4c17"

        /**
         * The operation and its two fragments. The asset fragments it spreads (ArticleAsset,
         * InteractiveAsset, VideoAsset, SlideshowAsset, PromoAsset, AudioAsset,
         * LegacyCollectionAsset) are the ones the asset adapters read.
         */
        val OPERATION_DOCUMENT: String
            get() = "query MostPopular(\$id: String!, \$paths: [String!]!, \$first: Int!, \$appType: PersonalizationAppType, \$deviceType: PersonalizationDeviceType, \$personalizationOptIn: Boolean, \$organizationCode: String, \$accountType: String, \$accountId: String) { feed(id: \$id, paths: \$paths, appType: \$appType, deviceType: \$deviceType, personalizationOptIn: \$personalizationOptIn, organizationCode: \$organizationCode, accountType: \$accountType, accountId: \$accountId) { entries { __typename ...PrimaryAssets ...SecondaryAssets } } } fragment PrimaryAssets on FeedEntry { primaryAssets(first: \$first) { edges { node { __typename ...ArticleAsset ...InteractiveAsset ...VideoAsset ...SlideshowAsset ...PromoAsset ...AudioAsset ... on Playlist { __typename uri } ...LegacyCollectionAsset } } } } fragment SecondaryAssets on FeedEntry { secondaryAssets(first: \$first) { edges { node { __typename ...ArticleAsset ...InteractiveAsset ...VideoAsset ...SlideshowAsset ...PromoAsset ...AudioAsset ... on Playlist { __typename uri } ...LegacyCollectionAsset } } } }"

        const val OPERATION_NAME: String = "MostPopular"
    }
}
