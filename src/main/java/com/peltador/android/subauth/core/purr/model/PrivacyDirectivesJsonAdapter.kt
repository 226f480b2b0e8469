/*
 * Converts PrivacyDirectives, a bundle of seventeen directive objects, to and from one JSON object
 * keyed by property name. The constructor asks Moshi for one child adapter per directive type, so
 * each nested object is parsed and written by the adapter for its type. fromJson reads keys in any
 * order into local nullable slots, skips unknown keys, and only after the closing brace checks
 * that all seventeen were present; toJson writes all seventeen keys in declaration order. Every
 * directive is required and non-null, so one absent or null entry rejects the whole object.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [PrivacyDirectives] (@JsonClass(generateAdapter = true)). */
internal class PrivacyDirectivesJsonAdapter(moshi: Moshi) : JsonAdapter<PrivacyDirectives>() {
  /**
   * Indices 0 to 16 here are what selectName returns, and the when branches in fromJson depend on
   * them; adding a directive means appending its key here and adding a matching child adapter,
   * local slot, branch, constructor argument and write in toJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adConfiguration", "adConfigurationV3", "acceptableTrackers", "showDataSaleOptOut", "showDataProcessingConsent", "showDataProcessingPreference", "showCaliforniaNotices", "emailMarketingOptIn", "showLimitSensitivePi", "showTcfUi", "firstPartyBehavioralTargeting", "accessDeviceContacts", "allowInvitesToDeviceContacts", "preFilledTextWithLink", "showTermsOfSaleBlockerUi", "loadGPP", "geoGatedMarketingTrackers")

  /**
   * The key adConfiguration holds the V2 type, while the V3 type arrives under its own key,
   * adConfigurationV3; both are required.
   */
  private val adConfigurationDirectiveV2Adapter: JsonAdapter<AdConfigurationDirectiveV2> =
      moshi.adapter(AdConfigurationDirectiveV2::class.java, emptySet(), "adConfiguration")

  private val adConfigurationDirectiveV3Adapter: JsonAdapter<AdConfigurationDirectiveV3> =
      moshi.adapter(AdConfigurationDirectiveV3::class.java, emptySet(), "adConfigurationV3")

  /**
   * Keys name no version: acceptableTrackers maps to AcceptableTrackersDirectiveV2 and
   * showDataSaleOptOut to ShowDataSaleOptOutDirectiveV2.
   */
  private val acceptableTrackersDirectiveV2Adapter: JsonAdapter<AcceptableTrackersDirectiveV2> =
      moshi.adapter(AcceptableTrackersDirectiveV2::class.java, emptySet(), "acceptableTrackers")

  private val showDataSaleOptOutDirectiveV2Adapter: JsonAdapter<ShowDataSaleOptOutDirectiveV2> =
      moshi.adapter(ShowDataSaleOptOutDirectiveV2::class.java, emptySet(), "showDataSaleOptOut")

  /**
   * Key and type names differ here and below, for example showDataProcessingConsent against
   * ShowDataProcessingConsentUiPrivacyDirective; only the key must match the JSON.
   */
  private val showDataProcessingConsentUiPrivacyDirectiveAdapter: JsonAdapter<ShowDataProcessingConsentUiPrivacyDirective> =
      moshi.adapter(ShowDataProcessingConsentUiPrivacyDirective::class.java, emptySet(), "showDataProcessingConsent")

  private val showDataProcessingPreferenceUiPrivacyDirectiveAdapter: JsonAdapter<ShowDataProcessingPreferenceUiPrivacyDirective> =
      moshi.adapter(ShowDataProcessingPreferenceUiPrivacyDirective::class.java, emptySet(), "showDataProcessingPreference")

  private val showCaliforniaNoticesUiDirectiveAdapter: JsonAdapter<ShowCaliforniaNoticesUiDirective> =
      moshi.adapter(ShowCaliforniaNoticesUiDirective::class.java, emptySet(), "showCaliforniaNotices")

  private val emailMarketingOptInUiPrivacyDirectiveAdapter: JsonAdapter<EmailMarketingOptInUiPrivacyDirective> =
      moshi.adapter(EmailMarketingOptInUiPrivacyDirective::class.java, emptySet(), "emailMarketingOptIn")

  private val showLimitSensitivePIUiDirectiveAdapter: JsonAdapter<ShowLimitSensitivePIUiDirective> =
      moshi.adapter(ShowLimitSensitivePIUiDirective::class.java, emptySet(), "showLimitSensitivePi")

  /**
   * selectName compares names exactly, so the JSON must spell showTcfUi with this casing even
   * though the type is ShowTCFUIDirective.
   */
  private val showTCFUIDirectiveAdapter: JsonAdapter<ShowTCFUIDirective> =
      moshi.adapter(ShowTCFUIDirective::class.java, emptySet(), "showTcfUi")

  private val firstPartyBehavioralTargetingDirectiveAdapter: JsonAdapter<FirstPartyBehavioralTargetingDirective> =
      moshi.adapter(FirstPartyBehavioralTargetingDirective::class.java, emptySet(), "firstPartyBehavioralTargeting")

  private val accessDeviceContactsDirectiveAdapter: JsonAdapter<AccessDeviceContactsDirective> =
      moshi.adapter(AccessDeviceContactsDirective::class.java, emptySet(), "accessDeviceContacts")

  private val allowInvitesToDeviceContactsDirectiveAdapter: JsonAdapter<AllowInvitesToDeviceContactsDirective> =
      moshi.adapter(AllowInvitesToDeviceContactsDirective::class.java, emptySet(), "allowInvitesToDeviceContacts")

  private val preFilledTextWithLinkDirectiveAdapter: JsonAdapter<PreFilledTextWithLinkDirective> =
      moshi.adapter(PreFilledTextWithLinkDirective::class.java, emptySet(), "preFilledTextWithLink")

  /**
   * Everything inside the showTermsOfSaleBlockerUi object is read and written by this child
   * adapter; this class sees it as one value.
   */
  private val showTermsOfSaleBlockerUIVersionedDirectiveAdapter: JsonAdapter<ShowTermsOfSaleBlockerUIVersionedDirective> =
      moshi.adapter(ShowTermsOfSaleBlockerUIVersionedDirective::class.java, emptySet(), "showTermsOfSaleBlockerUi")

  private val loadGPPDirectiveAdapter: JsonAdapter<LoadGPPDirective> =
      moshi.adapter(LoadGPPDirective::class.java, emptySet(), "loadGPP")

  /**
   * Last of the seventeen child adapters, matching index 16 in options; each is created at
   * construction, so a type Moshi cannot adapt makes building this adapter fail.
   */
  private val geoGatedMarketingTrackersDirectiveAdapter: JsonAdapter<GeoGatedMarketingTrackersDirective> =
      moshi.adapter(GeoGatedMarketingTrackersDirective::class.java, emptySet(), "geoGatedMarketingTrackers")

  /**
   * The capacity 39 is the exact length of the result: 21 characters of prefix, 17 of
   * PrivacyDirectives and the closing parenthesis.
   */
  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("PrivacyDirectives").append(')') }

  /**
   * The seventeen locals start null, meaning not yet seen; the loop fills them and the constructor
   * call afterwards turns any slot still null into an error.
   */
  override fun fromJson(reader: JsonReader): PrivacyDirectives {
    var adConfiguration: AdConfigurationDirectiveV2? = null
    var adConfigurationV3: AdConfigurationDirectiveV3? = null
    var acceptableTrackers: AcceptableTrackersDirectiveV2? = null
    var showDataSaleOptOut: ShowDataSaleOptOutDirectiveV2? = null
    var showDataProcessingConsent: ShowDataProcessingConsentUiPrivacyDirective? = null
    var showDataProcessingPreference: ShowDataProcessingPreferenceUiPrivacyDirective? = null
    var showCaliforniaNotices: ShowCaliforniaNoticesUiDirective? = null
    var emailMarketingOptIn: EmailMarketingOptInUiPrivacyDirective? = null
    var showLimitSensitivePi: ShowLimitSensitivePIUiDirective? = null
    var showTcfUi: ShowTCFUIDirective? = null
    var firstPartyBehavioralTargeting: FirstPartyBehavioralTargetingDirective? = null
    var accessDeviceContacts: AccessDeviceContactsDirective? = null
    var allowInvitesToDeviceContacts: AllowInvitesToDeviceContactsDirective? = null
    var preFilledTextWithLink: PreFilledTextWithLinkDirective? = null
    var showTermsOfSaleBlockerUi: ShowTermsOfSaleBlockerUIVersionedDirective? = null
    var loadGPP: LoadGPPDirective? = null
    var geoGatedMarketingTrackers: GeoGatedMarketingTrackersDirective? = null
    // beginObject fails if the next token is not an object, for example a top-level array or null.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Every branch follows the same rule: the child adapter reads the nested value, and a JSON
        // null such as "adConfiguration": null is rejected at once with an unexpected-null error
        // naming the key, before the missing-property checks run. A repeated key overwrites its
        // slot, so the last occurrence wins.
        0 -> adConfiguration = adConfigurationDirectiveV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("adConfiguration", "adConfiguration", reader)
        1 -> adConfigurationV3 = adConfigurationDirectiveV3Adapter.fromJson(reader) ?: throw Util.unexpectedNull("adConfigurationV3", "adConfigurationV3", reader)
        2 -> acceptableTrackers = acceptableTrackersDirectiveV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("acceptableTrackers", "acceptableTrackers", reader)
        3 -> showDataSaleOptOut = showDataSaleOptOutDirectiveV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("showDataSaleOptOut", "showDataSaleOptOut", reader)
        4 -> showDataProcessingConsent = showDataProcessingConsentUiPrivacyDirectiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showDataProcessingConsent", "showDataProcessingConsent", reader)
        5 -> showDataProcessingPreference = showDataProcessingPreferenceUiPrivacyDirectiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showDataProcessingPreference", "showDataProcessingPreference", reader)
        6 -> showCaliforniaNotices = showCaliforniaNoticesUiDirectiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showCaliforniaNotices", "showCaliforniaNotices", reader)
        7 -> emailMarketingOptIn = emailMarketingOptInUiPrivacyDirectiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailMarketingOptIn", "emailMarketingOptIn", reader)
        8 -> showLimitSensitivePi = showLimitSensitivePIUiDirectiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showLimitSensitivePi", "showLimitSensitivePi", reader)
        9 -> showTcfUi = showTCFUIDirectiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showTcfUi", "showTcfUi", reader)
        10 -> firstPartyBehavioralTargeting = firstPartyBehavioralTargetingDirectiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstPartyBehavioralTargeting", "firstPartyBehavioralTargeting", reader)
        11 -> accessDeviceContacts = accessDeviceContactsDirectiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessDeviceContacts", "accessDeviceContacts", reader)
        12 -> allowInvitesToDeviceContacts = allowInvitesToDeviceContactsDirectiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowInvitesToDeviceContacts", "allowInvitesToDeviceContacts", reader)
        13 -> preFilledTextWithLink = preFilledTextWithLinkDirectiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preFilledTextWithLink", "preFilledTextWithLink", reader)
        14 -> showTermsOfSaleBlockerUi = showTermsOfSaleBlockerUIVersionedDirectiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showTermsOfSaleBlockerUi", "showTermsOfSaleBlockerUi", reader)
        15 -> loadGPP = loadGPPDirectiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loadGPP", "loadGPP", reader)
        // Index 16 is the last entry in options; a key listed there without a branch here would be
        // matched but its value left unread, so the next selectName would meet a value instead of
        // a name.
        16 -> geoGatedMarketingTrackers = geoGatedMarketingTrackersDirectiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geoGatedMarketingTrackers", "geoGatedMarketingTrackers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For an extra key not listed in options, selectName leaves the name unread, so skipName
          // and then skipValue step over it and its whole value, nested objects and arrays
          // included.
          reader.skipValue()
        }
      }
    }
    // Reached when hasNext is false; consuming the closing brace leaves the reader on the caller's
    // next token.
    reader.endObject()
    // Checks run in argument order, so the error names the first absent property in declaration
    // order: a body holding only loadGPP and geoGatedMarketingTrackers fails on adConfiguration
    // though fifteen keys are absent. Since each check throws, no partly filled PrivacyDirectives
    // is ever returned.
    return PrivacyDirectives(
        adConfiguration = adConfiguration ?: throw Util.missingProperty("adConfiguration", "adConfiguration", reader),
        adConfigurationV3 = adConfigurationV3 ?: throw Util.missingProperty("adConfigurationV3", "adConfigurationV3", reader),
        acceptableTrackers = acceptableTrackers ?: throw Util.missingProperty("acceptableTrackers", "acceptableTrackers", reader),
        showDataSaleOptOut = showDataSaleOptOut ?: throw Util.missingProperty("showDataSaleOptOut", "showDataSaleOptOut", reader),
        showDataProcessingConsent = showDataProcessingConsent ?: throw Util.missingProperty("showDataProcessingConsent", "showDataProcessingConsent", reader),
        showDataProcessingPreference = showDataProcessingPreference ?: throw Util.missingProperty("showDataProcessingPreference", "showDataProcessingPreference", reader),
        showCaliforniaNotices = showCaliforniaNotices ?: throw Util.missingProperty("showCaliforniaNotices", "showCaliforniaNotices", reader),
        emailMarketingOptIn = emailMarketingOptIn ?: throw Util.missingProperty("emailMarketingOptIn", "emailMarketingOptIn", reader),
        showLimitSensitivePi = showLimitSensitivePi ?: throw Util.missingProperty("showLimitSensitivePi", "showLimitSensitivePi", reader),
        showTcfUi = showTcfUi ?: throw Util.missingProperty("showTcfUi", "showTcfUi", reader),
        firstPartyBehavioralTargeting = firstPartyBehavioralTargeting ?: throw Util.missingProperty("firstPartyBehavioralTargeting", "firstPartyBehavioralTargeting", reader),
        accessDeviceContacts = accessDeviceContacts ?: throw Util.missingProperty("accessDeviceContacts", "accessDeviceContacts", reader),
        allowInvitesToDeviceContacts = allowInvitesToDeviceContacts ?: throw Util.missingProperty("allowInvitesToDeviceContacts", "allowInvitesToDeviceContacts", reader),
        preFilledTextWithLink = preFilledTextWithLink ?: throw Util.missingProperty("preFilledTextWithLink", "preFilledTextWithLink", reader),
        showTermsOfSaleBlockerUi = showTermsOfSaleBlockerUi ?: throw Util.missingProperty("showTermsOfSaleBlockerUi", "showTermsOfSaleBlockerUi", reader),
        loadGPP = loadGPP ?: throw Util.missingProperty("loadGPP", "loadGPP", reader),
        geoGatedMarketingTrackers = geoGatedMarketingTrackers ?: throw Util.missingProperty("geoGatedMarketingTrackers", "geoGatedMarketingTrackers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PrivacyDirectives?) {
    // A caller that may pass null wraps this adapter with nullSafe(), which writes the JSON null
    // itself and never calls this method with null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seventeen properties are non-null, so each key is written with a full nested object, and
    // the output order is fixed by these calls, not by the order of any input that was read.
    writer.beginObject()
    writer.name("adConfiguration")
    adConfigurationDirectiveV2Adapter.toJson(writer, value_.adConfiguration)
    writer.name("adConfigurationV3")
    adConfigurationDirectiveV3Adapter.toJson(writer, value_.adConfigurationV3)
    writer.name("acceptableTrackers")
    acceptableTrackersDirectiveV2Adapter.toJson(writer, value_.acceptableTrackers)
    writer.name("showDataSaleOptOut")
    showDataSaleOptOutDirectiveV2Adapter.toJson(writer, value_.showDataSaleOptOut)
    writer.name("showDataProcessingConsent")
    showDataProcessingConsentUiPrivacyDirectiveAdapter.toJson(writer, value_.showDataProcessingConsent)
    writer.name("showDataProcessingPreference")
    showDataProcessingPreferenceUiPrivacyDirectiveAdapter.toJson(writer, value_.showDataProcessingPreference)
    writer.name("showCaliforniaNotices")
    showCaliforniaNoticesUiDirectiveAdapter.toJson(writer, value_.showCaliforniaNotices)
    writer.name("emailMarketingOptIn")
    emailMarketingOptInUiPrivacyDirectiveAdapter.toJson(writer, value_.emailMarketingOptIn)
    writer.name("showLimitSensitivePi")
    showLimitSensitivePIUiDirectiveAdapter.toJson(writer, value_.showLimitSensitivePi)
    writer.name("showTcfUi")
    showTCFUIDirectiveAdapter.toJson(writer, value_.showTcfUi)
    writer.name("firstPartyBehavioralTargeting")
    firstPartyBehavioralTargetingDirectiveAdapter.toJson(writer, value_.firstPartyBehavioralTargeting)
    writer.name("accessDeviceContacts")
    accessDeviceContactsDirectiveAdapter.toJson(writer, value_.accessDeviceContacts)
    writer.name("allowInvitesToDeviceContacts")
    allowInvitesToDeviceContactsDirectiveAdapter.toJson(writer, value_.allowInvitesToDeviceContacts)
    writer.name("preFilledTextWithLink")
    preFilledTextWithLinkDirectiveAdapter.toJson(writer, value_.preFilledTextWithLink)
    writer.name("showTermsOfSaleBlockerUi")
    showTermsOfSaleBlockerUIVersionedDirectiveAdapter.toJson(writer, value_.showTermsOfSaleBlockerUi)
    writer.name("loadGPP")
    loadGPPDirectiveAdapter.toJson(writer, value_.loadGPP)
    writer.name("geoGatedMarketingTrackers")
    // After this last write every key that fromJson requires has been written, so the output can
    // be read back by fromJson as long as each child adapter can read its own output.
    geoGatedMarketingTrackersDirectiveAdapter.toJson(writer, value_.geoGatedMarketingTrackers)
    writer.endObject()
  }
}
