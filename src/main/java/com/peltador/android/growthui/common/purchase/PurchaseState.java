/*
 * Models the states of a purchase flow as a closed set of value types: Idle, InProgress and
 * Completed carry no data and are used through shared instances, while Error and
 * CompletedWithNotice each carry a failure reason. Equality is by type for the data-free states
 * and by type plus reason for the other two, so states can be compared with equals regardless of
 * which instance was created.
 */
package com.peltador.android.growthui.common.purchase;

import com.peltador.android.growthui.common.models.GrowthUIPurchaseResult;

public interface PurchaseState {

    /**
     * Any Idle instance equals any other, so a comparison with equals still holds if an instance
     * besides INSTANCE is created.
     */
    final class Idle implements PurchaseState {
        public static final Idle INSTANCE = new Idle();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PurchaseState.Idle)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash keeps hashCode consistent with equals, since every Idle compares equal.
            return 1773065188;
        }

        @Override
        public String toString() {
            return "Idle";
        }
    }

    final class InProgress implements PurchaseState {
        public static final InProgress INSTANCE = new InProgress();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PurchaseState.InProgress)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1340569982;
        }

        @Override
        public String toString() {
            return "InProgress";
        }
    }

    final class Completed implements PurchaseState {
        public static final Completed INSTANCE = new Completed();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PurchaseState.Completed)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1368222779;
        }

        @Override
        public String toString() {
            return "Completed";
        }
    }

    /**
     * Carries why a purchase failed; reason is expected to be non-null because hashCode calls
     * reason.hashCode().
     */
    final class Error implements PurchaseState {
        public final GrowthUIPurchaseResult.FailureReason reason;

        public Error(GrowthUIPurchaseResult.FailureReason reason) {
            this.reason = reason;
        }

        public final GrowthUIPurchaseResult.FailureReason getReason() {
            return reason;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PurchaseState.Error)) {
                return false;
            }
            PurchaseState.Error other = (PurchaseState.Error) o;
            // Reasons are compared with ==, so two Error values are equal only when they hold the
            // same reason reference.
            return reason == other.reason;
        }

        @Override
        public int hashCode() {
            return reason.hashCode();
        }

        @Override
        public String toString() {
            return "Error(reason=" + reason + ")";
        }
    }

    /**
     * Holds the same kind of reason as Error but is a distinct type: an Error and a
     * CompletedWithNotice with the same reason never compare equal, because equals checks the
     * class first.
     */
    final class CompletedWithNotice implements PurchaseState {
        public final GrowthUIPurchaseResult.FailureReason reason;

        public CompletedWithNotice(GrowthUIPurchaseResult.FailureReason reason) {
            this.reason = reason;
        }

        public final GrowthUIPurchaseResult.FailureReason getReason() {
            return reason;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PurchaseState.CompletedWithNotice)) {
                return false;
            }
            PurchaseState.CompletedWithNotice other = (PurchaseState.CompletedWithNotice) o;
            return reason == other.reason;
        }

        @Override
        public int hashCode() {
            return reason.hashCode();
        }

        @Override
        public String toString() {
            return "CompletedWithNotice(reason=" + reason + ")";
        }
    }
}
