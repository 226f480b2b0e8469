/*
 * Holder with final fields for a nullable version, a label and an untyped tag set.
 */
package unnamed;

import java.util.Set;

public final class ExperimentConfig {
    public final Long version;
    public final String label;
    public final Set tags;

    public ExperimentConfig(Long version, String label, Set tags) {
        this.version = version;
        this.label = label;
        this.tags = tags;
    }
}
