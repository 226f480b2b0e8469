/*
 * Converts ImageCropName values to JSON strings through rawValue and back through
 * ImageCropName.safeValueOf, one token per call.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import type.ImageCropName

public object ImageCropName_ResponseAdapter : Adapter<ImageCropName> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageCropName {
    val rawValue = reader.nextString()!!
    return ImageCropName.safeValueOf(rawValue)
  }

  /**
   * customScalarAdapters is ignored here, because the enum needs no scalar adapter.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageCropName,
  ) {
    writer.value(value.rawValue)
  }
}
