package com.peltador.android.compliance.purr.directive;

import com.peltador.android.compliance.purr.model.UserPrivacyPreferenceValue;

import kotlin.NoWhenBranchMatchedException;

/**
 * The value that this privacy preferences should be set to
 */
public enum PurrPrivacyPreferenceValue {
    OPT_IN,

    OPT_OUT;

    /**
     * Converts the public facing interface into the internal model
     * @return the internally used model for UserPrivacyPreferenceValue
     */
    public final UserPrivacyPreferenceValue toModel$purr_release() {
        // Each public value maps to the model value of the same name.
        switch(this) {
            case OPT_IN:
                return UserPrivacyPreferenceValue.OPT_IN;
            case OPT_OUT:
                return UserPrivacyPreferenceValue.OPT_OUT;
        }
        // Reached only if a constant is added here without a matching case.
        throw new NoWhenBranchMatchedException();
    }
}
