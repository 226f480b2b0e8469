package unnamed;

import kotlin.TuplesKt;

import android.content.Context;
import android.provider.Settings;

import com.peltador.android.subauth.core.api.client.NYTUser;
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscription;

import java.util.Collection;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class StatsigUserStateFactory {
   public static final UserInfo2 buildUserInfo(NYTUser user, Context context, TargetingData targetingData) {
      user.getClass();
      context.getClass();
      String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
      androidId.getClass();
      String regiId = user.getRegiId();
      String rawTargetingData = "";
      String identityRegiId = regiId == null ? "" : regiId;
      String userId = user.getUserId();
      String identityUserId = userId == null ? "" : userId;
      UserIdentity identity = new UserIdentity(androidId, identityRegiId, identityUserId);
      Iterable<UserSubscription> subscriptions = (Iterable)user.getUserData().subscriptions();
      boolean hasFreeExperience = false;
      if (!(subscriptions instanceof Collection) || !((Collection)subscriptions).isEmpty()) {
         for(UserSubscription subscription : subscriptions) {
            if (subscription.getSubscriptionLabels().contains("FREE_EXPERIENCE")) {
               hasFreeExperience = true;
               break;
            }
         }
      }

      Map attributes = buildUserAttributes(user);
      if (targetingData != null) {
         String targeting = targetingData.getRawTargetingData();
         if (targeting != null) {
            rawTargetingData = targeting;
         }
      }

      return new UserInfo2(identity, attributes, rawTargetingData, hasFreeExperience);
   }

   public static final Map buildUserAttributes(NYTUser user) {
      user.getClass();
      String userType;
      if (user.isSubscriber()) {
         userType = "sub";
      } else {
         String regiId = user.getRegiId();
         if (regiId != null && !StringsKt.v0(regiId)) {
            userType = "regi";
         } else {
            userType = "anon";
         }
      }

      return kotlin.collections.g.n(TuplesKt.to("target_application", "android-newsreader"), TuplesKt.to("user_type", userType), TuplesKt.to("user_entitlements", CollectionsKt.C0((Iterable)user.getEntitlements(), null, null, null, 0, null, null, 63, null)));
   }
}
