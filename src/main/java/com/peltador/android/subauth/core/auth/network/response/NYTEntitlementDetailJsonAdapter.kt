/*
 * Converts NYTEntitlementDetail to and from JSON with Moshi's streaming reader and writer.
 * fromJson matches each key against the options table by index and feeds each value through one
 * shared nullable-string adapter. It builds the object only once the whole JSON object has been
 * consumed. toJson writes all three keys in the same order, nulls included.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
class NYTEntitlementDetailJsonAdapter(moshi: Moshi) : JsonAdapter<NYTEntitlementDetail>() {
  /**
   * Index order here fixes the when branches below: 0 is expiration_date and 2 is
   * free_trial_end_date.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expiration_date",
      "free_trial_start_date", "free_trial_end_date")

  /**
   * One adapter serves all three fields, since each is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "expirationDate")

  override fun fromJson(reader: JsonReader): NYTEntitlementDetail {
    var expirationDate: String? = null
    var freeTrialStartDate: String? = null
    var freeTrialEndDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Absent or null keys simply leave the field null; a repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> expirationDate = nullableStringAdapter.fromJson(reader)
        1 -> freeTrialStartDate = nullableStringAdapter.fromJson(reader)
        2 -> freeTrialEndDate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NYTEntitlementDetail(
        expirationDate = expirationDate,
        freeTrialStartDate = freeTrialStartDate,
        freeTrialEndDate = freeTrialEndDate
    )
  }

  override fun toJson(writer: JsonWriter, value_: NYTEntitlementDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expiration_date")
    nullableStringAdapter.toJson(writer, value_.expirationDate)
    writer.name("free_trial_start_date")
    nullableStringAdapter.toJson(writer, value_.freeTrialStartDate)
    writer.name("free_trial_end_date")
    nullableStringAdapter.toJson(writer, value_.freeTrialEndDate)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NYTEntitlementDetail").append(')')
    }
}
