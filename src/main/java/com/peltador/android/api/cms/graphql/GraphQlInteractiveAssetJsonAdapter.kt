/*
 * Serializes GraphQlInteractiveAsset to and from a two-key JSON object, "assetData" and
 * "interactivegraphics". The nested values are delegated to Moshi adapters that are resolved when
 * this adapter is created. During reading, a bitmask tracks whether the optional graphics key was
 * seen. The mask decides between the ordinary constructor and a reflectively loaded
 * default-argument constructor, which is cached after first use. Writing emits both keys in the
 * same order as they are read.
 */
package com.peltador.android.api.cms.graphql

import com.peltador.android.api.cms.AssetData
import com.peltador.android.api.cms.Interactivegraphics
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.Intrinsics

class GraphQlInteractiveAssetJsonAdapter(moshi: Moshi) : JsonAdapter<GraphQlInteractiveAsset>() {

    /**
     * selectName returns the position of a name in this list, so fromJson's branch 0 means
     * assetData and branch 1 means interactivegraphics.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assetData", "interactivegraphics")

    private val assetDataAdapter: JsonAdapter<AssetData> = moshi.adapter(AssetData::class.java, emptySet(), "assetData")

    private val nullableInteractivegraphicsAdapter: JsonAdapter<Interactivegraphics> = moshi.adapter(Interactivegraphics::class.java, emptySet(), "interactivegraphics")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(GraphQlInteractiveAsset)")
    }

    override fun fromJson(reader: JsonReader): GraphQlInteractiveAsset? {

        var assetData: AssetData? = null
        var interactivegraphics: Interactivegraphics? = null

        // Every bit of mask0 is set at the start, and branch 1 clears bit 1, so a payload
        // containing the graphics key ends with 0xfffffffd.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys outside the options list are skipped together with their values, and a
                    // duplicate key simply replaces the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    assetData = this.assetDataAdapter.fromJson(reader)
                    // A null assetData value is rejected as soon as it is read, whereas a missing
                    // assetData key is rejected only when the object is built.
                    if (assetData == null) {
                        throw Util.unexpectedNull("assetData", "assetData", reader)
                    }
                }
                1 -> {
                    interactivegraphics = this.nullableInteractivegraphicsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // A seen graphics key, null or not, means the plain constructor is used; an unseen key
        // leaves mask0 at -1, and the default-argument constructor then fills in the declared
        // default.
        return if (mask0 == 0xfffffffd.toInt()) {
            GraphQlInteractiveAsset(
                    assetData ?: throw Util.missingProperty("assetData", "assetData", reader),
                    interactivegraphics
            )
        } else {
            with(this) {
                // The constructor is fetched through reflection only when first needed, then
                // stored in the volatile constructorRef for later calls.
                constructorRef ?: GraphQlInteractiveAsset::class.java.getDeclaredConstructor(AssetData::class.java, Interactivegraphics::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            }.newInstance(
                    assetData ?: throw Util.missingProperty("assetData", "assetData", reader),
                    interactivegraphics,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<GraphQlInteractiveAsset>? = null

    override fun toJson(writer: JsonWriter, value_: GraphQlInteractiveAsset?): Unit = when (value_) {

        // Passing null throws instead of writing anything, so nullable use requires nullSafe().
        null -> Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.")

        else -> {
            writer.beginObject()
            writer.name("assetData")
            this.assetDataAdapter.toJson(writer, value_.assetData)
            // The graphics key is always emitted, and its value, possibly null, goes straight to
            // the nested adapter.
            writer.name("interactivegraphics")
            this.nullableInteractivegraphicsAdapter.toJson(writer, value_.interactivegraphics)
            writer.endObject()
            Unit
        }
    }
}
