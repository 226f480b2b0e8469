package unnamed;

import dagger.internal.Factory;
import io.reactivex.subjects.PublishSubject;

/**
 * The graph's factory of the activity's subject for the other best-seller lists: a new PublishSubject (the component scopes it).
 */
public final class OtherListsSubjectModule implements Factory<PublishSubject> {

  @Override
  public PublishSubject get() {
    return provide();
  }

  public static OtherListsSubjectModule create() {
    return new OtherListsSubjectModule();
  }

  public static PublishSubject provide() {
    return PublishSubject.create();
  }
}
