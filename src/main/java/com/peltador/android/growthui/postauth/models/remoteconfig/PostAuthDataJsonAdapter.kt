/*
 * Turns PostAuthData to and from a JSON object with Moshi, using a fixed table of 26 names, one
 * per property. fromJson reads each name it finds into a local through the adapter for that
 * property's type and clears the property's bit in a mask. At the end it builds the object
 * directly when every name was present; otherwise it uses Kotlin's defaults constructor, which
 * gives each still-flagged property its declared default. That constructor is looked up
 * reflectively and cached on the adapter. toJson writes every property back under the same names.
 */
package com.peltador.android.growthui.postauth.models.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.Int

/** Generated JSON adapter for [PostAuthData]. Every property has a default, so an absent name keeps it; a JSON null for a non-null property throws. */
internal class PostAuthDataJsonAdapter(moshi: Moshi) : JsonAdapter<PostAuthData>() {
  /**
   * Capacity 34 matches the result's length: 21 for "GeneratedJsonAdapter(", 12 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PostAuthData")
      append(')')
  }

  /**
   * selectName returns a name's position here, 0 to 25. That position is both the when branch and
   * the mask bit (bit i is 1 shl i). Adding or moving a name therefore means changing the branch,
   * its bit and the constructor argument order together. Names match exactly.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("loginNavigationTitle", "accountCreatedNavigationTitle", "userMessage", "header", "freeTrialHeader", "gameIcons", "productIdentifier", "freeTrialProductIdentifier", "cardHeader", "cardSubHeader", "freeTrialSubHeader", "cardValuePropsButtonText", "valueProps", "cardCancelNotice", "cardSubscribeButtonText", "freeTrialCardSubscribeButtonText", "cardContinueButtonText", "freeMonthContinueButtonText", "freeTrialContinueButtonText", "terms", "freeMonthTerms", "freeTrialTerms", "noInternetTitleText", "noInternetDetailsText", "postAuthOfferUrgencyMessages", "automatedSkuChanges")

  /**
   * One adapter serves all 22 string properties. It can still return null for a JSON null, so each
   * string branch checks the result itself.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "loginNavigationTitle")

  /**
   * Serves both nullable string lists, gameIcons and postAuthOfferUrgencyMessages; their branches
   * keep a JSON null as null.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "gameIcons")

  /**
   * Has the same List<String> type as the adapter above, but only valueProps uses it, and that
   * branch rejects a JSON null instead of keeping it.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "valueProps")

  /**
   * Reads automatedSkuChanges element by element with the adapter Moshi holds for
   * PostAuthSkuOverrideData; a JSON null is kept.
   */
  private val nullableListOfPostAuthSkuOverrideDataAdapter: JsonAdapter<List<PostAuthSkuOverrideData>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PostAuthSkuOverrideData::class.java), emptySet(), "automatedSkuChanges")

  @Volatile
  private var constructorRef: Constructor<PostAuthData>? = null

  /**
   * Each local stays null until its name is read. For the three nullable lists, null can also mean
   * an explicit JSON null, so the mask, not the local, tells absent from present.
   */
  public override fun fromJson(reader: JsonReader): PostAuthData {
    var loginNavigationTitle: String? = null
    var accountCreatedNavigationTitle: String? = null
    var userMessage: String? = null
    var header: String? = null
    var freeTrialHeader: String? = null
    var gameIcons: List<String>? = null
    var productIdentifier: String? = null
    var freeTrialProductIdentifier: String? = null
    var cardHeader: String? = null
    var cardSubHeader: String? = null
    var freeTrialSubHeader: String? = null
    var cardValuePropsButtonText: String? = null
    var valueProps: List<String>? = null
    var cardCancelNotice: String? = null
    var cardSubscribeButtonText: String? = null
    var freeTrialCardSubscribeButtonText: String? = null
    var cardContinueButtonText: String? = null
    var freeMonthContinueButtonText: String? = null
    var freeTrialContinueButtonText: String? = null
    var terms: String? = null
    var freeMonthTerms: String? = null
    var freeTrialTerms: String? = null
    var noInternetTitleText: String? = null
    var noInternetDetailsText: String? = null
    var postAuthOfferUrgencyMessages: List<String>? = null
    var automatedSkuChanges: List<PostAuthSkuOverrideData>? = null
    // -1 sets all 32 bits. Bits 0 to 25 stand for the 26 properties, and a set bit means "use the
    // declared default". Bits 26 to 31 are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A name that appears twice is read twice, and the later value wins; its bit is simply
      // cleared again.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null string stops the whole read with Util.unexpectedNull's
          // exception, which names the property and the reader's path. The same rule holds for
          // every string branch below.
          loginNavigationTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loginNavigationTitle", "loginNavigationTitle", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          accountCreatedNavigationTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountCreatedNavigationTitle", "accountCreatedNavigationTitle", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          userMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userMessage", "userMessage", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header", "header", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          freeTrialHeader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeTrialHeader", "freeTrialHeader", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          // A JSON null is accepted and stored. Because the bit is still cleared, that null
          // replaces whatever default gameIcons declares.
          gameIcons = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          productIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productIdentifier", "productIdentifier", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          freeTrialProductIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeTrialProductIdentifier", "freeTrialProductIdentifier", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          cardHeader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardHeader", "cardHeader", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          cardSubHeader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardSubHeader", "cardSubHeader", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          freeTrialSubHeader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeTrialSubHeader", "freeTrialSubHeader", reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          cardValuePropsButtonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardValuePropsButtonText", "cardValuePropsButtonText", reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          // valueProps is the one list that must not be null: a JSON null throws, while an empty
          // array passes as an empty list.
          valueProps = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueProps", "valueProps", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          cardCancelNotice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardCancelNotice", "cardCancelNotice", reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          cardSubscribeButtonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardSubscribeButtonText", "cardSubscribeButtonText", reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          freeTrialCardSubscribeButtonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeTrialCardSubscribeButtonText", "freeTrialCardSubscribeButtonText", reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          cardContinueButtonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardContinueButtonText", "cardContinueButtonText", reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          freeMonthContinueButtonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeMonthContinueButtonText", "freeMonthContinueButtonText", reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          freeTrialContinueButtonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeTrialContinueButtonText", "freeTrialContinueButtonText", reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          terms = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms", "terms", reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          freeMonthTerms = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeMonthTerms", "freeMonthTerms", reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          freeTrialTerms = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeTrialTerms", "freeTrialTerms", reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          noInternetTitleText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noInternetTitleText", "noInternetTitleText", reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          noInternetDetailsText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noInternetDetailsText", "noInternetDetailsText", reader)
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          // Like gameIcons, an explicit null is kept and overrides the default.
          postAuthOfferUrgencyMessages = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          // A JSON null is kept; a malformed element fails the whole read through the element
          // adapter.
          automatedSkuChanges = nullableListOfPostAuthSkuOverrideDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names and their values, nested objects included, are dropped, so keys this
          // adapter doesn't list don't fail the read.
          reader.skipValue()
        }
      }
    }
    // The loop has run until hasNext is false, so the reader stands at the closing brace that
    // endObject consumes.
    reader.endObject()
    // -67108864 is 0xFC000000: bits 0 to 25 are clear, so all 26 names were read. If only "header"
    // (bit 3, 0x8) were missing, mask0 would be 0xFC000008, that is -67108856, and the defaults
    // constructor would fill header. On this path the as String casts cannot fail, because a
    // cleared string bit means its branch stored a non-null value.
    if (mask0 == -67108864) {
      // All parameters with defaults are set, invoke the constructor directly
      return PostAuthData(
          loginNavigationTitle = loginNavigationTitle as String,
          accountCreatedNavigationTitle = accountCreatedNavigationTitle as String,
          userMessage = userMessage as String,
          header = header as String,
          freeTrialHeader = freeTrialHeader as String,
          gameIcons = gameIcons as List<String>?,
          productIdentifier = productIdentifier as String,
          freeTrialProductIdentifier = freeTrialProductIdentifier as String,
          cardHeader = cardHeader as String,
          cardSubHeader = cardSubHeader as String,
          freeTrialSubHeader = freeTrialSubHeader as String,
          cardValuePropsButtonText = cardValuePropsButtonText as String,
          valueProps = valueProps as List<String>,
          cardCancelNotice = cardCancelNotice as String,
          cardSubscribeButtonText = cardSubscribeButtonText as String,
          freeTrialCardSubscribeButtonText = freeTrialCardSubscribeButtonText as String,
          cardContinueButtonText = cardContinueButtonText as String,
          freeMonthContinueButtonText = freeMonthContinueButtonText as String,
          freeTrialContinueButtonText = freeTrialContinueButtonText as String,
          terms = terms as String,
          freeMonthTerms = freeMonthTerms as String,
          freeTrialTerms = freeTrialTerms as String,
          noInternetTitleText = noInternetTitleText as String,
          noInternetDetailsText = noInternetDetailsText as String,
          postAuthOfferUrgencyMessages = postAuthOfferUrgencyMessages as List<String>?,
          automatedSkuChanges = automatedSkuChanges as List<PostAuthSkuOverrideData>?,
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<PostAuthData> = this.constructorRef
        ?: PostAuthData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the declared parameter order, then the mask, then a null marker. For each
    // property whose bit is still set, the null passed here is ignored and the default is used.
    return localConstructor.newInstance(
        loginNavigationTitle,
        accountCreatedNavigationTitle,
        userMessage,
        header,
        freeTrialHeader,
        gameIcons,
        productIdentifier,
        freeTrialProductIdentifier,
        cardHeader,
        cardSubHeader,
        freeTrialSubHeader,
        cardValuePropsButtonText,
        valueProps,
        cardCancelNotice,
        cardSubscribeButtonText,
        freeTrialCardSubscribeButtonText,
        cardContinueButtonText,
        freeMonthContinueButtonText,
        freeTrialContinueButtonText,
        terms,
        freeMonthTerms,
        freeTrialTerms,
        noInternetTitleText,
        noInternetDetailsText,
        postAuthOfferUrgencyMessages,
        automatedSkuChanges,
        mask0,
        null
    )
  }

  /**
   * Writes all 26 names in the order of options; a null value_ throws instead of writing JSON
   * null.
   */
  public override fun toJson(writer: JsonWriter, value_: PostAuthData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loginNavigationTitle")
    // String properties go through the same shared adapter that reads them.
    stringAdapter.toJson(writer, value_.loginNavigationTitle)
    writer.name("accountCreatedNavigationTitle")
    stringAdapter.toJson(writer, value_.accountCreatedNavigationTitle)
    writer.name("userMessage")
    stringAdapter.toJson(writer, value_.userMessage)
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("freeTrialHeader")
    stringAdapter.toJson(writer, value_.freeTrialHeader)
    writer.name("gameIcons")
    // gameIcons, postAuthOfferUrgencyMessages and automatedSkuChanges may be null here, and each
    // goes through its nullable list adapter.
    nullableListOfStringAdapter.toJson(writer, value_.gameIcons)
    writer.name("productIdentifier")
    stringAdapter.toJson(writer, value_.productIdentifier)
    writer.name("freeTrialProductIdentifier")
    stringAdapter.toJson(writer, value_.freeTrialProductIdentifier)
    writer.name("cardHeader")
    stringAdapter.toJson(writer, value_.cardHeader)
    writer.name("cardSubHeader")
    stringAdapter.toJson(writer, value_.cardSubHeader)
    writer.name("freeTrialSubHeader")
    stringAdapter.toJson(writer, value_.freeTrialSubHeader)
    writer.name("cardValuePropsButtonText")
    stringAdapter.toJson(writer, value_.cardValuePropsButtonText)
    writer.name("valueProps")
    // valueProps goes through the non-null list adapter, matching the read side's rule that it is
    // never null.
    listOfStringAdapter.toJson(writer, value_.valueProps)
    writer.name("cardCancelNotice")
    stringAdapter.toJson(writer, value_.cardCancelNotice)
    writer.name("cardSubscribeButtonText")
    stringAdapter.toJson(writer, value_.cardSubscribeButtonText)
    writer.name("freeTrialCardSubscribeButtonText")
    stringAdapter.toJson(writer, value_.freeTrialCardSubscribeButtonText)
    writer.name("cardContinueButtonText")
    stringAdapter.toJson(writer, value_.cardContinueButtonText)
    writer.name("freeMonthContinueButtonText")
    stringAdapter.toJson(writer, value_.freeMonthContinueButtonText)
    writer.name("freeTrialContinueButtonText")
    stringAdapter.toJson(writer, value_.freeTrialContinueButtonText)
    writer.name("terms")
    stringAdapter.toJson(writer, value_.terms)
    writer.name("freeMonthTerms")
    stringAdapter.toJson(writer, value_.freeMonthTerms)
    writer.name("freeTrialTerms")
    stringAdapter.toJson(writer, value_.freeTrialTerms)
    writer.name("noInternetTitleText")
    stringAdapter.toJson(writer, value_.noInternetTitleText)
    writer.name("noInternetDetailsText")
    stringAdapter.toJson(writer, value_.noInternetDetailsText)
    writer.name("postAuthOfferUrgencyMessages")
    nullableListOfStringAdapter.toJson(writer, value_.postAuthOfferUrgencyMessages)
    writer.name("automatedSkuChanges")
    nullableListOfPostAuthSkuOverrideDataAdapter.toJson(writer, value_.automatedSkuChanges)
    // Closes the object after the last of the 26 properties.
    writer.endObject()
  }
}
