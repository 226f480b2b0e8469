/*
 * Converts GraphQlLegacyCollectionAsset objects to and from a JSON object with the keys
 * "assetData" and "interactivegraphics". Each field's value is handed to a Moshi adapter obtained
 * once in the constructor. fromJson reads all fields into locals first. It then builds the object
 * either through the plain constructor or through a cached reflective constructor, depending on
 * whether interactivegraphics was present. toJson writes both keys back in a fixed order.
 */
package com.peltador.android.api.cms.graphql

import com.peltador.android.api.cms.AssetData
import com.peltador.android.api.cms.LegacyCollectionGraphics
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.Intrinsics

class GraphQlLegacyCollectionAssetJsonAdapter(moshi: Moshi) : JsonAdapter<GraphQlLegacyCollectionAsset>() {

    /**
     * The index that selectName returns follows this order: 0 is assetData and 1 is
     * interactivegraphics, so reordering these names breaks the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assetData", "interactivegraphics")

    private val assetDataAdapter: JsonAdapter<AssetData> = moshi.adapter(AssetData::class.java, emptySet(), "assetData")

    private val nullableLegacyCollectionGraphicsAdapter: JsonAdapter<LegacyCollectionGraphics> = moshi.adapter(LegacyCollectionGraphics::class.java, emptySet(), "interactivegraphics")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(GraphQlLegacyCollectionAsset)")
    }

    override fun fromJson(reader: JsonReader): GraphQlLegacyCollectionAsset? {

        var assetData: AssetData? = null
        var interactivegraphics: LegacyCollectionGraphics? = null

        // mask0 starts with all bits set, and bit 1 is cleared only when the interactivegraphics
        // key appears, leaving 0xfffffffd if it appeared and -1 if it did not.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped along with their values, and a repeated known key
                    // overwrites whatever was read before.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for assetData fails here with unexpectedNull, while an
                // absent key fails only after the loop with missingProperty.
                0 -> assetData = this.assetDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("assetData", "assetData", reader)
                1 -> {
                    interactivegraphics = this.nullableLegacyCollectionGraphicsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // If interactivegraphics was present, even as null, the plain constructor takes the value
        // read; otherwise the Kotlin default-argument constructor receives the mask so the class's
        // own default for that parameter is used.
        return if (mask0 == 0xfffffffd.toInt())
            GraphQlLegacyCollectionAsset(
                    assetData ?: throw Util.missingProperty("assetData", "assetData", reader),
                    interactivegraphics
            ) else {
            with(this) {
                // The reflective constructor is looked up on the first call that needs it and then
                // reused from constructorRef.
                constructorRef ?: GraphQlLegacyCollectionAsset::class.java.getDeclaredConstructor(AssetData::class.java, LegacyCollectionGraphics::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            }.newInstance(
                    assetData ?: throw Util.missingProperty("assetData", "assetData", reader),
                    interactivegraphics,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<GraphQlLegacyCollectionAsset>? = null

    override fun toJson(writer: JsonWriter, value_: GraphQlLegacyCollectionAsset?): Unit = when (value_) {

        // Null values are rejected rather than written, so callers must wrap this adapter with
        // nullSafe() to allow them.
        null -> Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.")

        else -> {
            writer.beginObject()
            writer.name("assetData")
            this.assetDataAdapter.toJson(writer, value_.assetData)
            // This key is written on every call, and a null graphics value is passed to the nested
            // adapter unchanged.
            writer.name("interactivegraphics")
            nullableLegacyCollectionGraphicsAdapter.toJson(writer, value_.interactivegraphics)
            writer.endObject()
        }
    }
}
