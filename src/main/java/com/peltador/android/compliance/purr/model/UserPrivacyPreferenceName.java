/*
 * Lists the three user privacy preference names and converts each one into two other enums.
 * toApollo maps CCPA and GDPR to constants with a _PREF suffix, while toPublic keeps every name
 * unchanged.
 */
package com.peltador.android.compliance.purr.model;

import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceName;
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsName;

import kotlin.NoWhenBranchMatchedException;

public enum UserPrivacyPreferenceName {
   CCPA,
   GDPR,
   NYT_PRIVACY_SELL_AND_SERVICE;

   public final UserPrivacyPrefsName toApollo$purr_release() {
      UserPrivacyPrefsName name;
      switch (this) {
         // The names differ here: CCPA becomes CCPA_PREF and GDPR becomes GDPR_PREF, and only the
         // third constant keeps its own name.
         case CCPA:
            name = UserPrivacyPrefsName.CCPA_PREF;
            break;
         case GDPR:
            name = UserPrivacyPrefsName.GDPR_PREF;
            break;
         case NYT_PRIVACY_SELL_AND_SERVICE:
            name = UserPrivacyPrefsName.NYT_PRIVACY_SELL_AND_SERVICE;
            break;
         // This throws only if a constant is added to this enum without a matching case, and the
         // same holds for toPublic.
         default:
            throw new NoWhenBranchMatchedException();
      }

      return name;
   }

   public final PurrPrivacyPreferenceName toPublic$purr_release() {
      PurrPrivacyPreferenceName name;
      // Unlike toApollo, this mapping has no suffix, and each constant maps to the constant of the
      // same name.
      switch (this) {
         case CCPA:
            name = PurrPrivacyPreferenceName.CCPA;
            break;
         case GDPR:
            name = PurrPrivacyPreferenceName.GDPR;
            break;
         case NYT_PRIVACY_SELL_AND_SERVICE:
            name = PurrPrivacyPreferenceName.NYT_PRIVACY_SELL_AND_SERVICE;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return name;
   }
}
