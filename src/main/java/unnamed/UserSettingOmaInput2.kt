/*
 * Holds a user-settings input in which each of the twenty-five fields is an Apollo Optional of any
 * value type. This lets an unset field, left as Absent, be told apart from one that was set on
 * purpose. As a data class it provides equals, hashCode and copy over all fields, and only
 * toString is overridden.
 */
package unnamed

import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Optional.Absent, so a no-argument instance carries no settings and
 * callers set only the fields they change.
 */
data class UserSettingOmaInput2(
  val accountMastheadUserModal: Optional<*> = Optional.Absent,
  val bottomSheet: Optional<*> = Optional.Absent,
  val cookShareLinkTooltipWeb: Optional<*> = Optional.Absent,
  val disrupterReadInAppDock: Optional<*> = Optional.Absent,
  val disrupterReadInAppViews: Optional<*> = Optional.Absent,
  val emailSignupDock: Optional<*> = Optional.Absent,
  val gamesPreferences: Optional<*> = Optional.Absent,
  val getStartedLater: Optional<*> = Optional.Absent,
  val getStartedNow: Optional<*> = Optional.Absent,
  val liveOnboardingBlock: Optional<*> = Optional.Absent,
  val mastheadUserModalAppDownload: Optional<*> = Optional.Absent,
  val messageCaps: Optional<*> = Optional.Absent,
  val productSelection: Optional<*> = Optional.Absent,
  val savedArticleTooltip: Optional<*> = Optional.Absent,
  val shareLinkTooltipApp: Optional<*> = Optional.Absent,
  val shareLinkTooltipWeb: Optional<*> = Optional.Absent,
  val stickyGiftTestWeb: Optional<*> = Optional.Absent,
  val storyBlock: Optional<*> = Optional.Absent,
  val synthVoiceTestWeb: Optional<*> = Optional.Absent,
  val targetedNewsletterSignup: Optional<*> = Optional.Absent,
  val trustModule: Optional<*> = Optional.Absent,
  val viewedLivePosts: Optional<*> = Optional.Absent,
  val welcomeBannerGames: Optional<*> = Optional.Absent,
  val welcomeBannerRegi: Optional<*> = Optional.Absent,
  val yourPlacesGlobalUpdate: Optional<*> = Optional.Absent
) {
  /**
   * Prints every field in constructor order under its lowercased name, so the format does not
   * follow the property names. For example, bottomSheet appears as bottomsheet= and
   * yourPlacesGlobalUpdate as yourplacesglobalupdate=.
   */
  override fun toString(): String {
    // Each value is turned into a string by Optional's own toString, so an untouched field prints
    // as whatever Optional.Absent renders. The prefix is UserSettingOmaInput without the 2 in the
    // class name, so a default instance logs as UserSettingOmaInput(accountmastheadusermodal=…
    // with twenty-five comma-separated entries and a closing parenthesis. When adding or renaming
    // a property, update this string by hand, because the data class does not regenerate it.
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
