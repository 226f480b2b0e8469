package com.peltador.android.analytics.event.experiments;

/**
 * Represents the possible referral sources for an experiments event
 */
public enum ExperiementsReferralSource {
    /**
     * getReferralSource() returns this stored label, not name(); the two match only because both
     * are written the same.
     */
    Settings("Settings");

    private final String referralSource;

    ExperiementsReferralSource(String referralSource) {
        this.referralSource = referralSource;
    }

    public String getReferralSource() {
        return referralSource;
    }
}
