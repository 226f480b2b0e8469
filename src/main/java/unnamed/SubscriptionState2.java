/*
 * Read-only contract that exposes a subscription's status as flags, counts, a renewal Date and a
 * raw entitlement Set; implementers decide how the values relate.
 */
package unnamed;

import java.util.Date;
import java.util.Set;

public interface SubscriptionState2 {
    boolean isActive();

    boolean isTrial();

    boolean isCancelled();

    boolean isExpired();

    int getDaysRemaining();

    boolean isGracePeriod();

    Date getRenewalDate();

    boolean isEligible();

    Set getEntitlements();

    boolean isSubscribed();

    int getTier();

    int getPageLimit();

    boolean isVerified();

    boolean isLinked();
}
