package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.time.Instant

/**
 * The home program of the one-web-view Today tab, by its GraphQL id: its page (the main contents of
 * its hybrid body) and the assets it programs, each with the times it last changed. The operation is named OneWebViewHomeQuery, the name its cached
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
            get() = "query OneWebViewHomeQuery(\$id: String!) { anyWork(id: \$id) { __typename ... on HasHybridProperties { __typename hybridBody { __typename main { __typename contents } } } ... on HasProgrammingNodeProperties { __typename assets { __typename uri lastModified hybridLastModified } } } }"

        const val OPERATION_ID: String = "576614c1b7c0e288ef04c2d73497fc54c163d0bc27066e04d251439f442942fa"

        const val OPERATION_NAME: String = "OneWebViewHomeQuery"
    }

    /** anyWork is null when no work has the id. */
    data class Data(val anyWork: AnyWork?) : Query.Data

    /** onHasHybridProperties is null when the work has no hybrid page; onHasProgrammingNodeProperties when it is not a programmed home. */
    data class AnyWork(
        val __typename: String,
        val onHasHybridProperties: OnHasHybridProperties?,
        val onHasProgrammingNodeProperties: OnHasProgrammingNodeProperties?,
    )

    data class OnHasHybridProperties(val __typename: String, val hybridBody: HybridBody?)

    data class HybridBody(val __typename: String, val main: Main?)

    data class Main(val __typename: String, val contents: String)

    data class OnHasProgrammingNodeProperties(val __typename: String, val assets: List<Asset>)

    data class Asset(val __typename: String, val uri: String, val lastModified: Instant, val hybridLastModified: Instant?)
}
