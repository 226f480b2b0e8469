package unnamed

import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to phf.a, so callers pass only the inputs they have, by name. userState and
 * userstate are separate parameters that differ only in case, and a named argument sets just the
 * one it spells. As a data class, its equals, hashCode and copy cover all fields, so two inputs
 * match only when every field matches.
 */
data class OnsiteMessagingInput(
  val name: Optional<String> = Optional.Absent,
  val version: Optional<String> = Optional.Absent,
  val url: Optional<String> = Optional.Absent,
  val uri: Optional<String> = Optional.Absent,
  val referrer: Optional<String> = Optional.Absent,
  val deviceType: Optional<String> = Optional.Absent,
  val pageViewID: Optional<String> = Optional.Absent,
  val canUseApplePay: Optional<Boolean> = Optional.Absent,
  val canUseGooglePay: Optional<Boolean> = Optional.Absent,
  val isGamesHybridWebView: Optional<Boolean> = Optional.Absent,
  val country: Optional<String> = Optional.Absent,
  val continent: Optional<String> = Optional.Absent,
  val meter: Optional<String> = Optional.Absent,
  val jkidd: Optional<String> = Optional.Absent,
  val subinfo: Optional<String> = Optional.Absent,
  val samizdat: Optional<String> = Optional.Absent,
  val abra: Optional<String> = Optional.Absent,
  val offerEligibility: Optional<String> = Optional.Absent,
  val userState: Optional<String> = Optional.Absent,
  val userstate: Optional<String> = Optional.Absent,
  val algoeverything: Optional<Boolean> = Optional.Absent,
  val units: Optional<String> = Optional.Absent,
  val scenario: Optional<String> = Optional.Absent,
  val debug: Optional<String> = Optional.Absent,
  val production: Optional<Boolean> = Optional.Absent,
  val now: Optional<String> = Optional.Absent,
  val language: Optional<String> = Optional.Absent,
  val anonymousEntitlements: Optional<Boolean> = Optional.Absent,
  val abraIntegration: Optional<Boolean> = Optional.Absent,
  val abraParameters: Optional<String> = Optional.Absent,
  val abraAllocations: Optional<String> = Optional.Absent,
  val experimentAllocations: Optional<String> = Optional.Absent,
  val accessException: Optional<String> = Optional.Absent,
  val subscriberScore: Optional<String> = Optional.Absent,
  val hasTAApron: Optional<Boolean> = Optional.Absent,
  val targeting: Optional<String> = Optional.Absent,
  val gamesSourceApp: Optional<String> = Optional.Absent,
  val oesPreview: Optional<String> = Optional.Absent,
  val eafsEligible: Optional<Boolean> = Optional.Absent,
  val isFirstTimeAppLaunch: Optional<Boolean> = Optional.Absent,
  val isUserEligibleForThirdPartySale: Optional<Boolean> = Optional.Absent,
  val isAndroidSaleEligible: Optional<Boolean> = Optional.Absent,
  val isAppStorefrontDomesticUser: Optional<Boolean> = Optional.Absent,
  val isUserInThirdPartyWinback: Optional<Boolean> = Optional.Absent,
  val isUserInSoftCancel: Optional<Boolean> = Optional.Absent,
  val isIntroPriceEligible: Optional<Boolean> = Optional.Absent,
)
