/*
 * Defines an Apollo GraphQL query that fetches a legacy collection by id and reads its promo
 * module fragment. The document text, operation id and name describe the operation.
 * serializeVariables hands the id variable to IdJsonWriter, and the adapter parses the response
 * into Data. Equality and hashing depend on promoId alone.
 */
package unnamed

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField

class PromoModuleQuery(val promoId: String) : Query<PromoModuleQuery.Data> {
    override fun adapter(): Adapter<Data> = PromoModuleDataAdapter.obj()

    override fun document(): String = Companion.document2()

    /**
     * Every instance returns this same constant, so it identifies the operation and not the
     * requested promo.
     */
    override fun id(): String = "0803dec7549c46295375e4a39d538da13ced66c9251ed1970f602daf04ba723f"

    override fun name(): String = "PromoModule"

    /**
     * The root field without compiled selections: they serve only a normalized cache, which the
     * app's Apollo client does not install.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type).build()

    /**
     * Delegates to IdJsonWriter.INSTANCE and passes along this query, the adapters and the
     * default-value flag unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        IdJsonWriter.INSTANCE.writeId(writer, this, customScalarAdapters, withDefaultValues)

    override fun toString(): String = "PromoModuleQuery(id=$promoId)"

    /**
     * Compares only promoId, consistent with hashCode, so separately built queries for one id work
     * as the same map key.
     */
    override fun equals(other: Any?): Boolean = this === other || other is PromoModuleQuery && promoId == other.promoId

    override fun hashCode(): Int = promoId.hashCode()

    companion object {
        // Declares one required String variable, id, and uses the PromoModule fragment, which
        // nests PromoAsset and ImageAsset. Image crops are limited to the listed rendition names.
        // The \$ escapes keep the variable markers out of Kotlin string templates.
        fun document2(): String =
            "query PromoModule(\$id: String!) { legacyCollection(id: \$id) { __typename ...PromoModule } }  fragment ImageAsset on Image { __typename uri credit @stripHtml caption { __typename text @stripHtml } type crops(renditionNames: [\"articleInline\",\"articleLarge\",\"popup\",\"jumbo\",\"superJumbo\",\"thumbLarge\",\"mediumThreeByTwo225\",\"mediumThreeByTwo210\",\"videoSixteenByNine1050\",\"mediumThreeByTwo440\",\"smallSquare168\",\"square320\",\"square640\",\"master675\",\"master768\",\"master1050\"]) { __typename renditions { __typename width url name height } } sourceId url lastModified lastMajorModification }  fragment PromoAsset on Promo { __typename uri url type promotionalHeadline promotionalSummary firstPublished lastMajorModification lastModified targetUrl sourceId promotionalMedia { __typename ...ImageAsset } }  fragment PromoModule on LegacyCollection { header longDescription groupings { containers { __typename ... on LegacyCollectionContainer { relations { asset { __typename ...PromoAsset } } } } } }"
    }

    /**
     * legacyCollection is nullable, so callers must handle a response that has no collection.
     */
    data class Data(
        val legacyCollection: LegacyCollection?
    ) : Query.Data

    /**
     * __typename is kept next to the fragment fields read into promoModule.
     */
    data class LegacyCollection(
        val __typename: String,
        val promoModule: PromoSection
    )
}
