/*
 * Turns the GetShowsQuery response JSON into its nested data classes and writes them back, with
 * one adapter per level of the response; each level calls the next through obj() and list(). Each
 * fromJson loops over selectName with its RESPONSE_NAMES and stores each matching value in a local
 * var. It then builds the class, sending any required field that never appeared to missingField.
 * Only the asset level branches on __typename. It needs a buffered reader so it can rewind and
 * hand the same object to ShowInformationAdapter, which is why Relation wraps it with obj(true).
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Response adapter of GetShowsQuery: the collection's groupings, their containers, the relations
 * in each and the related asset, which carries ShowInformation when it is a LegacyCollection.
 */
object GetShowsQueryDataAdapter : Adapter<GetShowsQuery.Data> {
    /**
     * selectName returns the index of a key in this list, so the when branches below must keep the
     * same order as the list.
     */
    val RESPONSE_NAMES: List<String> = listOf("legacyCollection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShowsQuery.Data {
        var legacyCollection: GetShowsQuery.LegacyCollection? = null
        while (true) {
            // Keys not in RESPONSE_NAMES are skipped. Any result without a branch ends the loop,
            // and with it the reading of this object.
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into null. An absent key also leaves the var null,
                // so Data cannot tell the two cases apart.
                0 -> legacyCollection = LegacyCollection.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Data is built even when legacyCollection is null, because no field here is required.
        return GetShowsQuery.Data(legacyCollection = legacyCollection)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShowsQuery.Data) {
        // The key is always written, so a null legacyCollection comes out as an explicit JSON null
        // rather than a missing key.
        writer.name("legacyCollection")
        LegacyCollection.obj().nullable().toJson(writer, customScalarAdapters, value.legacyCollection)
    }

    object LegacyCollection : Adapter<GetShowsQuery.LegacyCollection> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "groupings")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShowsQuery.LegacyCollection {
            // Each local starts null, so after the loop a null means the key never appeared.
            var __typename: String? = null
            var groupings: List<GetShowsQuery.Grouping>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Unlike legacyCollection, the list has no nullable() wrapper, because
                    // groupings is a required list of required items.
                    1 -> groupings = Grouping.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField is reached only for a key that never appeared. It throws rather than
            // returning, so a LegacyCollection is never built with a null required field.
            return GetShowsQuery.LegacyCollection(
                __typename = __typename ?: missingField(reader, "__typename"),
                groupings = groupings ?: missingField(reader, "groupings"),
            )
        }

        /**
         * obj() writes the surrounding braces, so this method writes only names and values, in
         * RESPONSE_NAMES order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShowsQuery.LegacyCollection) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("groupings")
            Grouping.obj().list().toJson(writer, customScalarAdapters, value.groupings)
        }
    }

    /**
     * Same read and write pattern as LegacyCollection, one level down: each grouping holds a
     * required list of containers.
     */
    object Grouping : Adapter<GetShowsQuery.Grouping> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "containers")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShowsQuery.Grouping {
            var __typename: String? = null
            var containers: List<GetShowsQuery.Container>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> containers = Container.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetShowsQuery.Grouping(
                __typename = __typename ?: missingField(reader, "__typename"),
                containers = containers ?: missingField(reader, "containers"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShowsQuery.Grouping) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("containers")
            Container.obj().list().toJson(writer, customScalarAdapters, value.containers)
        }
    }

    /**
     * One level further down, each container holds a required list of relations.
     */
    object Container : Adapter<GetShowsQuery.Container> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "relations")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShowsQuery.Container {
            var __typename: String? = null
            var relations: List<GetShowsQuery.Relation>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> relations = Relation.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetShowsQuery.Container(
                __typename = __typename ?: missingField(reader, "__typename"),
                relations = relations ?: missingField(reader, "relations"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShowsQuery.Container) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("relations")
            Relation.obj().list().toJson(writer, customScalarAdapters, value.relations)
        }
    }

    object Relation : Adapter<GetShowsQuery.Relation> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "asset")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShowsQuery.Relation {
            var __typename: String? = null
            var asset: GetShowsQuery.Asset? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The asset is read twice (its typename, then the fragment), so it is buffered.
                    1 -> asset = Asset.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // asset is passed in without a missingField check, so a relation whose asset is null
            // or absent is still built.
            return GetShowsQuery.Relation(
                __typename = __typename ?: missingField(reader, "__typename"),
                asset = asset,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShowsQuery.Relation) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("asset")
            Asset.obj(true).nullable().toJson(writer, customScalarAdapters, value.asset)
        }
    }

    object Asset : Adapter<GetShowsQuery.Asset> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShowsQuery.Asset {
            var __typename: String? = null
            // Only __typename is listed, so this first pass skips every other key of the asset.
            // Those keys are read only after a rewind.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is required here because the fragment choice below depends on it.
            val typename = __typename ?: missingField(reader, "__typename")
            // The condition is true only for the listed typename. For example, "LegacyCollection"
            // evaluates true and the fragment is read, while "Article" evaluates false and
            // showInformation stays null.
            val showInformation = if (possibleTypes("LegacyCollection").evaluate(customScalarAdapters.falseVariables,
                    typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // rewind moves the reader back to the start of this buffered object, so
                // ShowInformationAdapter reads the whole asset again, __typename included.
                reader.rewind()
                ShowInformationAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return GetShowsQuery.Asset(__typename = typename, showInformation = showInformation)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShowsQuery.Asset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // When showInformation is null, only __typename is written. Otherwise the fragment's
            // fields go into the same object that obj() opened, mirroring how fromJson read them.
            if (value.showInformation != null) {
                ShowInformationAdapter.toJson(writer, customScalarAdapters, value.showInformation)
            }
        }
    }
}
