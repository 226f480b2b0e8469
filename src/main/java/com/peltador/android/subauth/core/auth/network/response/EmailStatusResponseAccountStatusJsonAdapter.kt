/*
 * Converts the account part of an email-status response between JSON and
 * EmailStatusResponseAccountStatus with Moshi. fromJson walks the object's names, reads each known
 * one through its delegate adapter and records in mask0 which defaulted properties the JSON named;
 * that mask then picks the constructor. A null or absent status fails the read, while an absent
 * regiLiteAccount takes the class default.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.String

/** Moshi's generated adapter of [EmailStatusResponseAccountStatus] (@JsonClass(generateAdapter = true)). */
public class EmailStatusResponseAccountStatusJsonAdapter(moshi: Moshi) : JsonAdapter<EmailStatusResponseAccountStatus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "regiLiteAccount")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "status")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "regiLiteAccount")

  /**
   * Looked up on the first read that needs the defaults constructor and reused afterwards;
   * volatile so other threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<EmailStatusResponseAccountStatus>? = null

  /**
   * 54 is the exact length of the result: 21 for the prefix, 32 for the class name, 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(").append("EmailStatusResponseAccountStatus").append(')') }

  override fun fromJson(reader: JsonReader): EmailStatusResponseAccountStatus {
    var status: String? = null
    var regiLiteAccount: Boolean? = null
    // All bits start set; bit 1 stands for regiLiteAccount and is cleared whenever the JSON names
    // it, even with null, so an explicit null stays null instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        1 -> {
          regiLiteAccount = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bit 1 was cleared; with regiLiteAccount absent the mask stays -1, and
    // Kotlin's defaults constructor sees bit 1 set and fills the default.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EmailStatusResponseAccountStatus(
          status = status ?: throw Util.missingProperty("status", "status", reader),
          regiLiteAccount = regiLiteAccount
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EmailStatusResponseAccountStatus> = this.constructorRef ?: EmailStatusResponseAccountStatus::class.java.getDeclaredConstructor(
          String::class.java,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      return localConstructor.newInstance(
          status ?: throw Util.missingProperty("status", "status", reader),
          regiLiteAccount,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Both fields are always named, in the order of the options table, so reading the output back
   * clears bit 1 and takes the direct constructor.
   */
  override fun toJson(writer: JsonWriter, value_: EmailStatusResponseAccountStatus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("regiLiteAccount")
    nullableBooleanAdapter.toJson(writer, value_.regiLiteAccount)
    writer.endObject()
  }
}
