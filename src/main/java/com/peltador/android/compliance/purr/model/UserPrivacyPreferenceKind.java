/*
 * Lists the two kinds of user privacy preference and maps each one to the same-named constant of
 * two other enums. UserPrivacyPrefsKind is the target of one mapping and PurrPrivacyPreferenceKind
 * of the other, with names unchanged in both.
 */
package com.peltador.android.compliance.purr.model;

import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceKind;
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsKind;

import kotlin.NoWhenBranchMatchedException;

public enum UserPrivacyPreferenceKind {
   REGI,
   AGENT;

   public final UserPrivacyPrefsKind toApollo$purr_release() {
      UserPrivacyPrefsKind kind;
      switch (this) {
         case REGI:
            kind = UserPrivacyPrefsKind.REGI;
            break;
         case AGENT:
            kind = UserPrivacyPrefsKind.AGENT;
            break;
         // This branch cannot be reached with the current constants, but a new constant without a
         // case would throw here at runtime.
         default:
            throw new NoWhenBranchMatchedException();
      }

      return kind;
   }

   public final PurrPrivacyPreferenceKind toPublic$purr_release() {
      PurrPrivacyPreferenceKind kind;
      switch (this) {
         case REGI:
            kind = PurrPrivacyPreferenceKind.REGI;
            break;
         case AGENT:
            kind = PurrPrivacyPreferenceKind.AGENT;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return kind;
   }
}
