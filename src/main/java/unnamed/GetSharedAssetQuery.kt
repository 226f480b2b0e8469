/*
 * Describes one GraphQL query that fetches a work by its asset ID and maps the reply into the
 * nested data classes below. serializeVariables writes assetID through
 * GetSharedAssetQueryVariablesWriter, and the text from QueryDocument is the request sent. The
 * adapter from GetSharedAssetQueryDataAdapter parses the response into Data. rootField links the
 * top-level data field to the selection set in GetSharedAssetQuerySelections.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj

data class GetSharedAssetQuery(val assetID : String) : Query<GetSharedAssetQuery.Data> {
    override fun document(): String = QueryDocument

    override fun name(): String = "GetSharedAssetQuery"

    override fun id(): String = "c1d2aa6be401438803de620cdb26ea6746046958fa18d879d76b806d6397518e"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        GetSharedAssetQueryVariablesWriter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", com.peltador.android.comments.data.type.Query.type)
        .selections(GetSharedAssetQuerySelections.__root)
        .build()

    override fun adapter(): Adapter<Data> = GetSharedAssetQueryDataAdapter.obj()

    companion object {
        // The document asks only for the square320 and square640 crop renditions. The fields it
        // selects must line up with the data classes below.
        val QueryDocument : String
            get() = "query GetSharedAssetQuery(\$assetID: String!) { anyWork(id: \$assetID) { __typename ... on Published { __typename url uri } ... on HasPromotionalProperties { __typename promotionalHeadline promotionalImage { __typename image { __typename crops(renditionNames: [\"square320\",\"square640\"]) { __typename renditions { __typename url height width name } } } } } } }"
    }

    data class Data(val anyWork : AnyWork?) : Query.Data

    /**
     * onPublished and onHasPromotionalProperties are null when the returned type does not match
     * that fragment. __typename tells which type came back.
     */
    data class AnyWork(val __typename : String, val onPublished : OnPublished?, val onHasPromotionalProperties : OnHasPromotionalProperties?)

    data class OnPublished(val __typename : String, val url : String, val uri : String)

    data class OnHasPromotionalProperties(val __typename : String, val promotionalHeadline : String, val promotionalImage : PromotionalImage?)

    data class PromotionalImage(val __typename : String, val image : Image?)

    data class Image(val __typename : String, val crops : List<Crop>)

    data class Crop(val __typename : String, val renditions : List<Rendition>)

    data class Rendition(val __typename : String, val url : String, val height : Int, val width : Int, val name : String)
}
