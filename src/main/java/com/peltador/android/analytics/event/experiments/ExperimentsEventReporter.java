package com.peltador.android.analytics.event.experiments;

/**
 * Reports what the reader does on the experiments screen.
 */
public interface ExperimentsEventReporter {

    /**
     * The reader turned the experiment named experimentName on (enabled true) or off.
     */
    void reportExperimentToggled(String experimentName, boolean enabled);
}
