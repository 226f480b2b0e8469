/*
 * Reads and writes a CmsImageAsset as a JSON object with the keys image, promotionalMedia and
 * regions, handing each value to a nested Moshi adapter. fromJson gathers values into locals,
 * builds the object through the defaults constructor with image and a bit mask, then assigns
 * promotionalMedia and regions afterwards, only when their keys appeared. The reflected
 * constructor is cached in constructorRef and reused on later calls.
 */
package com.peltador.android.api.cms.legacy

import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.Image
import com.peltador.android.api.cms.Region
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class CmsImageAssetJsonAdapter(moshi: Moshi) : JsonAdapter<CmsImageAsset>() {
    /**
     * Key order fixes the indices 0, 1 and 2 that selectName returns in fromJson; any other key
     * yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "promotionalMedia", "regions")

    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java, emptySet(),
            "image")

    private val nullableAssetAdapter: JsonAdapter<Asset?> = moshi.adapter(Asset::class.java, emptySet(),
            "promotionalMedia")

    private val nullableMapOfStringRegionAdapter: JsonAdapter<Map<String, Region>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Region::class.java), emptySet(), "regions")

    @Volatile
    private var constructorRef: Constructor<CmsImageAsset>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CmsImageAsset)"

    override fun fromJson(reader: JsonReader): CmsImageAsset {
        var image: Image? = null
        var promotionalMedia: Asset? = null
        // These flags tell an absent key from one present with null, so only keys that appeared
        // overwrite what the constructor set.
        var promotionalMedia_isSet = false
        var regions: Map<String, Region>? = null
        var regions_isSet = false
        reader.beginObject()
        // Each cleared bit tells the defaults constructor that the argument was read from JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    image = nullableImageAdapter.fromJson(reader)
                    // Clears bit 0, the image parameter; for example, JSON holding only regions
                    // leaves mask at -1, so the constructor applies image's default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    promotionalMedia = nullableAssetAdapter.fromJson(reader)
                    promotionalMedia_isSet = true
                }
                2 -> {
                    regions = nullableMapOfStringRegionAdapter.fromJson(reader)
                    regions_isSet = true
                }
            }
        }
        reader.endObject()
        // Looks up the constructor taking image, the mask int and the marker type; the null passed
        // below fills the marker slot.
        val localConstructor: Constructor<CmsImageAsset> = this.constructorRef ?:
                CmsImageAsset::class.java.getDeclaredConstructor(Image::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(
                image,
                mask, null).apply {
            if (promotionalMedia_isSet) {
                this.promotionalMedia = promotionalMedia
            }
            if (regions_isSet) {
                this.regions = regions
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: CmsImageAsset?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        nullableImageAdapter.toJson(writer, value.image)
        writer.name("promotionalMedia")
        nullableAssetAdapter.toJson(writer, value.promotionalMedia)
        writer.name("regions")
        nullableMapOfStringRegionAdapter.toJson(writer, value.regions)
        writer.endObject()
    }
}
