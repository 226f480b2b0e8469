package type

import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Optional.Absent, so a caller passes only the fields it wants to set,
 * using named arguments. Absent is a separate value from a wrapped null. Because this is a data
 * class, copy() changes one field and keeps the others, and equality compares all the fields.
 */
data class UserSettingOmaInput(
  val accountmastheadusermodal: Optional<UserSettingOmaAccountmastheadusermodalInput?> = Optional.Absent,
  val bottomsheet: Optional<UserSettingOmaBottomsheetInput?> = Optional.Absent,
  val cooksharelinktooltipweb: Optional<UserSettingOmaCooksharelinktooltipwebInput?> = Optional.Absent,
  val disrupterreadinappdock: Optional<UserSettingOmaDisrupterreadinappdockInput?> = Optional.Absent,
  val disrupterreadinappviews: Optional<UserSettingOmaDisrupterreadinappviewsInput?> = Optional.Absent,
  val emailsignupdock: Optional<UserSettingOmaEmailsignupdockInput?> = Optional.Absent,
  val gamespreferences: Optional<UserSettingOmaGamespreferencesInput?> = Optional.Absent,
  val getstartedlater: Optional<UserSettingOmaGetstartedlaterInput?> = Optional.Absent,
  val getstartednow: Optional<UserSettingOmaGetstartednowInput?> = Optional.Absent,
  val liveonboardingblock: Optional<UserSettingOmaLiveonboardingblockInput?> = Optional.Absent,
  val mastheadusermodalappdownload: Optional<UserSettingOmaMastheadusermodalappdownloadInput?> = Optional.Absent,
  val messagecaps: Optional<kotlin.collections.List<UserSettingOmaMessagecapsItemInput>?> = Optional.Absent,
  val productselection: Optional<UserSettingOmaProductselectionInput?> = Optional.Absent,
  val savedarticletooltip: Optional<UserSettingOmaSavedarticletooltipInput?> = Optional.Absent,
  val sharelinktooltipapp: Optional<UserSettingOmaSharelinktooltipappInput?> = Optional.Absent,
  val sharelinktooltipweb: Optional<UserSettingOmaSharelinktooltipwebInput?> = Optional.Absent,
  val stickygifttestweb: Optional<UserSettingOmaStickygifttestwebInput?> = Optional.Absent,
  val storyblock: Optional<UserSettingOmaStoryblockInput?> = Optional.Absent,
  val synthvoicetestweb: Optional<UserSettingOmaSynthvoicetestwebInput?> = Optional.Absent,
  val targetednewslettersignup: Optional<UserSettingOmaTargetednewslettersignupInput?> = Optional.Absent,
  val trustmodule: Optional<kotlin.collections.List<UserSettingOmaTrustmoduleItemInput>?> = Optional.Absent,
  val viewedliveposts: Optional<UserSettingStringArrayInput?> = Optional.Absent,
  val welcomebannergames: Optional<UserSettingOmaWelcomebannergamesInput?> = Optional.Absent,
  val welcomebannerregi: Optional<UserSettingOmaWelcomebannerregiInput?> = Optional.Absent,
  val yourplacesglobalupdate: Optional<UserSettingOmaYourplacesglobalupdateInput?> = Optional.Absent,
)
