package com.peltador.android.ab;

import com.google.common.base.g;
import com.google.gson.annotations.SerializedName;

/**
 * attaches the selection
 * between varied UI and set featuers.
 */
public class Experiment {

    /**
     * A null field reads as UNKNOWN through getPersistenceType. Only the two serialized names map
     * to real values.
     */
    public enum PersistenceType {
        @SerializedName("cross-session")
        CROSS_SESSION, // data can live past kill.
        @SerializedName("per-session")
        PER_SESSION, // data is only persist for life of session.
        UNKNOWN
    }

    /**
     * A null field reads as UNKNOWN through getSelectionReason.
     */
    public enum SelectionReason {
        @SerializedName("experimenting")
        EXPERIMENTING, // the variation has been randomly selected
        @SerializedName("winner")
        WINNER, // this is the winning treatment
        @SerializedName("override")
        OVERRIDE, //this variation was specifically selected
        UNKNOWN
    }

    /**
     * when the experiment id is registered with a/b testing this  identifier uniquely identifies.
     */
    private String experimentId;

    /**
     * Variations of a test that can be selected.
     */
    private Variation variation;

    /**
     * Reason why this variation was selected.
     */
    private SelectionReason selectionReason;

    /**
     * A name of the experiment. likely for human consumption.
     */
    private String name;

    /**
     * Whether this experiment should be persisted for the duration of a session or the app's lifecycle.
     */
    private PersistenceType persistenceType;

    public Variation getVariation() {
        return variation;
    }

    public void setVariation(Variation variation) {
        this.variation = variation;
    }

    /**
     * The test identifier.
     */

    public String getExperimentId() {
        return experimentId;
    }

    /**
     * Returns the name of the experiment.
     */

    public String getName() {
        return name;
    }

    /**
     * reason for the experimental state. e.g winner.
     */

    public SelectionReason getSelectionReason() {
        // Null maps to UNKNOWN so callers need no null check. equals and hashCode compare the raw
        // field, so there a null reason and UNKNOWN differ.
        return selectionReason == null ? SelectionReason.UNKNOWN : selectionReason;
    }

    /**
     * How this experiment should be persisted.
     */

    public PersistenceType getPersistenceType() {
        // Same null-to-UNKNOWN rule as getSelectionReason. ABManagerImpl reports UNKNOWN as Cross
        // Session.
        return persistenceType == null ? PersistenceType.UNKNOWN : persistenceType;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Experiment)) {
            return false;
        }
        Experiment otherExperiment = (Experiment) object;

        return g.equal(experimentId, otherExperiment.experimentId)
                && g.equal(variation, otherExperiment.variation)
                && g.equal(selectionReason, otherExperiment.selectionReason)
                && g.equal(name, otherExperiment.name)
                && g.equal(persistenceType, otherExperiment.persistenceType);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, keeping the two consistent.
        return g.hashCode(experimentId, variation, selectionReason, name, persistenceType);
    }
}
