package unnamed;

import com.peltador.android.internal.auth.scoop.ScoopHeaderInterceptor;
import com.peltador.android.internal.auth.scoop.ScoopOAuthManager;
import dagger.internal.Preconditions;

/**
 * The graph's scoop header interceptor (case 39), over the scoop token manager, in Dagger's generated form.
 */
public final class ScoopInterceptorModule {
  private ScoopInterceptorModule() {
  }

  public static ScoopHeaderInterceptor provide(ScoopOAuthManager oauthManager) {
    return Preconditions.checkNotNullFromProvides(new ScoopHeaderInterceptor(oauthManager));
  }
}
