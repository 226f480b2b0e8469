/*
 * Turns WsLatest3Query's JSON response into its data classes and writes them back. Each nested
 * object has its own adapter, and the adapters call each other down the tree: root, grid front,
 * section, container, collection, item, and then image and newsletter. Every fromJson loops over
 * selectName. That call gives the index of the next known key in its RESPONSE_NAMES list, skips
 * keys it does not know, and returns -1 once the object ends. After the loop, check() enforces the
 * fields the schema makes non-null. The promo module differs: its object is buffered, so it can be
 * read twice.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes WsLatest3Query's data. An item's fragments are read from the item's own fields
 * and kept by its type: BaseFields for every cooking item, the others for their own types only.
 */
object WsLatest3QueryAdapter : Adapter<WsLatest3Query.Data> {
    /**
     * A when branch matches each index that selectName returns by its position in this list, so
     * reordering the list without the branches assigns fields wrongly.
     */
    val RESPONSE_NAMES: List<String> = listOf("gridLayoutFront", "promoModule")

    /**
     * Keys may arrive in any order, and a missing key just leaves its variable null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WsLatest3Query.Data {
        var gridLayoutFront: WsLatest3Query.GridLayoutFront? = null
        var promoModule: WsLatest3Query.PromoModule? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets a JSON null through as a Kotlin null instead of failing in
                // obj().
                0 -> gridLayoutFront = GridLayoutFrontAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the whole promo object, which is what lets PromoModuleAdapter
                // rewind to its start and read it a second time.
                1 -> promoModule = PromoModuleAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If includePromoModule was false, the "promoModule" key never appears and promoModule
        // remains null.
        return WsLatest3Query.Data(gridLayoutFront = gridLayoutFront, promoModule = promoModule)
    }

    /**
     * Both keys are always written, with a null value written as JSON null, so writing this back
     * always yields both fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WsLatest3Query.Data) {
        writer.name("gridLayoutFront")
        GridLayoutFrontAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.gridLayoutFront)
        writer.name("promoModule")
        PromoModuleAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.promoModule)
    }

    object GridLayoutFrontAdapter : Adapter<WsLatest3Query.GridLayoutFront> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "sections")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WsLatest3Query.GridLayoutFront {
            var __typename: String? = null
            var sections: List<WsLatest3Query.Section?>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The two nullable() layers match List<Section?>?: the list may be null, and
                    // so may each section in it.
                    1 -> sections = SectionAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // check() throws IllegalStateException, which aborts parsing of the whole response,
            // not just this object.
            check(__typename != null) { "__typename was not found" }
            return WsLatest3Query.GridLayoutFront(__typename = __typename, sections = sections)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WsLatest3Query.GridLayoutFront) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("sections")
            SectionAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.sections)
        }
    }

    object SectionAdapter : Adapter<WsLatest3Query.Section> {
        val RESPONSE_NAMES: List<String> = listOf("containers")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WsLatest3Query.Section {
            var containers: List<WsLatest3Query.Container?>? = null
            // With only one known name, selectName returns 0 for "containers" and -1 at the end of
            // the object. A while loop is therefore enough, and it also skips unknown keys.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                containers = ContainerAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
            }
            // containers is null when the key is missing or the server sent null.
            return WsLatest3Query.Section(containers = containers)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WsLatest3Query.Section) {
            writer.name("containers")
            ContainerAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.containers)
        }
    }

    object ContainerAdapter : Adapter<WsLatest3Query.Container> {
        val RESPONSE_NAMES: List<String> = listOf("collection")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WsLatest3Query.Container {
            var collection: WsLatest3Query.Collection? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // obj() is not wrapped in nullable() here, so the value under "collection" has to
                // be a JSON object.
                collection = CollectionAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            // A container without its collection fails parsing, matching the non-null collection
            // field.
            check(collection != null) { "collection was not found" }
            return WsLatest3Query.Container(collection = collection)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WsLatest3Query.Container) {
            writer.name("collection")
            CollectionAdapter.obj().toJson(writer, customScalarAdapters, value.collection)
        }
    }

    object CollectionAdapter : Adapter<WsLatest3Query.Collection> {
        val RESPONSE_NAMES: List<String> = listOf("id", "items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WsLatest3Query.Collection {
            var id: String? = null
            var items: List<WsLatest3Query.Item?>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The list is not wrapped in nullable(), unlike sections and containers: items
                    // must be a JSON array, though single elements may be null.
                    1 -> items = ItemAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both checks run only after the loop, so it does not matter which of id and items
            // arrives first.
            check(id != null) { "id was not found" }
            check(items != null) { "items was not found" }
            return WsLatest3Query.Collection(id = id, items = items)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WsLatest3Query.Collection) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("items")
            // Mirrors fromJson: items are written as an array, and a null element is written as
            // JSON null.
            ItemAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    /**
     * `items { __typename type ...BaseFields ...ListingType ...Promo ...ArticleSubtype
     * ...CookingNewsletter }`: the fragments' fields stand merged in the item's object.
     */
    object ItemAdapter : Adapter<WsLatest3Query.Item> {
        /**
         * One flat list covers the keys of all five fragments. Index 5, "url", serves both
         * ListingType and Promo, and "title" is the alias of subtypeTitle.
         */
        val RESPONSE_NAMES: List<String> =
            listOf("__typename", "type", "headline", "description", "image", "url", "kicker", "title", "associatedNewsletter")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WsLatest3Query.Item {
            var __typename: String? = null
            var type: String? = null
            var headline: String? = null
            var description: String? = null
            var image: WsLatest3Query.Image? = null
            var url: String? = null
            var kicker: String? = null
            var title: String? = null
            var associatedNewsletter: WsLatest3Query.AssociatedNewsletter? = null
            // Every known key is read whatever the item's type, and the fragments are sorted out
            // only after the object ends.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> image = ImageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    5 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> kicker = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> associatedNewsletter = AssociatedNewsletterAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // __typename is required because it decides which fragments get built below.
            check(__typename != null) { "__typename was not found" }
            // For example, __typename "CookingPromo" with url "u" and kicker "k" gives promo =
            // Promo("u", "k") and null listingType, articleSubtype and cookingNewsletter.
            // baseFields is still built, here from null headline, description and image if the
            // server sent none. Fields that belong to another type are read but dropped.
            val fragments = WsLatest3Query.Fragments(
                type = type,
                baseFields = WsLatest3Query.BaseFields(headline, description, image),
                listingType = if (__typename == TYPE_LISTING) WsLatest3Query.ListingType(url) else null,
                promo = if (__typename == TYPE_PROMO) WsLatest3Query.Promo(url, kicker) else null,
                articleSubtype = if (__typename == TYPE_ARTICLE) WsLatest3Query.ArticleSubtype(title) else null,
                cookingNewsletter = if (__typename == TYPE_NEWSLETTER) WsLatest3Query.CookingNewsletter(associatedNewsletter) else null,
            )
            // The item keeps its __typename, so code that uses it can tell which fragment fields
            // to expect.
            return WsLatest3Query.Item(__typename = __typename, fragments = fragments)
        }

        /**
         * Writes back only the keys of fragments that are present, so the output object is as flat
         * as the input was.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WsLatest3Query.Item) {
            val fragments = value.fragments
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, fragments.type)
            // fromJson always sets baseFields. It is null only for an Item built by other code,
            // and then the headline, description and image keys are left out.
            fragments.baseFields?.let {
                writer.name("headline")
                NullableStringAdapter.toJson(writer, customScalarAdapters, it.headline)
                writer.name("description")
                NullableStringAdapter.toJson(writer, customScalarAdapters, it.description)
                writer.name("image")
                ImageAdapter.obj().nullable().toJson(writer, customScalarAdapters, it.image)
            }
            (fragments.listingType?.url ?: fragments.promo?.url)?.let {
                writer.name("url")
                StringAdapter.toJson(writer, customScalarAdapters, it)
            }
            // kicker is written only for a CookingPromo item, the only type that fromJson gives a
            // promo.
            fragments.promo?.let {
                writer.name("kicker")
                NullableStringAdapter.toJson(writer, customScalarAdapters, it.kicker)
            }
            fragments.articleSubtype?.let {
                writer.name("title")
                NullableStringAdapter.toJson(writer, customScalarAdapters, it.title)
            }
            fragments.cookingNewsletter?.let {
                writer.name("associatedNewsletter")
                AssociatedNewsletterAdapter.obj().nullable().toJson(writer, customScalarAdapters, it.associatedNewsletter)
            }
        }

        /**
         * These strings are compared exactly with __typename, and they match the type conditions
         * of the fragments in OPERATION_DOCUMENT. BaseFields, which is on CookingItem, has no
         * constant because it applies to every item.
         */
        const val TYPE_LISTING = "CookingListing"
        const val TYPE_PROMO = "CookingPromo"
        const val TYPE_ARTICLE = "CookingArticle"
        const val TYPE_NEWSLETTER = "CookingNewsletterPromo"
    }

    object ImageAdapter : Adapter<WsLatest3Query.Image> {
        /**
         * "credit" sits flat in the image object but goes into ImageFragments, because it comes
         * from the ImageCredit fragment.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "credit")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WsLatest3Query.Image {
            var __typename: String? = null
            var url: String? = null
            var credit: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> credit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only __typename is required; url and credit stay null when they are missing.
            check(__typename != null) { "__typename was not found" }
            return WsLatest3Query.Image(__typename = __typename, url = url, fragments = WsLatest3Query.ImageFragments(credit))
        }

        /**
         * Writes credit flat again, next to url, undoing the split that fromJson made.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WsLatest3Query.Image) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("credit")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.fragments.credit)
        }
    }

    object AssociatedNewsletterAdapter : Adapter<WsLatest3Query.AssociatedNewsletter> {
        val RESPONSE_NAMES: List<String> = listOf("newsletterProduct")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WsLatest3Query.AssociatedNewsletter {
            var newsletterProduct: WsLatest3Query.NewsletterProduct? = null
            // Reads the one "newsletterProduct" key and skips any others; the result is null when
            // the key is missing.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                newsletterProduct = NewsletterProductAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            }
            return WsLatest3Query.AssociatedNewsletter(newsletterProduct = newsletterProduct)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WsLatest3Query.AssociatedNewsletter) {
            writer.name("newsletterProduct")
            NewsletterProductAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.newsletterProduct)
        }
    }

    object NewsletterProductAdapter : Adapter<WsLatest3Query.NewsletterProduct> {
        val RESPONSE_NAMES: List<String> = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WsLatest3Query.NewsletterProduct {
            var name: String? = null
            // A missing or null name leaves NewsletterProduct(name = null) rather than failing.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            return WsLatest3Query.NewsletterProduct(name = name)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WsLatest3Query.NewsletterProduct) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * `promoModule: legacyCollection { __typename ...PromoModule }`: the type name, then the
     * PromoModule fragment read again from the start of the same (buffered) object.
     */
    object PromoModuleAdapter : Adapter<WsLatest3Query.PromoModule> {
        /**
         * The first pass reads only __typename, while selectName skips every other key of the
         * fragment.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WsLatest3Query.PromoModule {
            var __typename: String? = null
            // The loop runs to the end of the object, so the reader is past the last key before it
            // rewinds.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            check(__typename != null) { "__typename was not found" }
            // rewind() moves the reader back to the start of the current object. That needs the
            // buffered reader that obj(true) supplies when this adapter is called from the root.
            reader.rewind()
            // Reads the same object again from its first key, this time for the PromoModule
            // fragment's fields.
            val promoFields = SectionJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters)
            return WsLatest3Query.PromoModule(__typename = __typename, promoFields = promoFields)
        }

        /**
         * Writes __typename and then the section's fields into the same object. When promoFields
         * is null, only __typename is written.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WsLatest3Query.PromoModule) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.promoFields?.let { SectionJsonAdapter.INSTANCE.writeSection(writer, customScalarAdapters, it) }
        }
    }
}
