/*
 * Builds a Request by passing headers and options to the given RequestBuilder;
 * Preconditions.checkNotNull turns a null result into a NullPointerException.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import java.util.Map;

public abstract class RequestFactory implements Factory {
  public static Request createRequest(
      RequestBuilder requestBuilder, Map headers, RequestOptions options) {
    return (Request) Preconditions.checkNotNull(requestBuilder.build(headers, options));
  }
}
