package unnamed;

import androidx.work.Constraints;

/**
 * Constraints for the jobs that push handlers schedule.
 */
public final class JobConstraints {
    /** No condition: the job runs as soon as its delay is over. */
    public static final JobCallback DEFAULT = () -> new Constraints.Builder().build();

    private JobConstraints() {
    }
}
