package unnamed;

import com.peltador.android.push.NYTPushMessagingUserProviderImpl;

/**
 * The app graph's binding of the push user provider to its implementation, in Dagger's generated form.
 */
public final class PushUserProviderFactory {
  private PushUserProviderFactory() {
  }

  public static PushUserProvider create(NYTPushMessagingUserProviderImpl provider) {
    return provider;
  }
}
