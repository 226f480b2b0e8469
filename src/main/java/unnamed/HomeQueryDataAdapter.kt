/*
 * Converts the JSON of HomeQuery's response into its Data tree and back, with one nested adapter
 * per selection level: Data, anyWork, its two type-conditioned fragments, the hybrid body, its
 * main block and each programmed asset. Every fromJson runs the same loop: it matches the reader's
 * next name against that level's RESPONSE_NAMES, stores the value by its index, and then checks
 * that the required fields arrived. The anyWork level reads __typename first and uses it to decide
 * which fragment adapters rewind and reread the same object. The bodies expect the reader or
 * writer to be inside the object already; the obj() wrappers open and close it.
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
import java.time.Instant
import type.DateTime

/** Response adapter of HomeQuery: reads and writes its Data and every nested selection. */
object HomeQueryDataAdapter : Adapter<HomeQuery.Data> {
    /**
     * The when branches match on index positions in each RESPONSE_NAMES list, so reordering a list
     * without its branches reads values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("anyWork")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeQuery.Data {
        var anyWork: HomeQuery.AnyWork? = null
        while (true) {
            // Any result other than a listed index ends the loop, for example when the object has
            // no more names. An absent anyWork stays null rather than failing the parse.
            when (reader.selectName(RESPONSE_NAMES)) {
                // AnyWork reads its object twice (rewind), so it is buffered.
                0 -> anyWork = AnyWork.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return HomeQuery.Data(anyWork = anyWork)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeQuery.Data) {
        writer.name("anyWork")
        // nullable() writes JSON null for a null anyWork, and obj(true) wraps a present one in an
        // object of its own.
        AnyWork.obj(true).nullable().toJson(writer, customScalarAdapters, value.anyWork)
    }

    object AnyWork : Adapter<HomeQuery.AnyWork> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeQuery.AnyWork {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Only __typename is read on this pass. Other names, such as hybridBody or
                    // assets, are passed over here and picked up after the rewind below.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragments cannot be chosen without __typename, so its absence fails the parse.
            val typename = __typename ?: missingField(reader, "__typename")
            // This is true when typename is one of the three listed. For "ProgrammingNode", both
            // this test and the next hold, so the object is rewound and read twice. For
            // "Dispatch", only this fragment is read and the programming fragment stays null. Any
            // typename outside these lists leaves both fragments null.
            val onHasHybridProperties = if (possibleTypes("Dispatch", "ProgrammingList", "ProgrammingNode").evaluate(
                    customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // rewind returns to the start of the buffered anyWork object, so the fragment
                // adapter sees every field again, __typename included.
                reader.rewind()
                OnHasHybridProperties.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            val onHasProgrammingNodeProperties = if (possibleTypes("ProgrammingNode").evaluate(
                    customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                OnHasProgrammingNodeProperties.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return HomeQuery.AnyWork(
                __typename = typename,
                onHasHybridProperties = onHasHybridProperties,
                onHasProgrammingNodeProperties = onHasProgrammingNodeProperties,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeQuery.AnyWork) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields are written into the same object as __typename, flattened just as
            // they arrived, so fromJson can reread them from one object.
            value.onHasHybridProperties?.let { OnHasHybridProperties.toJson(writer, customScalarAdapters, it) }
            value.onHasProgrammingNodeProperties?.let { OnHasProgrammingNodeProperties.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnHasHybridProperties : Adapter<HomeQuery.OnHasHybridProperties> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "hybridBody")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeQuery.OnHasHybridProperties {
            var __typename: String? = null
            var hybridBody: HomeQuery.HybridBody? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // hybridBody may be null, and so may main below it, so a work that matches the
                    // hybrid fragment can still map to no page.
                    1 -> hybridBody = HybridBody.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return HomeQuery.OnHasHybridProperties(
                __typename = __typename ?: missingField(reader, "__typename"),
                hybridBody = hybridBody,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeQuery.OnHasHybridProperties) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("hybridBody")
            HybridBody.obj().nullable().toJson(writer, customScalarAdapters, value.hybridBody)
        }
    }

    object HybridBody : Adapter<HomeQuery.HybridBody> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "main")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeQuery.HybridBody {
            var __typename: String? = null
            var main: HomeQuery.Main? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> main = Main.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // When main is absent it stays null, and HomeResponseMapper then gives a result whose
            // hybridBody is null.
            return HomeQuery.HybridBody(__typename = __typename ?: missingField(reader, "__typename"), main = main)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeQuery.HybridBody) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("main")
            Main.obj().nullable().toJson(writer, customScalarAdapters, value.main)
        }
    }

    object Main : Adapter<HomeQuery.Main> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "contents")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeQuery.Main {
            var __typename: String? = null
            var contents: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> contents = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // contents is required: a main block without it fails the parse instead of yielding a
            // null page.
            return HomeQuery.Main(
                __typename = __typename ?: missingField(reader, "__typename"),
                contents = contents ?: missingField(reader, "contents"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeQuery.Main) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("contents")
            StringAdapter.toJson(writer, customScalarAdapters, value.contents)
        }
    }

    object OnHasProgrammingNodeProperties : Adapter<HomeQuery.OnHasProgrammingNodeProperties> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "assets")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeQuery.OnHasProgrammingNodeProperties {
            var __typename: String? = null
            var assets: List<HomeQuery.Asset>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // assets is required, so a missing list fails at the check below, while an
                    // empty list is accepted and maps to a result with no assets.
                    1 -> assets = Asset.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return HomeQuery.OnHasProgrammingNodeProperties(
                __typename = __typename ?: missingField(reader, "__typename"),
                assets = assets ?: missingField(reader, "assets"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeQuery.OnHasProgrammingNodeProperties) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("assets")
            Asset.obj().list().toJson(writer, customScalarAdapters, value.assets)
        }
    }

    object Asset : Adapter<HomeQuery.Asset> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "uri", "lastModified", "hybridLastModified")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeQuery.Asset {
            var __typename: String? = null
            var uri: String? = null
            var lastModified: Instant? = null
            var hybridLastModified: Instant? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
                    // DateTime values go through whatever adapter customScalarAdapters holds for
                    // that scalar, and that adapter must yield an Instant. lastModified is
                    // required, while hybridLastModified may be null.
                    2 -> lastModified = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).fromJson(reader, customScalarAdapters)
                    3 -> hybridLastModified = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only __typename, uri and lastModified are checked here; a missing hybridLastModified
            // simply stays null.
            return HomeQuery.Asset(
                __typename = __typename ?: missingField(reader, "__typename"),
                uri = uri ?: missingField(reader, "uri"),
                lastModified = lastModified ?: missingField(reader, "lastModified"),
                hybridLastModified = hybridLastModified,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeQuery.Asset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("uri")
            StringAdapter.toJson(writer, customScalarAdapters, value.uri)
            writer.name("lastModified")
            customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).toJson(writer, customScalarAdapters, value.lastModified)
            writer.name("hybridLastModified")
            // The nullable wrapper writes JSON null when hybridLastModified is null, so the key is
            // always present in the output.
            customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.hybridLastModified)
        }
    }
}
