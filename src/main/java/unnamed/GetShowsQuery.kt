/*
 * Describes the GetShows GraphQL query, which sends a collection id and optional rendition names
 * and reads back the collection's show details. The query keeps the request variables;
 * CollectionRenditionsWriter turns them into JSON, and GetShowsQueryDataAdapter parses the
 * response. That response is a nested chain of data classes: Data, then LegacyCollection,
 * Grouping, Container, Relation and Asset, ending in ShowInformation. The document text, name and
 * id come from the companion object and fixed strings.
 */
package unnamed

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj

data class GetShowsQuery(
    val collectionID: String,
    val renditionNames: Optional<List<String>> = Optional.Absent,
) : Query<GetShowsQuery.Data> {
    override fun id(): String =
        "c03d62b77e2486cbf29d8e59a509792c9cc6fa7497ca21376301d0e84ce4a52b"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = GetShowsQueryDataAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withBooleanDefaults: Boolean,
    ) {
        // The whole query is passed, so the writer reads both variables from it.
        CollectionRenditionsWriter.INSTANCE.write(
            writer,
            this,
            customScalarAdapters,
            withBooleanDefaults,
        )
    }

    /**
     * Builds the root "data" field of the schema's Query type, with the selection tree taken from
     * GetShowsQuerySelections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.peltador.android.comments.data.type.Query.type)
        .selections(GetShowsQuerySelections.__root)
        .build()

    data class Data(
        val legacyCollection: LegacyCollection?,
    ) : Query.Data

    data class LegacyCollection(
        val __typename: String,
        val groupings: List<Grouping>,
    )

    data class Grouping(
        val __typename: String,
        val containers: List<Container>,
    )

    data class Container(
        val __typename: String,
        val relations: List<Relation>,
    )

    data class Relation(
        val __typename: String,
        val asset: Asset?,
    )

    /**
     * ShowInformation is a fragment on LegacyCollection, so an asset of any other type has nothing
     * for this field to match.
     */
    data class Asset(
        val __typename: String,
        val showInformation: ShowInformation?,
    )

    companion object {
        const val OPERATION_NAME: String = "GetShows"

        /**
         * A getter, so the string is built again on each read; the escaped dollar signs keep the
         * GraphQL variable names literal.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetShows(\$collectionID: String!, \$renditionNames: [String!] = [\"square640\",\"square320\"] ) { legacyCollection(id: \$collectionID) { __typename groupings { __typename containers { __typename relations { __typename asset { __typename ...ShowInformation } } } } } }  fragment OnImage on Image { __typename credit altText caption { text @stripHtml } crops(renditionNames: \$renditionNames) { renditions { url name } } }  fragment ShowInformation on LegacyCollection { __typename uri url name longDescription mobileHeader promotionalMedia { __typename ...OnImage } }"
    }
}
