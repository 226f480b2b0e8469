/*
 * Serializes NewsletterProductsInput as name/value pairs for an enclosing JSON object, and refuses
 * to read one. productCode is written on every call, while isFreeTrial and freeTrialSignupTime
 * follow only when Present, in that order.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import type.NewsletterProductsInput

/**
 * Input type adapter for input type [NewsletterProductsInput]. Absent fields leave their key out.
 */
public object NewsletterProductsInput_InputAdapter : Adapter<NewsletterProductsInput> {
  /**
   * Always throws, so this adapter can serve only input positions.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NewsletterProductsInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NewsletterProductsInput,
  ) {
    // There is no beginObject or endObject here; the caller opens and closes the object around
    // these pairs.
    writer.name("productCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.productCode)
    if (value.isFreeTrial is Optional.Present) {
      writer.name("isFreeTrial")
      // The nullable adapter lets Present(null) write the key with a JSON null. Present(true)
      // gives "isFreeTrial": true, and Absent gives no key.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isFreeTrial)
    }
    if (value.freeTrialSignupTime is Optional.Present) {
      writer.name("freeTrialSignupTime")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.freeTrialSignupTime)
    }
  }
}
