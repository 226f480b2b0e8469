package unnamed;

import dagger.internal.Factory;

/**
 * The graph's factory of the update job's progress reporter: a new JobProgressReporter per call.
 */
public final class SchedulerFactory implements Factory<JobProgressReporter> {

  @Override
  public JobProgressReporter get() {
    return provide();
  }

  public static SchedulerFactory create() {
    return new SchedulerFactory();
  }

  public static JobProgressReporter provide() {
    return new JobProgressReporter();
  }
}
