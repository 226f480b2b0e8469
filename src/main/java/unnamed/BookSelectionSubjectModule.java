package unnamed;

import dagger.internal.Factory;
import io.reactivex.subjects.PublishSubject;

/**
 * The graph's factory of the activity's subject for the book selection: a new PublishSubject (the component scopes it).
 */
public final class BookSelectionSubjectModule implements Factory<PublishSubject> {

  @Override
  public PublishSubject get() {
    return provide();
  }

  public static BookSelectionSubjectModule create() {
    return new BookSelectionSubjectModule();
  }

  public static PublishSubject provide() {
    return PublishSubject.create();
  }
}
