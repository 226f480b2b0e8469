/*
 * Decodes a targeting cookie holding JSON into a TargetingRegiPayloadRoot and flattens selected
 * fields into TargetingRegiHeaderFields. One shared jsonFormat serves every parse; configureJson
 * sets it to ignore unknown keys and accept lenient input. toSignalsPayload calls
 * parseRegiPayload, then walks the regi data, engagement, athletic data, subscriber info and
 * signals. Each missing level becomes null values rather than an error.
 */
package unnamed;

import com.peltador.android.entitlements.subauth.subscription.TargetingAthleticEngagementData;
import com.peltador.android.entitlements.subauth.subscription.TargetingEngagementData;
import com.peltador.android.entitlements.subauth.subscription.TargetingRegiData;
import com.peltador.android.entitlements.subauth.subscription.TargetingRegiPayloadRoot;
import com.peltador.android.entitlements.subauth.subscription.TargetingSignalsData;
import com.peltador.android.entitlements.subauth.subscription.TargetingSubscriberInfo;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class TargetingParser {

  public static final TargetingParser INSTANCE = new TargetingParser();

  /**
   * Built once when the class loads, with configureJson as the builder callback.
   */
  public static final BaseAction jsonFormat = JsonFactory.createJson(
      (BaseAction) null, json -> configureJson((LoggingInterceptorBuilder) json), 1, (Object) null);

  public static Unit configureJson(LoggingInterceptorBuilder Json) {

    Json.setIgnoreUnknownKeys(true);
    Json.setLenient(true);
    return Unit.INSTANCE;
  }

  public final TargetingRegiPayloadRoot parseRegiPayload(String targetingCookie) {
    TargetingRegiPayloadRoot targetingRegiPayloadRoot;
    BaseAction baseAction;
    try {
      // A null cookie, or one for which StringsKt.v0 is true, returns null without any decoding.
      if (targetingCookie == null || StringsKt.v0(targetingCookie)) {
        return null;
      }
      baseAction = jsonFormat;
      baseAction.getModule();
      targetingRegiPayloadRoot = (TargetingRegiPayloadRoot) baseAction.decodeFromString(
          TargetingRegiPayloadRoot.Companion.serializer(),

          targetingCookie);
    } catch (Exception e) {
      // Any exception from decoding, including malformed JSON, is logged through Logger.logWtf and
      // becomes a null result.
      Logger.logWtf(e, "Unable to parse targeting regi payload");
      return null;
    }
    return targetingRegiPayloadRoot;
  }

  public final TargetingRegiHeaderFields toSignalsPayload(String rawTargetingCookie) {
    TargetingRegiPayloadRoot payloadRoot = parseRegiPayload(rawTargetingCookie);
    if (payloadRoot == null) {
      return null;
    }
    TargetingRegiData regiData = payloadRoot.getRegiData();

    // With no payload or no regi data, the method returns null rather than a headers object with
    // every field null.
    if (regiData == null) {
      return null;
    }
    TargetingEngagementData engagement = regiData.getEngagement();
    TargetingAthleticEngagementData athletic = null;
    if (engagement != null) {
      athletic = engagement.getTheAthletic();
    }
    TargetingSubscriberInfo subscriberInfo = regiData.getSubscriberInfo();
    TargetingSignalsData signals = regiData.getSignals();
    // Each argument is null when its parent object is missing. For example, regi data without
    // engagement gives nulls for the last three fields, while tenure days and the segment label
    // still come through.
    TargetingRegiHeaderFields headers = new TargetingRegiHeaderFields(
        subscriberInfo != null ? subscriberInfo.getNewsEntitlementTenureDays() : null,
        signals != null ? signals.getLastSeenSegmentLabel() : null,
        athletic != null ? athletic.getTheAthleticAppActiveDays30Day() : null,
        athletic == null ? null : athletic.getTheAthleticActiveDays7Day(),
        athletic == null ? null : athletic.getFollowsTeamOrLeague()
    );
    return headers;
  }

}
