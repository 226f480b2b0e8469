/*
 * Writes an OnsiteMessagingInput as name/value pairs for a JSON object that the caller opens and
 * closes, and fromJson refuses to read one. toJson walks the fields in a fixed order and checks
 * whether each is Optional.Present, so only Present fields reach the output. String fields go
 * through StringAdapter and Boolean fields through BooleanAdapter. Each adapter is wrapped by
 * present() so it takes the Optional.Present directly and writes its inner value. Each block reads
 * only its own field, and the key order of the output follows the order of the blocks.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import unnamed.OnsiteMessagingInput

/**
 * Serialize-only adapter of [OnsiteMessagingInput]: each present field is written under its name,
 * and an absent one leaves its key out.
 */
object OnsiteMessagingInput_InputAdapter : Adapter<OnsiteMessagingInput> {
  /**
   * Always throws IllegalStateException, because this type can only be sent and never read from a
   * response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnsiteMessagingInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes no beginObject or endObject. When every field is Absent, nothing at all is written and
   * the enclosing object comes out as {}.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnsiteMessagingInput,
  ) {
    // Every block follows the same pattern: the is check skips an Absent field entirely, writing
    // neither a key nor a null. For name = Present("x"), the output gains "name": "x".
    if (value.name is Optional.Present) {
      writer.name("name")
      // The cast gives the Optional the Present<String> type that StringAdapter.present() expects.
      // The is check above guarantees the Present part, but the String type argument is erased and
      // is not checked at runtime.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.name as Optional.Present<String>)
    }

    if (value.version is Optional.Present) {
      writer.name("version")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.version as Optional.Present<String>)
    }

    if (value.url is Optional.Present) {
      // url and uri are separate fields checked independently, so both keys can appear in the same
      // object.
      writer.name("url")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.url as Optional.Present<String>)
    }

    if (value.uri is Optional.Present) {
      writer.name("uri")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.uri as Optional.Present<String>)
    }

    if (value.referrer is Optional.Present) {
      writer.name("referrer")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.referrer as Optional.Present<String>)
    }

    if (value.deviceType is Optional.Present) {
      // deviceType is a free string here; this adapter maps it to no enum,
      // PersonalizationDeviceType included.
      writer.name("deviceType")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.deviceType as Optional.Present<String>)
    }

    if (value.pageViewID is Optional.Present) {
      // The key is written with the exact casing pageViewID, and JSON keys are matched
      // case-sensitively.
      writer.name("pageViewID")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.pageViewID as Optional.Present<String>)
    }

    if (value.canUseApplePay is Optional.Present) {
      writer.name("canUseApplePay")
      // BooleanAdapter writes a JSON true or false literal rather than a quoted string, for
      // example "canUseApplePay": false.
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.canUseApplePay as Optional.Present<Boolean>)
    }

    if (value.canUseGooglePay is Optional.Present) {
      writer.name("canUseGooglePay")
      // canUseGooglePay is independent of canUseApplePay, so either, both or neither may be
      // Present.
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.canUseGooglePay as Optional.Present<Boolean>)
    }

    if (value.isGamesHybridWebView is Optional.Present) {
      writer.name("isGamesHybridWebView")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isGamesHybridWebView as Optional.Present<Boolean>)
    }

    if (value.country is Optional.Present) {
      // country and continent are plain strings, and the adapter does not check them against any
      // list of codes.
      writer.name("country")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.country as Optional.Present<String>)
    }

    if (value.continent is Optional.Present) {
      writer.name("continent")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.continent as Optional.Present<String>)
    }

    if (value.meter is Optional.Present) {
      writer.name("meter")
      // meter is a string field, so Present("3") writes "meter": "3" in quotes and never a JSON
      // number.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.meter as Optional.Present<String>)
    }

    if (value.jkidd is Optional.Present) {
      writer.name("jkidd")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.jkidd as Optional.Present<String>)
    }

    if (value.subinfo is Optional.Present) {
      writer.name("subinfo")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.subinfo as Optional.Present<String>)
    }

    if (value.samizdat is Optional.Present) {
      writer.name("samizdat")
      // samizdat and samizdatd further down are distinct fields with distinct keys, and each is
      // checked on its own.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.samizdat as Optional.Present<String>)
    }

    if (value.abra is Optional.Present) {
      writer.name("abra")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.abra as Optional.Present<String>)
    }

    if (value.offerEligibility is Optional.Present) {
      writer.name("offerEligibility")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.offerEligibility as Optional.Present<String>)
    }

    if (value.userState is Optional.Present) {
      writer.name("userState")
      // userState and userstate in the next block differ only in case. Because JSON keys are
      // case-sensitive, both can be written into the same object.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.userState as Optional.Present<String>)
    }

    if (value.userstate is Optional.Present) {
      writer.name("userstate")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.userstate as Optional.Present<String>)
    }

    if (value.algoeverything is Optional.Present) {
      writer.name("algoeverything")
      // algoeverything is Boolean, so it goes out as a literal true or false.
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.algoeverything as Optional.Present<Boolean>)
    }

    if (value.units is Optional.Present) {
      writer.name("units")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.units as Optional.Present<String>)
    }

    if (value.scenario is Optional.Present) {
      writer.name("scenario")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.scenario as Optional.Present<String>)
    }

    if (value.debug is Optional.Present) {
      writer.name("debug")
      // debug is a String field, while production below is a Boolean; each uses the adapter that
      // matches its type.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.debug as Optional.Present<String>)
    }

    if (value.production is Optional.Present) {
      writer.name("production")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.production as Optional.Present<Boolean>)
    }

    if (value.now is Optional.Present) {
      writer.name("now")
      // now is passed through as a string. No clock is read and no date formatting is done here,
      // and the same holds for timestamp further down.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.now as Optional.Present<String>)
    }

    if (value.language is Optional.Present) {
      writer.name("language")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.language as Optional.Present<String>)
    }

    if (value.anonymousEntitlements is Optional.Present) {
      writer.name("anonymousEntitlements")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.anonymousEntitlements as Optional.Present<Boolean>)
    }

    if (value.abraIntegration is Optional.Present) {
      writer.name("abraIntegration")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.abraIntegration as Optional.Present<Boolean>)
    }

    if (value.abraParameters is Optional.Present) {
      writer.name("abraParameters")
      // abraParameters, abraAllocations and experimentAllocations are single strings. Any
      // structured content must already be text, and StringAdapter writes it as one escaped JSON
      // string, not as nested JSON.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.abraParameters as Optional.Present<String>)
    }

    if (value.abraAllocations is Optional.Present) {
      writer.name("abraAllocations")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.abraAllocations as Optional.Present<String>)
    }

    if (value.experimentAllocations is Optional.Present) {
      writer.name("experimentAllocations")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.experimentAllocations as Optional.Present<String>)
    }

    if (value.accessException is Optional.Present) {
      writer.name("accessException")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.accessException as Optional.Present<String>)
    }

    if (value.subscriberScore is Optional.Present) {
      writer.name("subscriberScore")
      // subscriberScore is sent as a string, so Present("5") writes "subscriberScore": "5" in
      // quotes.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.subscriberScore as Optional.Present<String>)
    }

    if (value.hasTAApron is Optional.Present) {
      writer.name("hasTAApron")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.hasTAApron as Optional.Present<Boolean>)
    }

    if (value.targeting is Optional.Present) {
      writer.name("targeting")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.targeting as Optional.Present<String>)
    }

    if (value.gamesSourceApp is Optional.Present) {
      writer.name("gamesSourceApp")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.gamesSourceApp as Optional.Present<String>)
    }

    if (value.oesPreview is Optional.Present) {
      writer.name("oesPreview")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.oesPreview as Optional.Present<String>)
    }

    if (value.eafsEligible is Optional.Present) {
      writer.name("eafsEligible")
      // This flag and the following ones through isIntroPriceEligible are Booleans. Present(false)
      // writes an explicit false, while Absent writes no key, so the two differ in the output.
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.eafsEligible as Optional.Present<Boolean>)
    }

    if (value.isFirstTimeAppLaunch is Optional.Present) {
      writer.name("isFirstTimeAppLaunch")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isFirstTimeAppLaunch as Optional.Present<Boolean>)
    }

    if (value.isUserEligibleForThirdPartySale is Optional.Present) {
      writer.name("isUserEligibleForThirdPartySale")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isUserEligibleForThirdPartySale as Optional.Present<Boolean>)
    }

    if (value.isAndroidSaleEligible is Optional.Present) {
      writer.name("isAndroidSaleEligible")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isAndroidSaleEligible as Optional.Present<Boolean>)
    }

    if (value.isAppStorefrontDomesticUser is Optional.Present) {
      writer.name("isAppStorefrontDomesticUser")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isAppStorefrontDomesticUser as Optional.Present<Boolean>)
    }

    if (value.isUserInThirdPartyWinback is Optional.Present) {
      writer.name("isUserInThirdPartyWinback")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isUserInThirdPartyWinback as Optional.Present<Boolean>)
    }

    if (value.isUserInSoftCancel is Optional.Present) {
      writer.name("isUserInSoftCancel")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isUserInSoftCancel as Optional.Present<Boolean>)
    }

    if (value.isIntroPriceEligible is Optional.Present) {
      writer.name("isIntroPriceEligible")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isIntroPriceEligible as Optional.Present<Boolean>)
    }

    if (value.appName is Optional.Present) {
      writer.name("appName")
      // appName is a plain string, and nothing here checks it against PersonalizationAppType.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.appName as Optional.Present<String>)
    }

    if (value.channel is Optional.Present) {
      writer.name("channel")
      // channel and messagingChannel are separate string fields with separate keys.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.channel as Optional.Present<String>)
    }

    if (value.messagingChannel is Optional.Present) {
      writer.name("messagingChannel")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.messagingChannel as Optional.Present<String>)
    }

    if (value.entityType is Optional.Present) {
      writer.name("entityType")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.entityType as Optional.Present<String>)
    }

    if (value.platform is Optional.Present) {
      writer.name("platform")
      // platform is a plain string here, not the Platform enum handled by
      // Platform_ResponseAdapter, so no rawValue mapping applies.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.platform as Optional.Present<String>)
    }

    if (value.meterState is Optional.Present) {
      writer.name("meterState")
      // meterState is its own string field, separate from meter above.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.meterState as Optional.Present<String>)
    }

    if (value.samizdatd is Optional.Present) {
      writer.name("samizdatd")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.samizdatd as Optional.Present<String>)
    }

    if (value.isDevBuild is Optional.Present) {
      writer.name("isDevBuild")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isDevBuild as Optional.Present<Boolean>)
    }

    if (value.environment is Optional.Present) {
      writer.name("environment")
      // environment goes through BooleanAdapter, so it is written as a JSON true or false literal.
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.environment as Optional.Present<Boolean>)
    }

    if (value.timestamp is Optional.Present) {
      writer.name("timestamp")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.timestamp as Optional.Present<String>)
    }

    if (value.integration is Optional.Present) {
      writer.name("integration")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.integration as Optional.Present<String>)
    }

    if (value.params is Optional.Present) {
      writer.name("params")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.params as Optional.Present<String>)
    }

    if (value.overrideAbraCookie is Optional.Present) {
      writer.name("overrideAbraCookie")
      // This is the last block; the output keys follow the order of these checks, from name
      // through overrideAbraCookie.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.overrideAbraCookie as Optional.Present<String>)
    }
  }
}
