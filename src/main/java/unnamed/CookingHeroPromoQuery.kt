/*
 * Fetches the cooking hero promo card for one id and maps its JSON to Data, Card, Recipe and
 * Rating by hand. The response field is aliased to card, so DataAdapter looks for "card". Each
 * nested adapter reads its names in RESPONSE_NAMES order and checks the required __typename and
 * url before building its model. Each adapter's toJson writes the same names back in the same
 * order. The query's identity is its id alone, through equals and hashCode.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * The cooking destination's hero promo [id]: a card holding the promoted recipe, with what the hero
 * shows of it (CookingHeroData's fields).
 */
class CookingHeroPromoQuery(val id: String) : Query<CookingHeroPromoQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * obj() wraps DataAdapter so the surrounding JSON object is opened and closed around its
     * fromJson and toJson.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /**
     * The root field without compiled selections: they serve only a normalized cache, which the
     * app's Apollo client does not install.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type).build()

    /**
     * Only the required id variable exists, so withDefaultValues has no effect.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    /**
     * The class is not a data class, so equality is spelled out here and rests on id alone. Two
     * queries for the same id are equal and share a hash code.
     */
    override fun equals(other: Any?): Boolean = this === other || other is CookingHeroPromoQuery && id == other.id

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "CookingHeroPromoQuery(id=$id)"

    data class Data(
        val card: Card?,
    ) : Query.Data

    data class Card(
        val __typename: String,
        val recipe: Recipe?,
    )

    data class Recipe(
        val __typename: String,
        val url: String,
        val uri: String?,
        val kicker: String?,
        val title: String?,
        val summary: String?,
        val byline: String?,
        val cookingTime: String?,
        val imageUrl: String?,
        val credit: String?,
        val rating: Rating?,
    )

    data class Rating(
        val numberOfRatings: Int?,
        val avgRating: Double?,
    )

    /**
     * Parses the top-level data object, whose only field is the aliased card.
     */
    object DataAdapter : Adapter<Data> {
        val RESPONSE_NAMES: List<String> = listOf("card")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var card: Card? = null
            // With a single listed name, the loop runs while selectName returns 0 and stops at any
            // other index, which comes at the end of the object. A missing card leaves it null.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                card = CardAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            }
            return Data(card = card)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("card")
            CardAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.card)
        }
    }

    object CardAdapter : Adapter<Card> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "recipe")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Card {
            var __typename: String? = null
            var recipe: Recipe? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> recipe = RecipeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Card and Recipe both demand __typename, and a response without it fails here with an
            // IllegalStateException.
            check(__typename != null) { "__typename was not found" }
            return Card(__typename = __typename, recipe = recipe)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Card) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("recipe")
            RecipeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.recipe)
        }
    }

    object RecipeAdapter : Adapter<Recipe> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename", "url", "uri", "kicker", "title", "summary", "byline", "cookingTime", "imageUrl", "credit", "rating",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Recipe {
            var __typename: String? = null
            var url: String? = null
            // Holds the eight nullable strings for names 2 through 9, at index minus 2. For
            // example, "title" sits at 4 in RESPONSE_NAMES, so it lands in text[2], which becomes
            // Recipe.title.
            val text = arrayOfNulls<String>(8)
            var rating: Rating? = null
            loop@ while (true) {
                when (val index = reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    in 2..9 -> text[index - 2] = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> rating = RatingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // url is the only required recipe field besides __typename. The eight text fields and
            // rating stay null when absent.
            check(__typename != null) { "__typename was not found" }
            check(url != null) { "url was not found" }
            return Recipe(
                __typename = __typename, url = url, uri = text[0], kicker = text[1], title = text[2], summary = text[3],
                byline = text[4], cookingTime = text[5], imageUrl = text[6], credit = text[7], rating = rating,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Recipe) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            // This list must follow RESPONSE_NAMES from index 2 on, because the name written for
            // element i is RESPONSE_NAMES[i + 2]. For example, i = 0 pairs uri with "uri", and i =
            // 7 pairs credit with "credit".
            listOf(value.uri, value.kicker, value.title, value.summary, value.byline, value.cookingTime, value.imageUrl, value.credit)
                .forEachIndexed { i, text ->
                    writer.name(RESPONSE_NAMES[i + 2])
                    NullableStringAdapter.toJson(writer, customScalarAdapters, text)
                }
            writer.name("rating")
            RatingAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
        }
    }

    /**
     * Both rating fields are optional, so a rating object with neither one gives Rating(null,
     * null).
     */
    object RatingAdapter : Adapter<Rating> {
        val RESPONSE_NAMES: List<String> = listOf("numberOfRatings", "avgRating")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Rating {
            var numberOfRatings: Int? = null
            var avgRating: Double? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> numberOfRatings = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> avgRating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return Rating(numberOfRatings = numberOfRatings, avgRating = avgRating)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Rating) {
            writer.name("numberOfRatings")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfRatings)
            writer.name("avgRating")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.avgRating)
        }
    }

    /**
     * OPERATION_DOCUMENT aliases cookingHeroPromo to card, which is why DataAdapter and Data use
     * that name.
     */
    companion object {
        const val OPERATION_NAME: String = "CookingHeroPromo"

        val OPERATION_DOCUMENT: String
            get() = "query CookingHeroPromo(\$id: String!) { card: cookingHeroPromo(id: \$id) { __typename recipe { __typename url uri kicker title summary byline cookingTime imageUrl credit rating { numberOfRatings avgRating } } } }"

        const val OPERATION_ID: String = "c2ed123c3a1e8f8d07bc8761068b4e0b5bdd5dc0c11652f15a0ab673f1e9bf46"
    }
}
