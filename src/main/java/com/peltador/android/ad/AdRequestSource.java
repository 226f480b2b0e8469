/*
 * Contract that takes an AdRequestBuilder and returns a Single emitting an AdRequestBuilder.
 * AdFlags is an immutable holder of two booleans, read through getters.
 */
package com.peltador.android.ad;

import io.reactivex.Single;

public interface AdRequestSource {

    public static final class AdFlags {
        private final boolean firstFlag;
        private final boolean secondFlag;

        public AdFlags(boolean firstFlag, boolean secondFlag) {
            this.firstFlag = firstFlag;
            this.secondFlag = secondFlag;
        }

        public final boolean firstFlag() {
            return this.firstFlag;
        }

        public final boolean secondFlag() {
            return this.secondFlag;
        }
    }

    Single<AdRequestBuilder> requestAd(AdRequestBuilder adRequestBuilder);
}
