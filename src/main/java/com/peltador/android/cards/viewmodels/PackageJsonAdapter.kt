/*
 * Reads and writes Package cards as JSON objects through Moshi, with one delegate adapter per
 * property type fetched when the adapter is built. fromJson scans each key once and uses the index
 * from the options table to choose the delegate. It keeps values in local variables and constructs
 * the Package only after endObject. The required properties name, mediaEmphasis, mediaSourceIndex,
 * displayOptions, cards and id fail on an explicit null while reading and on an absent key at
 * construction. The three defaulted properties are applied afterwards through copy, and toJson
 * emits all ten keys in the order Package declares them.
 */
package com.peltador.android.cards.viewmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import type.CardType
import type.MediaEmphasis

class PackageJsonAdapter(moshi: Moshi) : JsonAdapter<Package>() {
    /**
     * Indexes 0 to 9 follow this list, so "secondaryMediaSourceIndex" maps to 4 and "headline" to
     * 9 in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("block", "name", "mediaEmphasis",
            "mediaSourceIndex", "secondaryMediaSourceIndex", "displayOptions", "cards", "id", "cardType", "headline")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "block")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val mediaEmphasisAdapter: JsonAdapter<MediaEmphasis> = moshi.adapter(MediaEmphasis::class.java,
            emptySet(), "mediaEmphasis")

    /**
     * Asks for the primitive int type, while nullableIntAdapter asks for the boxed Integer. Moshi
     * gives the boxed form a null-safe adapter, which lets secondaryMediaSourceIndex accept a JSON
     * null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "mediaSourceIndex")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "secondaryMediaSourceIndex")

    private val listOfItemOptionAdapter: JsonAdapter<List<ItemOption>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, ItemOption::class.java), emptySet(),
            "displayOptions")

    /**
     * Package itself implements Card, so cards can hold nested Package objects. How each element
     * is decoded depends on the adapter Moshi has for Card.
     */
    private val listOfCardAdapter: JsonAdapter<List<Card>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Card::class.java), emptySet(), "cards")

    private val nullableCardTypeAdapter: JsonAdapter<CardType?> = moshi.adapter(CardType::class.java,
            emptySet(), "cardType")

    override fun fromJson(reader: JsonReader): Package {
        var block: String? = null
        var name: String? = null
        var mediaEmphasis: MediaEmphasis? = null
        var mediaSourceIndex: Int? = null
        var secondaryMediaSourceIndex: Int? = null
        // This flag and the two below record whether each defaulted key was present in the input
        // at all.
        var secondaryMediaSourceIndexSet = false
        var displayOptions: List<ItemOption>? = null
        var cards: List<Card>? = null
        var id: String? = null
        var cardType: CardType? = null
        var cardTypeSet = false
        var headline: String? = null
        var headlineSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // block is nullable and has no flag, so an absent key and an explicit null both
                // leave it null.
                0 -> block = nullableStringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                2 -> mediaEmphasis = mediaEmphasisAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'mediaEmphasis' was null at ${reader.path}")
                // A JSON null here is rejected either by intAdapter itself or by the throw, so a
                // null index never reaches the constructor.
                3 -> mediaSourceIndex = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'mediaSourceIndex' was null at ${reader.path}")
                4 -> {
                    secondaryMediaSourceIndex = nullableIntAdapter.fromJson(reader)
                    secondaryMediaSourceIndexSet = true
                }
                5 -> displayOptions = listOfItemOptionAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'displayOptions' was null at ${reader.path}")
                6 -> cards = listOfCardAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'cards' was null at ${reader.path}")
                7 -> id = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                8 -> {
                    cardType = nullableCardTypeAdapter.fromJson(reader)
                    cardTypeSet = true
                }
                9 -> {
                    headline = nullableStringAdapter.fromJson(reader)
                    headlineSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the loop aligned on the next key.
                    // A misspelled required key is therefore reported later as missing rather than
                    // as unknown.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys throw in argument order, left to right, so if both name and id are
        // absent the error names 'name'. The copy then sets secondaryMediaSourceIndex, cardType
        // and headline to the parsed value when their key appeared, and to null otherwise.
        return Package(
                block = block ?: null,
                name = name ?: throw JsonDataException("Required property 'name' missing at ${reader.path}"),
                mediaEmphasis = mediaEmphasis ?: throw JsonDataException("Required property 'mediaEmphasis' missing at ${reader.path}"),
                mediaSourceIndex = mediaSourceIndex ?: throw JsonDataException("Required property 'mediaSourceIndex' missing at ${reader.path}"),
                displayOptions = displayOptions ?: throw JsonDataException("Required property 'displayOptions' missing at ${reader.path}"),
                cards = cards ?: throw JsonDataException("Required property 'cards' missing at ${reader.path}"),
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}")
        ).copy(
                secondaryMediaSourceIndex = if (secondaryMediaSourceIndexSet) secondaryMediaSourceIndex else null,
                cardType = if (cardTypeSet) cardType else null,
                headline = if (headlineSet) headline else null
        )
    }

    override fun toJson(writer: JsonWriter, value: Package?) {
        // Writing a null Package fails at once; nullable slots must use nullSafe as the message
        // says.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("block")
        nullableStringAdapter.toJson(writer, value.block)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("mediaEmphasis")
        mediaEmphasisAdapter.toJson(writer, value.mediaEmphasis)

        writer.name("mediaSourceIndex")
        intAdapter.toJson(writer, value.mediaSourceIndex)

        // The key is handed to the writer even when the value is null. Moshi's JsonWriter then
        // drops both unless serializeNulls is enabled.
        writer.name("secondaryMediaSourceIndex")
        nullableIntAdapter.toJson(writer, value.secondaryMediaSourceIndex)

        writer.name("displayOptions")
        listOfItemOptionAdapter.toJson(writer, value.displayOptions)

        writer.name("cards")
        listOfCardAdapter.toJson(writer, value.cards)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("cardType")
        nullableCardTypeAdapter.toJson(writer, value.cardType)

        writer.name("headline")
        nullableStringAdapter.toJson(writer, value.headline)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Package)"
}
