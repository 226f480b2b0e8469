package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.time.Instant

/**
 * The home program of the one-web-view Today tab, by its GraphQL id: the assets it programs, each
 * with the times it last changed. The operation is named OneWebViewHomeQuery, the name its cached
 * responses are evicted under.
 */
data class HomeQuery(val id: String) : Query<HomeQuery.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        HomeQueryVariablesWriter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", com.peltador.android.comments.data.type.Query.type)
        .selections(HomeQuerySelections.__root)
        .build()

    override fun adapter(): Adapter<Data> = HomeQueryDataAdapter.obj()

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query OneWebViewHomeQuery(\$id: String!) { anyWork(id: \$id) { __typename ... on HasProgrammingNodeProperties { __typename assets { __typename uri lastModified hybridLastModified } } } }"

        const val OPERATION_ID: String = "dc1128a3ba130528de71416c4d9d178ac674d6eaaf8d337770a8ea22545a6bfb"

        const val OPERATION_NAME: String = "OneWebViewHomeQuery"
    }

    /** anyWork is null when no work has the id. */
    data class Data(val anyWork: AnyWork?) : Query.Data

    /** onHasProgrammingNodeProperties is null when the work is not a programmed home. */
    data class AnyWork(val __typename: String, val onHasProgrammingNodeProperties: OnHasProgrammingNodeProperties?)

    data class OnHasProgrammingNodeProperties(val __typename: String, val assets: List<Asset>)

    data class Asset(val __typename: String, val uri: String, val lastModified: Instant, val hybridLastModified: Instant?)
}
