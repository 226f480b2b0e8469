/*
 * Serializes the top-level settings input into the fields of a JSON object for a GraphQL request,
 * one optional field at a time. Each field is written only when it is Optional.Present: an absent
 * field leaves no key at all, while Present(null) writes the key with a JSON null. Every present
 * value goes to its own field adapter wrapped as obj().nullable().present(), so nested settings
 * become nested JSON objects and the two list fields become arrays of objects. The adapter only
 * writes; reading the type back always throws.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Stateless singleton. Its toJson writes only names and values, so the caller must already have
 * opened the enclosing JSON object, for example through an obj() wrapper, and must close it
 * afterwards.
 */
internal object UserSettingOmaInput_InputAdapter : Adapter<UserSettingOmaInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserSettingOmaInput
  ) {
    // The Present check separates leaving a setting untouched from clearing it. With
    // accountmastheadusermodal = Optional.Absent nothing is written, and with
    // Optional.Present(null) the output is "accountmastheadusermodal": null. Without the check the
    // call below would no longer type-check, since present() takes an Optional.Present.
    if (value.accountmastheadusermodal is Optional.Present) {
      writer.name("accountmastheadusermodal")
      // Read the wrappers outside in: present() unwraps the Optional, nullable() writes null for a
      // null value, and obj() surrounds the nested adapter's fields with begin and end object. The
      // name must be written before this call because the value adapters write only values.
      UserSettingOmaAccountmastheadusermodalInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.accountmastheadusermodal)
    }
    if (value.bottomsheet is Optional.Present) {
      writer.name("bottomsheet")
      UserSettingOmaBottomsheetInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.bottomsheet)
    }
    if (value.cooksharelinktooltipweb is Optional.Present) {
      writer.name("cooksharelinktooltipweb")
      UserSettingOmaCooksharelinktooltipwebInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.cooksharelinktooltipweb)
    }
    if (value.disrupterreadinappdock is Optional.Present) {
      writer.name("disrupterreadinappdock")
      UserSettingOmaDisrupterreadinappdockInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.disrupterreadinappdock)
    }
    if (value.disrupterreadinappviews is Optional.Present) {
      writer.name("disrupterreadinappviews")
      UserSettingOmaDisrupterreadinappviewsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.disrupterreadinappviews)
    }
    if (value.emailsignupdock is Optional.Present) {
      writer.name("emailsignupdock")
      UserSettingOmaEmailsignupdockInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.emailsignupdock)
    }
    if (value.gamespreferences is Optional.Present) {
      writer.name("gamespreferences")
      UserSettingOmaGamespreferencesInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.gamespreferences)
    }
    if (value.getstartedlater is Optional.Present) {
      writer.name("getstartedlater")
      UserSettingOmaGetstartedlaterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.getstartedlater)
    }
    if (value.getstartednow is Optional.Present) {
      writer.name("getstartednow")
      UserSettingOmaGetstartednowInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.getstartednow)
    }
    if (value.liveonboardingblock is Optional.Present) {
      writer.name("liveonboardingblock")
      UserSettingOmaLiveonboardingblockInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.liveonboardingblock)
    }
    if (value.mastheadusermodalappdownload is Optional.Present) {
      writer.name("mastheadusermodalappdownload")
      UserSettingOmaMastheadusermodalappdownloadInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.mastheadusermodalappdownload)
    }
    // Unlike the single-object fields, messagecaps is a list. list() writes a JSON array, and each
    // element becomes its own object via the item adapter. nullable() sits outside list(), so null
    // applies to the whole list, not to its elements. Two items give "messagecaps": [{...},
    // {...}].
    if (value.messagecaps is Optional.Present) {
      writer.name("messagecaps")
      UserSettingOmaMessagecapsItemInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.messagecaps)
    }
    if (value.productselection is Optional.Present) {
      writer.name("productselection")
      UserSettingOmaProductselectionInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.productselection)
    }
    if (value.savedarticletooltip is Optional.Present) {
      writer.name("savedarticletooltip")
      UserSettingOmaSavedarticletooltipInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.savedarticletooltip)
    }
    if (value.sharelinktooltipapp is Optional.Present) {
      writer.name("sharelinktooltipapp")
      UserSettingOmaSharelinktooltipappInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sharelinktooltipapp)
    }
    if (value.sharelinktooltipweb is Optional.Present) {
      writer.name("sharelinktooltipweb")
      UserSettingOmaSharelinktooltipwebInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sharelinktooltipweb)
    }
    if (value.stickygifttestweb is Optional.Present) {
      writer.name("stickygifttestweb")
      UserSettingOmaStickygifttestwebInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.stickygifttestweb)
    }
    if (value.storyblock is Optional.Present) {
      writer.name("storyblock")
      UserSettingOmaStoryblockInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.storyblock)
    }
    if (value.synthvoicetestweb is Optional.Present) {
      writer.name("synthvoicetestweb")
      UserSettingOmaSynthvoicetestwebInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.synthvoicetestweb)
    }
    if (value.targetednewslettersignup is Optional.Present) {
      writer.name("targetednewslettersignup")
      UserSettingOmaTargetednewslettersignupInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.targetednewslettersignup)
    }
    // This field has the same list shape as messagecaps, with its own item adapter.
    if (value.trustmodule is Optional.Present) {
      writer.name("trustmodule")
      UserSettingOmaTrustmoduleItemInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.trustmodule)
    }
    // This field reuses a shared string-array setting adapter rather than a per-field one. It
    // still goes through obj(), so it is written as an object, not as a bare array.
    if (value.viewedliveposts is Optional.Present) {
      writer.name("viewedliveposts")
      UserSettingStringArrayInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.viewedliveposts)
    }
    if (value.welcomebannergames is Optional.Present) {
      writer.name("welcomebannergames")
      UserSettingOmaWelcomebannergamesInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.welcomebannergames)
    }
    if (value.welcomebannerregi is Optional.Present) {
      writer.name("welcomebannerregi")
      UserSettingOmaWelcomebannerregiInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.welcomebannerregi)
    }
    if (value.yourplacesglobalupdate is Optional.Present) {
      writer.name("yourplacesglobalupdate")
      UserSettingOmaYourplacesglobalupdateInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.yourplacesglobalupdate)
    }
  }

  /**
   * Input types only travel from client to server, so decoding one is treated as a programming
   * error. The method always throws IllegalStateException instead of returning a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserSettingOmaInput = throw IllegalStateException("Input type used in output position")
}
