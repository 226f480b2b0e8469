package com.peltador.android.compliance.purr.directive;

import com.peltador.android.compliance.purr.model.UserPrivacyPreferenceName;

import kotlin.NoWhenBranchMatchedException;

/**
 * A name of a privacy preferences
 */
public enum PurrPrivacyPreferenceName {
    /**
     * California Consumer Privacy Act.
     */
    CCPA,
    /**
     * General Data Protection Regulation.
     */
    GDPR,
    /**
     * The sell-and-service preference, which the terms-of-sale screen sets.
     */
    NYT_PRIVACY_SELL_AND_SERVICE;

    /**
     * Converts the public facing interface into the internal model
     * @return the internally used model for UserPrivacyPreferenceName
     */
    public final UserPrivacyPreferenceName toModel$purr_release() {
        // Each public constant maps to the model constant of the same name.
        switch(this) {
            case CCPA:
                return UserPrivacyPreferenceName.CCPA;
            case GDPR:
                return UserPrivacyPreferenceName.GDPR;
            case NYT_PRIVACY_SELL_AND_SERVICE:
                return UserPrivacyPreferenceName.NYT_PRIVACY_SELL_AND_SERVICE;
        }
        // Reached only if a constant is added here without a matching case.
        throw new NoWhenBranchMatchedException();
    }
}
