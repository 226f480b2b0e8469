/*
 * Turns a JSON object with main, subResources and images into a HybridDocument and back. Each
 * value is handed to the adapter Moshi provides for HybridMain, or for lists of HybridSubResource
 * or HybridImage. All three keys are required and may not be null, unknown keys are skipped, and
 * an empty list counts as a present value.
 */
package com.peltador.android.hybrid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [HybridDocument] (@JsonClass(generateAdapter = true)). */
public class HybridDocumentJsonAdapter(moshi: Moshi) : JsonAdapter<HybridDocument>() {
  private val options: JsonReader.Options = JsonReader.Options.of("main", "subResources", "images")

  private val hybridMainAdapter: JsonAdapter<HybridMain> =
      moshi.adapter(HybridMain::class.java, emptySet(), "main")

  /**
   * Built from a parameterized List type, so each element goes through the HybridSubResource
   * adapter rather than being read as a plain map.
   */
  private val listOfHybridSubResourceAdapter: JsonAdapter<List<HybridSubResource>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HybridSubResource::class.java), emptySet(), "subResources")

  private val listOfHybridImageAdapter: JsonAdapter<List<HybridImage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HybridImage::class.java), emptySet(), "images")

  /**
   * The capacity 36 fits the returned text exactly: 21 characters of prefix, 14 of the class name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("HybridDocument").append(')') }

  override fun fromJson(reader: JsonReader): HybridDocument {
    var main: HybridMain? = null
    var subResources: List<HybridSubResource>? = null
    var images: List<HybridImage>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> main = hybridMainAdapter.fromJson(reader) ?: throw Util.unexpectedNull("main", "main", reader)
        1 -> subResources = listOfHybridSubResourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subResources", "subResources", reader)
        // An empty array passes this check because only a JSON null is rejected; a missing images
        // key is caught after the loop instead.
        2 -> images = listOfHybridImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key has left only its last value; any key never seen throws Util.missingProperty
    // here, checked in the order main, subResources, images.
    return HybridDocument(
        main = main ?: throw Util.missingProperty("main", "main", reader),
        subResources = subResources ?: throw Util.missingProperty("subResources", "subResources", reader),
        images = images ?: throw Util.missingProperty("images", "images", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HybridDocument?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("main")
    hybridMainAdapter.toJson(writer, value_.main)
    writer.name("subResources")
    listOfHybridSubResourceAdapter.toJson(writer, value_.subResources)
    writer.name("images")
    listOfHybridImageAdapter.toJson(writer, value_.images)
    writer.endObject()
  }
}
