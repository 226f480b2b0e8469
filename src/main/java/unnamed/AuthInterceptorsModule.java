package unnamed;

import java.util.Collections;
import java.util.Map;
import okhttp3.Interceptor;

/**
 * The GraphQL network layer's map of auth interceptors (case 43), declared with no entries: the graph
 * contributes none, so the map is empty (Dagger's form of a declared, empty multibinding).
 */
public final class AuthInterceptorsModule {
  private AuthInterceptorsModule() {
  }

  public static Map<String, Interceptor> provide() {
    return Collections.emptyMap();
  }
}
