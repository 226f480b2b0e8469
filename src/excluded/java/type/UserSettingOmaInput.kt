package type

import com.apollographql.apollo.api.Optional

/**
 * Every flag defaults to Optional3.Absent, so a caller passes only the flags it wants to set,
 * using named arguments. Absent is a separate value from a wrapped false. Because this is a data
 * class, copy() changes one flag and keeps the others, and equality compares all the fields.
 */
data class UserSettingOmaInput(
  val accountmastheadusermodal: Optional<Boolean> = Optional.Absent,
  val bottomsheet: Optional<Boolean> = Optional.Absent,
  val cooksharelinktooltipweb: Optional<Boolean> = Optional.Absent,
  val disrupterreadinappdock: Optional<Boolean> = Optional.Absent,
  val disrupterreadinappviews: Optional<Boolean> = Optional.Absent,
  val emailsignupdock: Optional<Boolean> = Optional.Absent,
  val gamespreferences: Optional<Boolean> = Optional.Absent,
  val getstartedlater: Optional<Boolean> = Optional.Absent,
  val getstartednow: Optional<Boolean> = Optional.Absent,
  val liveonboardingblock: Optional<Boolean> = Optional.Absent,
  val mastheadusermodalappdownload: Optional<Boolean> = Optional.Absent,
  val messagecaps: Optional<Boolean> = Optional.Absent,
  val productselection: Optional<Boolean> = Optional.Absent,
  val savedarticletooltip: Optional<Boolean> = Optional.Absent,
  val sharelinktooltipapp: Optional<Boolean> = Optional.Absent,
  val sharelinktooltipweb: Optional<Boolean> = Optional.Absent,
  val stickygifttestweb: Optional<Boolean> = Optional.Absent,
  val storyblock: Optional<Boolean> = Optional.Absent,
  val synthvoicetestweb: Optional<Boolean> = Optional.Absent,
  val targetednewslettersignup: Optional<Boolean> = Optional.Absent,
  val trustmodule: Optional<Boolean> = Optional.Absent,
  val viewedliveposts: Optional<Boolean> = Optional.Absent,
  val welcomebannergames: Optional<Boolean> = Optional.Absent,
  val welcomebannerregi: Optional<Boolean> = Optional.Absent,
  val yourplacesglobalupdate: Optional<Boolean> = Optional.Absent,
)
