package type

import unnamed.Optional3

/**
 * Every flag defaults to Optional3.Absent, so a caller passes only the flags it wants to set,
 * using named arguments. Absent is a separate value from a wrapped false. Because this is a data
 * class, copy() changes one flag and keeps the others, and equality compares all the fields.
 */
data class UserSettingOmaInput(
  val accountmastheadusermodal: Optional3<Boolean> = Optional3.Absent,
  val bottomsheet: Optional3<Boolean> = Optional3.Absent,
  val cooksharelinktooltipweb: Optional3<Boolean> = Optional3.Absent,
  val disrupterreadinappdock: Optional3<Boolean> = Optional3.Absent,
  val disrupterreadinappviews: Optional3<Boolean> = Optional3.Absent,
  val emailsignupdock: Optional3<Boolean> = Optional3.Absent,
  val gamespreferences: Optional3<Boolean> = Optional3.Absent,
  val getstartedlater: Optional3<Boolean> = Optional3.Absent,
  val getstartednow: Optional3<Boolean> = Optional3.Absent,
  val liveonboardingblock: Optional3<Boolean> = Optional3.Absent,
  val mastheadusermodalappdownload: Optional3<Boolean> = Optional3.Absent,
  val messagecaps: Optional3<Boolean> = Optional3.Absent,
  val productselection: Optional3<Boolean> = Optional3.Absent,
  val savedarticletooltip: Optional3<Boolean> = Optional3.Absent,
  val sharelinktooltipapp: Optional3<Boolean> = Optional3.Absent,
  val sharelinktooltipweb: Optional3<Boolean> = Optional3.Absent,
  val stickygifttestweb: Optional3<Boolean> = Optional3.Absent,
  val storyblock: Optional3<Boolean> = Optional3.Absent,
  val synthvoicetestweb: Optional3<Boolean> = Optional3.Absent,
  val targetednewslettersignup: Optional3<Boolean> = Optional3.Absent,
  val trustmodule: Optional3<Boolean> = Optional3.Absent,
  val viewedliveposts: Optional3<Boolean> = Optional3.Absent,
  val welcomebannergames: Optional3<Boolean> = Optional3.Absent,
  val welcomebannerregi: Optional3<Boolean> = Optional3.Absent,
  val yourplacesglobalupdate: Optional3<Boolean> = Optional3.Absent,
)
