/*
 * Converts the data part of an email-status response between JSON and EmailStatusResponseData with
 * Moshi. fromJson reads each of the six known names through a delegate adapter, skips unknown
 * names, and tracks in mask0 which of the five defaulted properties appeared. accountStatus is the
 * one required field: null or absent, it fails the read. The mask then decides between the plain
 * constructor and Kotlin's defaults constructor, which is looked up once and cached.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.String
import unnamed.AuthMethods

/** Moshi's generated adapter of [EmailStatusResponseData] (@JsonClass(generateAdapter = true)). */
public class EmailStatusResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<EmailStatusResponseData>() {
  /**
   * selectName returns these indexes, 0 for authMethods through 5 for passwordSetToken, or -1 for
   * a name not in the list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authMethods", "email", "accountStatus", "userId", "validToken", "passwordSetToken")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "authMethods")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "email")

  private val emailStatusResponseAccountStatusAdapter: JsonAdapter<EmailStatusResponseAccountStatus> =
      moshi.adapter(EmailStatusResponseAccountStatus::class.java, emptySet(), "accountStatus")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "userId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "validToken")

  @Volatile
  private var constructorRef: Constructor<EmailStatusResponseData>? = null

  /**
   * 45 is the exact length: 21 for the prefix, 23 for the class name, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("EmailStatusResponseData").append(')') }

  override fun fromJson(reader: JsonReader): EmailStatusResponseData {
    var authMethods: List<String>? = null
    var email: String? = null
    var accountStatus: EmailStatusResponseAccountStatus? = null
    var userId: Long? = null
    var validToken: Boolean? = null
    var passwordSetToken: String? = null
    // Bit i stands for parameter i: bits 0, 1, 3, 4 and 5 are cleared as authMethods, email,
    // userId, validToken and passwordSetToken are read; bit 2, accountStatus, has no default and
    // is never cleared. An explicit JSON null still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          authMethods = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // Non-null type, so a JSON null fails here with a JsonDataException that names the field
        // and the path.
        2 -> accountStatus = emailStatusResponseAccountStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountStatus", "accountStatus", reader)
        3 -> {
          userId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          validToken = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          passwordSetToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc4 is -1 with bits 0, 1, 3, 4 and 5 cleared (0x3B). With only accountStatus and
    // email present, mask0 is 0xfffffffd, so the defaults constructor fills authMethods, userId,
    // validToken and passwordSetToken from their defaults.
    if (mask0 == 0xffffffc4.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EmailStatusResponseData(
          authMethods = authMethods,
          email = email,
          accountStatus = accountStatus ?: throw Util.missingProperty("accountStatus", "accountStatus", reader),
          userId = userId,
          validToken = validToken,
          passwordSetToken = passwordSetToken
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EmailStatusResponseData> = this.constructorRef ?: EmailStatusResponseData::class.java.getDeclaredConstructor(
          List::class.java,
          String::class.java,
          EmailStatusResponseAccountStatus::class.java,
          Long::class.javaObjectType,
          Boolean::class.javaObjectType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      return localConstructor.newInstance(
          authMethods,
          email,
          accountStatus ?: throw Util.missingProperty("accountStatus", "accountStatus", reader),
          userId,
          validToken,
          passwordSetToken,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all six names in a fixed order, null values included, leaving it to the writer's null
   * settings whether they appear.
   */
  override fun toJson(writer: JsonWriter, value_: EmailStatusResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authMethods")
    nullableListOfStringAdapter.toJson(writer, value_.authMethods)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("accountStatus")
    emailStatusResponseAccountStatusAdapter.toJson(writer, value_.accountStatus)
    writer.name("userId")
    nullableLongAdapter.toJson(writer, value_.userId)
    writer.name("validToken")
    nullableBooleanAdapter.toJson(writer, value_.validToken)
    writer.name("passwordSetToken")
    nullableStringAdapter.toJson(writer, value_.passwordSetToken)
    writer.endObject()
  }
}
