package unnamed;

import java.util.Collections;
import java.util.Set;
import okhttp3.Interceptor;

/**
 * The GraphQL network layer's set of request interceptors (case 44), declared with no elements: the graph
 * contributes none, so the set is empty (Dagger's form of a declared, empty multibinding).
 */
public final class RequestInterceptorsModule {
  private RequestInterceptorsModule() {
  }

  public static Set<Interceptor> provide() {
    return Collections.emptySet();
  }
}
