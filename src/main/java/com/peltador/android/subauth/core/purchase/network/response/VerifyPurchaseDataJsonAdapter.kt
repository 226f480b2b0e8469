/*
 * Reads and writes VerifyPurchaseData as a JSON object with the single key entitlements, whose map
 * goes through a Moshi adapter built for Map<String, NYTEntitlementDetail>. Reading records in a
 * bit mask whether the key appeared. If it did, the primary constructor is called directly. If
 * not, a synthetic defaults constructor is looked up by reflection, cached, and invoked with the
 * mask so Kotlin supplies the empty map.
 */
package com.peltador.android.subauth.core.purchase.network.response

import com.peltador.android.subauth.core.auth.network.response.NYTEntitlementDetail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
internal class VerifyPurchaseDataJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyPurchaseData>() {
    @Volatile
    private var constructorRef: Constructor<VerifyPurchaseData>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("entitlements")
    private val mapOfStringNYTEntitlementDetailAdapter: JsonAdapter<Map<String, NYTEntitlementDetail>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java, String::class.java, NYTEntitlementDetail::class.java
            ), emptySet(), "entitlements"
        )
    override fun fromJson(reader: JsonReader): VerifyPurchaseData {
        reader.beginObject()
        var entitlements: Map<String, NYTEntitlementDetail>? = null
        // A bit still set in mask0 marks a property missing from the JSON, so its default is used.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws rather than using the default map.
                    entitlements =
                        mapOfStringNYTEntitlementDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "entitlements", "entitlements", reader
                        )
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bit 0 turns -1 (all bits set) into -2, which means entitlements was read, so
        // the non-null assertion below holds.
        if (mask0 == -2) {
            return VerifyPurchaseData(entitlements!!)
        }
        val localConstructor: Constructor<VerifyPurchaseData> = this.constructorRef
            ?: VerifyPurchaseData::class.java.getDeclaredConstructor(
                Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // With the mask still -1, bit 0 tells the defaults constructor to ignore the null
        // entitlements and use mapOf(). The trailing null fills the marker parameter.
        return localConstructor.newInstance(entitlements, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: VerifyPurchaseData?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entitlements")
        mapOfStringNYTEntitlementDetailAdapter.toJson(writer, value_.entitlements)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VerifyPurchaseData)"
}
