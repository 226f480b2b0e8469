package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaInput
import unnamed.n9b
import unnamed.phf
import unnamed.sb5
import unnamed.sj
import unnamed.uj

/**
 * Writes a UserSettingOmaInput as the body of a JSON object for a GraphQL variable. Each field is
 * checked on its own, so an input where no field is a phf.c writes no keys at all.
 */
internal object UserSettingOmaInput_InputAdapter : sj<UserSettingOmaInput> {
  override fun toJson(
    writer: n9b,
    customScalarAdapters: sb5,
    value: UserSettingOmaInput
  ) {
    // A key's name is written only together with its value. Any value that is not a phf.c leaves
    // the key out entirely rather than writing it empty. Keys come out in the alphabetical order
    // of these checks.
    if (value.accountmastheadusermodal is phf.c) {
      writer.name("accountmastheadusermodal")
      uj.e(uj.b(uj.d(UserSettingOmaAccountmastheadusermodalInput_InputAdapter))).b(writer, customScalarAdapters, value.accountmastheadusermodal)
    }
    if (value.bottomsheet is phf.c) {
      writer.name("bottomsheet")
      uj.e(uj.b(uj.d(UserSettingOmaBottomsheetInput_InputAdapter))).b(writer, customScalarAdapters, value.bottomsheet)
    }
    if (value.cooksharelinktooltipweb is phf.c) {
      writer.name("cooksharelinktooltipweb")
      uj.e(uj.b(uj.d(UserSettingOmaCooksharelinktooltipwebInput_InputAdapter))).b(writer, customScalarAdapters, value.cooksharelinktooltipweb)
    }
    if (value.disrupterreadinappdock is phf.c) {
      writer.name("disrupterreadinappdock")
      uj.e(uj.b(uj.d(UserSettingOmaDisrupterreadinappdockInput_InputAdapter))).b(writer, customScalarAdapters, value.disrupterreadinappdock)
    }
    if (value.disrupterreadinappviews is phf.c) {
      writer.name("disrupterreadinappviews")
      uj.e(uj.b(uj.d(UserSettingOmaDisrupterreadinappviewsInput_InputAdapter))).b(writer, customScalarAdapters, value.disrupterreadinappviews)
    }
    if (value.emailsignupdock is phf.c) {
      writer.name("emailsignupdock")
      uj.e(uj.b(uj.d(UserSettingOmaEmailsignupdockInput_InputAdapter))).b(writer, customScalarAdapters, value.emailsignupdock)
    }
    if (value.gamespreferences is phf.c) {
      writer.name("gamespreferences")
      uj.e(uj.b(uj.d(UserSettingOmaGamespreferencesInput_InputAdapter))).b(writer, customScalarAdapters, value.gamespreferences)
    }
    if (value.getstartedlater is phf.c) {
      writer.name("getstartedlater")
      uj.e(uj.b(uj.d(UserSettingOmaGetstartedlaterInput_InputAdapter))).b(writer, customScalarAdapters, value.getstartedlater)
    }
    if (value.getstartednow is phf.c) {
      writer.name("getstartednow")
      uj.e(uj.b(uj.d(UserSettingOmaGetstartednowInput_InputAdapter))).b(writer, customScalarAdapters, value.getstartednow)
    }
    if (value.liveonboardingblock is phf.c) {
      writer.name("liveonboardingblock")
      uj.e(uj.b(uj.d(UserSettingOmaLiveonboardingblockInput_InputAdapter))).b(writer, customScalarAdapters, value.liveonboardingblock)
    }
    if (value.mastheadusermodalappdownload is phf.c) {
      writer.name("mastheadusermodalappdownload")
      uj.e(uj.b(uj.d(UserSettingOmaMastheadusermodalappdownloadInput_InputAdapter))).b(writer, customScalarAdapters, value.mastheadusermodalappdownload)
    }
    // Unlike the single-object fields, messagecaps wraps its Item adapter in one more uj.a layer.
    // trustmodule below follows the same pattern.
    if (value.messagecaps is phf.c) {
      writer.name("messagecaps")
      uj.e(uj.b(uj.a(uj.d(UserSettingOmaMessagecapsItemInput_InputAdapter)))).b(writer, customScalarAdapters, value.messagecaps)
    }
    if (value.productselection is phf.c) {
      writer.name("productselection")
      uj.e(uj.b(uj.d(UserSettingOmaProductselectionInput_InputAdapter))).b(writer, customScalarAdapters, value.productselection)
    }
    if (value.savedarticletooltip is phf.c) {
      writer.name("savedarticletooltip")
      uj.e(uj.b(uj.d(UserSettingOmaSavedarticletooltipInput_InputAdapter))).b(writer, customScalarAdapters, value.savedarticletooltip)
    }
    if (value.sharelinktooltipapp is phf.c) {
      writer.name("sharelinktooltipapp")
      uj.e(uj.b(uj.d(UserSettingOmaSharelinktooltipappInput_InputAdapter))).b(writer, customScalarAdapters, value.sharelinktooltipapp)
    }
    if (value.sharelinktooltipweb is phf.c) {
      writer.name("sharelinktooltipweb")
      uj.e(uj.b(uj.d(UserSettingOmaSharelinktooltipwebInput_InputAdapter))).b(writer, customScalarAdapters, value.sharelinktooltipweb)
    }
    if (value.stickygifttestweb is phf.c) {
      writer.name("stickygifttestweb")
      uj.e(uj.b(uj.d(UserSettingOmaStickygifttestwebInput_InputAdapter))).b(writer, customScalarAdapters, value.stickygifttestweb)
    }
    if (value.storyblock is phf.c) {
      writer.name("storyblock")
      uj.e(uj.b(uj.d(UserSettingOmaStoryblockInput_InputAdapter))).b(writer, customScalarAdapters, value.storyblock)
    }
    if (value.synthvoicetestweb is phf.c) {
      writer.name("synthvoicetestweb")
      uj.e(uj.b(uj.d(UserSettingOmaSynthvoicetestwebInput_InputAdapter))).b(writer, customScalarAdapters, value.synthvoicetestweb)
    }
    if (value.targetednewslettersignup is phf.c) {
      writer.name("targetednewslettersignup")
      uj.e(uj.b(uj.d(UserSettingOmaTargetednewslettersignupInput_InputAdapter))).b(writer, customScalarAdapters, value.targetednewslettersignup)
    }
    if (value.trustmodule is phf.c) {
      writer.name("trustmodule")
      uj.e(uj.b(uj.a(uj.d(UserSettingOmaTrustmoduleItemInput_InputAdapter)))).b(writer, customScalarAdapters, value.trustmodule)
    }
    // viewedliveposts uses the shared UserSettingStringArrayInput adapter instead of an
    // Oma-specific one.
    if (value.viewedliveposts is phf.c) {
      writer.name("viewedliveposts")
      uj.e(uj.b(uj.d(UserSettingStringArrayInput_InputAdapter))).b(writer, customScalarAdapters, value.viewedliveposts)
    }
    if (value.welcomebannergames is phf.c) {
      writer.name("welcomebannergames")
      uj.e(uj.b(uj.d(UserSettingOmaWelcomebannergamesInput_InputAdapter))).b(writer, customScalarAdapters, value.welcomebannergames)
    }
    if (value.welcomebannerregi is phf.c) {
      writer.name("welcomebannerregi")
      uj.e(uj.b(uj.d(UserSettingOmaWelcomebannerregiInput_InputAdapter))).b(writer, customScalarAdapters, value.welcomebannerregi)
    }
    if (value.yourplacesglobalupdate is phf.c) {
      writer.name("yourplacesglobalupdate")
      uj.e(uj.b(uj.d(UserSettingOmaYourplacesglobalupdateInput_InputAdapter))).b(writer, customScalarAdapters, value.yourplacesglobalupdate)
    }
  }

  /**
   * This type is only ever written as a variable. Reading it back always throws
   * IllegalStateException, so it cannot serve as a response type.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: sb5):
      UserSettingOmaInput = throw IllegalStateException("Input type used in output position")
}
