/*
 * Builds a user's targeting state from four parts: a device and account identity, a fixed
 * attribute map, the raw targeting string, and whether any subscription carries the
 * FREE_EXPERIENCE label. buildUserInfo reads the ANDROID_ID setting and uses empty strings where
 * the user has no regi id or user id. It scans subscriptions only until the first match.
 * buildUserAttributes can also be called on its own, and it classifies the user as sub, regi or
 * anon.
 */
package unnamed;

import kotlin.TuplesKt;

import android.content.Context;
import android.provider.Settings;

import com.peltador.android.subauth.core.api.client.NYTUser;
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscription;

import java.util.Collection;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public abstract class StatsigUserStateFactory {
   public static final StatsigUserState buildUserInfo(NYTUser user, Context context, TargetingData targetingData) {
      user.getClass();
      context.getClass();
      String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
      // A null ANDROID_ID throws here instead of reaching the identity.
      androidId.getClass();
      String regiId = user.getRegiId();
      String rawTargetingData = "";
      String identityRegiId = regiId == null ? "" : regiId;
      String userId = user.getUserId();
      String identityUserId = userId == null ? "" : userId;
      StatsigUserState.RegiUser identity = new StatsigUserState.RegiUser(androidId, identityRegiId, identityUserId);
      Iterable<UserSubscription> subscriptions = (Iterable)user.getUserData().subscriptions();
      boolean hasFreeExperience = false;
      // An empty collection skips the loop, while any other iterable is always scanned.
      if (!(subscriptions instanceof Collection) || !((Collection)subscriptions).isEmpty()) {
         for(UserSubscription subscription : subscriptions) {
            if (subscription.getSubscriptionLabels().contains("FREE_EXPERIENCE")) {
               hasFreeExperience = true;
               break;
            }
         }
      }

      Map attributes = buildUserAttributes(user);
      // When targeting data is missing or its raw string is null, the empty default is kept.
      if (targetingData != null) {
         String targeting = targetingData.getRawTargetingData();
         if (targeting != null) {
            rawTargetingData = targeting;
         }
      }

      return new StatsigUserState(identity, attributes, rawTargetingData, hasFreeExperience);
   }

   public static final Map buildUserAttributes(NYTUser user) {
      user.getClass();
      String userType;
      // Subscriber status takes precedence over registration, and a regi id that is null or blank
      // counts as anonymous.
      if (user.isSubscriber()) {
         userType = "sub";
      } else {
         String regiId = user.getRegiId();
         if (regiId != null && !StringsKt.isBlank(regiId)) {
            userType = "regi";
         } else {
            userType = "anon";
         }
      }

      // Entitlements are joined with a comma and a space, with no prefix or suffix. The limit -1
      // turns off truncation, so the "..." marker is never added.
      return MapsKt.mapOf(TuplesKt.to("target_application", "android-newsreader"), TuplesKt.to("user_type", userType), TuplesKt.to("user_entitlements", CollectionsKt.joinToString((Iterable)user.getEntitlements(), ", ", "", "", -1, "...", null)));
   }
}
