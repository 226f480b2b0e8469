/*
 * Abstract DeeplinkUriHandler holding a pattern; canHandle defers to UriPatterns.matches. A null
 * pattern or uri throws NullPointerException through getClass().
 */
package unnamed;

import android.net.Uri;

/** UriHandler that matches URIs against a fixed pattern. */
public abstract class UriMatcher implements DeeplinkUriHandler {

  public final String pattern;

  public UriMatcher(String pattern) {
    pattern.getClass();
    this.pattern = pattern;
  }

  @Override
  public boolean canHandle(Uri uri) {
    uri.getClass();
    return UriPatterns.matches(uri, pattern);
  }

  public final String getPattern() {
    return pattern;
  }
}
