/*
 * Maps the internal opt-in or opt-out value one-to-one by constant name, outward to
 * UserPrivacyPrefsValue and back to the public PurrPrivacyPreferenceValue.
 */
package com.peltador.android.compliance.purr.model;

import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue;
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsValue;

import kotlin.NoWhenBranchMatchedException;

public enum UserPrivacyPreferenceValue {
    OPT_IN,
    OPT_OUT;

    public final UserPrivacyPrefsValue toApollo$purr_release() {
        switch(this) {
            case OPT_IN:
                return UserPrivacyPrefsValue.OPT_IN;
            case OPT_OUT:
                return UserPrivacyPrefsValue.OPT_OUT;
        }
        // Reached only if a constant is added here without a matching case.
        throw new NoWhenBranchMatchedException();
    }

    public final PurrPrivacyPreferenceValue toPublic$purr_release() {
        switch(this) {
            case OPT_IN:
                return PurrPrivacyPreferenceValue.OPT_IN;
        }

        // OPT_IN has already returned above, so only OPT_OUT reaches this switch.
        switch(this) {
            case OPT_OUT:
                return PurrPrivacyPreferenceValue.OPT_OUT;
        }

        throw new NoWhenBranchMatchedException();
    }
}
