package com.peltador.android.ab;

/**
 * Pairs an experiment id with a variation id. CheckoutRequest always passes null for the
 * variation.
 */
public class KnownExperiment {

    private final String experimentId;

    private final String variationId;

    /**
     * @param experimentId - the experiment identifier
     * @param variationId  - the treatment identifier.
     */
    public KnownExperiment(String experimentId, String variationId) {
        this.experimentId = experimentId;
        this.variationId = variationId;
    }

}
