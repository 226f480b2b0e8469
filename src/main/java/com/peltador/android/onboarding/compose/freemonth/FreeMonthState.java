/*
 * Two states of the free-month gate. Loading is a single shared instance, and Exit is a value
 * carrying whether onboarding continues. Both override equals, hashCode and toString, so states
 * compare by value. For example, two separate Exit(true) objects are equal and hash alike.
 */
package com.peltador.android.onboarding.compose.freemonth;

/**
 * State of the free-month gate: still loading, or exiting.
 */
public interface FreeMonthState {
    /**
     * The gate is still loading.
     */
    public static final class Loading implements FreeMonthState {
        /**
         * Loading has no fields, so one shared instance serves every use.
         */
        public static final FreeMonthState.Loading INSTANCE = new FreeMonthState.Loading();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any Loading object equals any other, since the type holds no data.
            if (!(obj instanceof FreeMonthState.Loading)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash stays consistent with equals because all Loading objects are equal.
            return 1303533782;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }

    /**
     * The gate is exiting; continueToOnboarding tells whether onboarding follows.
     */
    public static final class Exit implements FreeMonthState {
        private final boolean continueToOnboarding;

        public Exit(boolean continueToOnboarding) {
            this.continueToOnboarding = continueToOnboarding;
        }

        public final boolean getContinueToOnboarding() {
            return this.continueToOnboarding;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FreeMonthState.Exit)) {
                return false;
            }
            // Equality depends only on the flag, so Exit(true) equals Exit(true) but not
            // Exit(false).
            return this.continueToOnboarding == ((FreeMonthState.Exit) obj).continueToOnboarding;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            return Boolean.hashCode(this.continueToOnboarding);
        }

        @Override
        public String toString() {
            return "Exit(continueToOnboarding=" + this.continueToOnboarding + ")";
        }
    }
}
