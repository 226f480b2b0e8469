package unnamed

/**
 * Every field defaults to Optional3.Absent, so a no-argument instance carries no settings and
 * callers set only the fields they change.
 */
data class UserSettingOmaInput2(
  val accountMastheadUserModal: Optional3<*> = Optional3.Absent,
  val bottomSheet: Optional3<*> = Optional3.Absent,
  val cookShareLinkTooltipWeb: Optional3<*> = Optional3.Absent,
  val disrupterReadInAppDock: Optional3<*> = Optional3.Absent,
  val disrupterReadInAppViews: Optional3<*> = Optional3.Absent,
  val emailSignupDock: Optional3<*> = Optional3.Absent,
  val gamesPreferences: Optional3<*> = Optional3.Absent,
  val getStartedLater: Optional3<*> = Optional3.Absent,
  val getStartedNow: Optional3<*> = Optional3.Absent,
  val liveOnboardingBlock: Optional3<*> = Optional3.Absent,
  val mastheadUserModalAppDownload: Optional3<*> = Optional3.Absent,
  val messageCaps: Optional3<*> = Optional3.Absent,
  val productSelection: Optional3<*> = Optional3.Absent,
  val savedArticleTooltip: Optional3<*> = Optional3.Absent,
  val shareLinkTooltipApp: Optional3<*> = Optional3.Absent,
  val shareLinkTooltipWeb: Optional3<*> = Optional3.Absent,
  val stickyGiftTestWeb: Optional3<*> = Optional3.Absent,
  val storyBlock: Optional3<*> = Optional3.Absent,
  val synthVoiceTestWeb: Optional3<*> = Optional3.Absent,
  val targetedNewsletterSignup: Optional3<*> = Optional3.Absent,
  val trustModule: Optional3<*> = Optional3.Absent,
  val viewedLivePosts: Optional3<*> = Optional3.Absent,
  val welcomeBannerGames: Optional3<*> = Optional3.Absent,
  val welcomeBannerRegi: Optional3<*> = Optional3.Absent,
  val yourPlacesGlobalUpdate: Optional3<*> = Optional3.Absent
) {
  /**
   * This hand-written toString replaces the data class one. It prints "UserSettingOmaInput"
   * without the "2" and uses lowercased labels such as "accountmastheadusermodal". Any field added
   * to the constructor must also be added here by hand, or it will be missing from the output. The
   * field order here matches the constructor order.
   */
  override fun toString(): String {
    return ("UserSettingOmaInput(" + "accountmastheadusermodal=" + accountMastheadUserModal + ", "
        + "bottomsheet=" + bottomSheet + ", " + "cooksharelinktooltipweb=" +
        cookShareLinkTooltipWeb + ", " + "disrupterreadinappdock=" + disrupterReadInAppDock + ", "
        + "disrupterreadinappviews=" + disrupterReadInAppViews + ", " + "emailsignupdock=" +
        emailSignupDock + ", " + "gamespreferences=" + gamesPreferences + ", " +
        "getstartedlater=" + getStartedLater + ", " + "getstartednow=" + getStartedNow + ", " +
        "liveonboardingblock=" + liveOnboardingBlock + ", " + "mastheadusermodalappdownload=" +
        mastheadUserModalAppDownload + ", " + "messagecaps=" + messageCaps + ", " +
        "productselection=" + productSelection + ", " + "savedarticletooltip=" +
        savedArticleTooltip + ", " + "sharelinktooltipapp=" + shareLinkTooltipApp + ", " +
        "sharelinktooltipweb=" + shareLinkTooltipWeb + ", " + "stickygifttestweb=" +
        stickyGiftTestWeb + ", " + "storyblock=" + storyBlock + ", " + "synthvoicetestweb=" +
        synthVoiceTestWeb + ", " + "targetednewslettersignup=" + targetedNewsletterSignup + ", "
        + "trustmodule=" + trustModule + ", " + "viewedliveposts=" + viewedLivePosts + ", " +
        "welcomebannergames=" + welcomeBannerGames + ", " + "welcomebannerregi=" +
        welcomeBannerRegi + ", " + "yourplacesglobalupdate=" + yourPlacesGlobalUpdate + ")")
  }
}
