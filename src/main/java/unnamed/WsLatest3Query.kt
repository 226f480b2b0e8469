/*
 * Describes one GraphQL operation: the variables it sends, the document it runs and the typed
 * result tree it returns. Apollo takes the name, document and id from the companion, and the
 * variables from serializeVariables. It gets the result through adapter(), which hands the JSON to
 * WsLatest3QueryAdapter, and that adapter fills in the nested data classes. The data classes
 * mirror the document's selections. Item fields that come from type-conditioned fragments are
 * grouped under Fragments, and each fragment part is nullable.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The cooking destination's collection: the first section of the grid front [id], whose containers
 * each hold one collection of items, and the panel's promo module (a legacy collection), asked for
 * only when [includePromoModule].
 */
class WsLatest3Query(
    val id: String,
    val promoModuleId: String,
    val includePromoModule: Boolean,
) : Query<WsLatest3Query.Data> {
    /**
     * The id is a fixed constant of the operation, so it is the same whatever the variables hold.
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * obj() wraps the root adapter so that it opens and closes the JSON object around the data's
     * fields, which the nested adapters then read by name.
     */
    override fun adapter(): Adapter<Data> = WsLatest3QueryAdapter.obj()

    /**
     * The root field without compiled selections: they serve only a normalized cache, which the
     * app's Apollo client does not install.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type).build()

    /**
     * All three variables are non-null in the document, so all are always written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The names written here must match the $id, $promoModuleId and $includePromoModule
        // variables that the document declares.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
        writer.name("promoModuleId")
        StringAdapter.toJson(writer, customScalarAdapters, promoModuleId)
        writer.name("includePromoModule")
        BooleanAdapter.toJson(writer, customScalarAdapters, includePromoModule)
    }

    /**
     * Equality covers all three variables, the same ones hashCode combines, so two queries with
     * the same inputs compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is WsLatest3Query && id == other.id &&
            promoModuleId == other.promoModuleId && includePromoModule == other.includePromoModule

    /**
     * Combines the three hashes with the usual factor of 31; the Boolean contributes Java's fixed
     * hash, 1231 for true and 1237 for false.
     */
    override fun hashCode(): Int = (id.hashCode() * 31 + promoModuleId.hashCode()) * 31 + includePromoModule.hashCode()

    override fun toString(): String =
        "WsLatest3Query(id=$id, promoModuleId=$promoModuleId, includePromoModule=$includePromoModule)"

    data class Data(
        val gridLayoutFront: GridLayoutFront?,
        val promoModule: PromoModule?,
    ) : Query.Data

    /**
     * Both the sections list and each entry in it may be null.
     */
    data class GridLayoutFront(
        val __typename: String,
        val sections: List<Section?>?,
    )

    data class Section(
        val containers: List<Container?>?,
    )

    /**
     * collection is non-null, and the adapter throws if a container object lacks it.
     */
    data class Container(
        val collection: Collection,
    )

    /**
     * items must be present, though any single item in it may be null.
     */
    data class Collection(
        val id: String,
        val items: List<Item?>,
    )

    /**
     * One item of a collection; what it is (recipe, guide, article, ...) shows in which fragments
     * matched.
     */
    data class Item(
        val __typename: String,
        val fragments: Fragments,
    )

    /**
     * type is the item's own field and not a fragment. The adapter always fills baseFields, and
     * sets each of the other four only when __typename names that fragment's type.
     */
    data class Fragments(
        val type: String?,
        val baseFields: BaseFields?,
        val listingType: ListingType?,
        val promo: Promo?,
        val articleSubtype: ArticleSubtype?,
        val cookingNewsletter: CookingNewsletter?,
    )

    data class BaseFields(
        val headline: String?,
        val description: String?,
        val image: Image?,
    )

    /**
     * url is selected directly on the image, while credit comes from the ImageCredit fragment, so
     * it sits in ImageFragments.
     */
    data class Image(
        val __typename: String,
        val url: String?,
        val fragments: ImageFragments,
    )

    data class ImageFragments(
        val credit: String?,
    )

    /**
     * ListingType and Promo both carry url, read from the same "url" key of the item; which one
     * holds it depends on the item's __typename.
     */
    data class ListingType(
        val url: String?,
    )

    data class Promo(
        val url: String?,
        val kicker: String?,
    )

    /**
     * title holds the server's subtypeTitle under the alias the document gives it.
     */
    data class ArticleSubtype(
        val title: String?,
    )

    data class CookingNewsletter(
        val associatedNewsletter: AssociatedNewsletter?,
    )

    data class AssociatedNewsletter(
        val newsletterProduct: NewsletterProduct?,
    )

    data class NewsletterProduct(
        val name: String?,
    )

    /**
     * promoFields holds the PromoModule fragment's fields. They are parsed from the same JSON
     * object as __typename in a second pass over it.
     */
    data class PromoModule(
        val __typename: String,
        val promoFields: PromoSection?,
    )

    companion object {
        // Must equal the operation name inside OPERATION_DOCUMENT, which is WsLatest3.
        const val OPERATION_NAME: String = "WsLatest3"

        /**
         * The PromoModule fragment (with PromoAsset and ImageAsset) is PromoModuleQuery's; the
         * cooking item fragments are this operation's own.
         */
        val OPERATION_DOCUMENT: String
            get() = "query WsLatest3(\$id: String!, \$promoModuleId: String!, \$includePromoModule: Boolean!) { gridLayoutFront(id: \$id) { __typename sections { containers { collection { id items { __typename type ...BaseFields ...ListingType ...Promo ...ArticleSubtype ...CookingNewsletter } } } } } promoModule: legacyCollection(id: \$promoModuleId) @include(if: \$includePromoModule) { __typename ...PromoModule } }  fragment BaseFields on CookingItem { headline description image { __typename url ...ImageCredit } }  fragment ImageCredit on Image { credit }  fragment ListingType on CookingListing { url }  fragment Promo on CookingPromo { url kicker }  fragment ArticleSubtype on CookingArticle { title: subtypeTitle }  fragment CookingNewsletter on CookingNewsletterPromo { associatedNewsletter { newsletterProduct { name } } }  fragment ImageAsset on Image { __typename uri credit @stripHtml caption { __typename text @stripHtml } type crops(renditionNames: [\"articleInline\",\"articleLarge\",\"popup\",\"jumbo\",\"superJumbo\",\"thumbLarge\",\"mediumThreeByTwo225\",\"mediumThreeByTwo210\",\"videoSixteenByNine1050\",\"mediumThreeByTwo440\",\"smallSquare168\",\"square320\",\"square640\",\"master675\",\"master768\",\"master1050\"]) { __typename renditions { __typename width url name height } } sourceId url lastModified lastMajorModification }  fragment PromoAsset on Promo { __typename uri url type promotionalHeadline promotionalSummary firstPublished lastMajorModification lastModified targetUrl sourceId promotionalMedia { __typename ...ImageAsset } }  fragment PromoModule on LegacyCollection { header longDescription groupings { containers { __typename ... on LegacyCollectionContainer { relations { asset { __typename ...PromoAsset } } } } } }"

        // Returned by id(). Apollo can send it in place of the full document text.
        const val OPERATION_ID: String = "87ef626e3def72d18dc43303d385289a7d81a3faf2eaf6c87e1a19b16801118d"
    }
}

/**
 * The image's url as the card shows it; null when the image has none.
 */
fun WsLatest3Query.Image.resolver(): String? = url
