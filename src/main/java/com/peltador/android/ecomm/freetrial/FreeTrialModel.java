/*
 * Deprecated abstract value describing a free trial: its start, expiration and duration in
 * milliseconds, and how the user arrived. Immutables generates the implementation.
 */
package com.peltador.android.ecomm.freetrial;

import java.io.Serializable;

import org.immutables.value.Value;

@Deprecated
@Value.Immutable
public abstract class FreeTrialModel implements Serializable {

    public enum TrialArrivalType {
        ATUO("Auto"),
        LOGIN_REQ("Log in Req"),
        PUSH_OPT_IN("Push Opt In Req"),
        OPT_IN("Opt In");

        private final String name;

        TrialArrivalType(String name) {
            this.name = name;
        }
    }

    /**
     * Uses the device wall clock, and counts as expired from the exact expiration millisecond
     * onward.
     */
    public boolean isExpired() {
        return System.currentTimeMillis() >= getExpirationTimeInMs();
    }

    public String getLabel() {
        return "Free Trial XP";
    }

    public abstract long getStartTimeInMs();

    public abstract long getExpirationTimeInMs();

    public abstract long getDurationInMs();

    public abstract TrialArrivalType getTrialArrivalType();

}
