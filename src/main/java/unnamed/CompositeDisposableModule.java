package unnamed;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The graph's factory of the activity's CompositeDisposable: a new, empty one (the component scopes it).
 */
public final class CompositeDisposableModule implements Factory<CompositeDisposable> {

  @Override
  public CompositeDisposable get() {
    return provide();
  }

  public static CompositeDisposableModule create() {
    return new CompositeDisposableModule();
  }

  public static CompositeDisposable provide() {
    return new CompositeDisposable();
  }
}
