package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The graph's factory of the subject the remote config source publishes on: a new subject, empty until its first value.
 */
public final class ConfigSubjectModule implements Factory<BehaviorSubject> {

  public ConfigSubjectModule() {
  }

  @Override
  public BehaviorSubject get() {
    return provideConfigSubject();
  }

  public static ConfigSubjectModule create() {
    return new ConfigSubjectModule();
  }

  public static BehaviorSubject provideConfigSubject() {
    return Preconditions.checkNotNullFromProvides(BehaviorSubject.create());
  }
}
