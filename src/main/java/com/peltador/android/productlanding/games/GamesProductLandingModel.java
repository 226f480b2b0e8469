/*
 * Value class of nine final fields: a title, a list of bullet items, policy text, monthly and
 * yearly identifiers, savings text and three optional strings. The constructor rejects null for
 * the six required values, while asteriskConditions, brandMessaging and brandEligibleOffer may be
 * null. Equality, hashing and the string form cover all nine fields. The annotation tells Moshi to
 * use a dedicated adapter for this class.
 */
package com.peltador.android.productlanding.games;

import java.util.List;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GamesProductLandingModel {

    private final String title;
    /**
     * Stored as passed, without a copy, so later changes to the caller's list show through
     * getBullets, equals and hashCode.
     */
    private final List<GamesProductLandingListItem> bullets;
    private final String asteriskConditions;
    private final String policy;
    private final String brandMessaging;
    private final String brandEligibleOffer;
    private final String monthlyIdentifier;
    private final String yearlyIdentifier;
    private final String savings;

    public GamesProductLandingModel(
            String title,
            List<GamesProductLandingListItem> bullets,
            String asteriskConditions,
            String policy,
            String brandMessaging,
            String brandEligibleOffer,
            String monthlyIdentifier,
            String yearlyIdentifier,
            String savings) {
        // Each check throws for null. The three unchecked strings are the optional ones, which the
        // adapter reads with its nullable adapter.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(bullets, "bullets");
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(monthlyIdentifier, "monthlyIdentifier");
        Intrinsics.checkNotNullParameter(yearlyIdentifier, "yearlyIdentifier");
        Intrinsics.checkNotNullParameter(savings, "savings");
        this.title = title;
        this.bullets = bullets;
        this.asteriskConditions = asteriskConditions;
        this.policy = policy;
        this.brandMessaging = brandMessaging;
        this.brandEligibleOffer = brandEligibleOffer;
        this.monthlyIdentifier = monthlyIdentifier;
        this.yearlyIdentifier = yearlyIdentifier;
        this.savings = savings;
    }

    public final String getAsteriskConditions() {
        return asteriskConditions;
    }

    public final String getBrandEligibleOffer() {
        return brandEligibleOffer;
    }

    public final String getBrandMessaging() {
        return brandMessaging;
    }

    public final List<GamesProductLandingListItem> getBullets() {
        return bullets;
    }

    public final String getMonthlyIdentifier() {
        return monthlyIdentifier;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GamesProductLandingModel)) {
            return false;
        }
        GamesProductLandingModel model = (GamesProductLandingModel) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null
        // optional fields compare without a NullPointerException. The bullet lists compare element
        // by element.
        if (!Intrinsics.areEqual(title, model.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(bullets, model.bullets)) {
            return false;
        }
        if (!Intrinsics.areEqual(asteriskConditions, model.asteriskConditions)) {
            return false;
        }
        if (!Intrinsics.areEqual(policy, model.policy)) {
            return false;
        }
        if (!Intrinsics.areEqual(brandMessaging, model.brandMessaging)) {
            return false;
        }
        if (!Intrinsics.areEqual(brandEligibleOffer, model.brandEligibleOffer)) {
            return false;
        }
        if (!Intrinsics.areEqual(monthlyIdentifier, model.monthlyIdentifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(yearlyIdentifier, model.yearlyIdentifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(savings, model.savings)) {
            return false;
        }
        return true;
    }

    public final String getPolicy() {
        return policy;
    }

    public final String getSavings() {
        return savings;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Uses the multiply-by-31 scheme over all nine fields in declaration order, where a null
        // optional field adds 0. Required fields call hashCode directly because the constructor
        // has already rejected null for them. int overflow simply wraps around.
        int result = (title.hashCode() * 31 + bullets.hashCode()) * 31;
        int result1 = ((result + (asteriskConditions == null ? 0 : asteriskConditions.hashCode())) * 31
                + policy.hashCode()) * 31;
        int result2 = (result1 + (brandMessaging == null ? 0 : brandMessaging.hashCode())) * 31;
        return (((result2 + (brandEligibleOffer != null ? brandEligibleOffer.hashCode() : 0)) * 31
                + monthlyIdentifier.hashCode()) * 31 + yearlyIdentifier.hashCode()) * 31
                + savings.hashCode();
    }

    public final String getYearlyIdentifier() {
        return yearlyIdentifier;
    }

    @Override
    public String toString() {
        // Absent optional fields print as null.
        return "GamesProductLandingModel(title=" + title + ", bullets=" + bullets + ", asteriskConditions="
                + asteriskConditions + ", policy=" + policy + ", brandMessaging=" + brandMessaging
                + ", brandEligibleOffer=" + brandEligibleOffer + ", monthlyIdentifier=" + monthlyIdentifier
                + ", yearlyIdentifier=" + yearlyIdentifier + ", savings=" + savings + ")";
    }
}
