package unnamed;

import dagger.internal.Factory;
import io.reactivex.subjects.PublishSubject;

/**
 * The graph's factory of the activity's subject for the book list: a new PublishSubject (the component scopes it).
 */
public final class BookListSubjectModule implements Factory<PublishSubject> {

  @Override
  public PublishSubject get() {
    return provide();
  }

  public static BookListSubjectModule create() {
    return new BookListSubjectModule();
  }

  public static PublishSubject provide() {
    return PublishSubject.create();
  }
}
