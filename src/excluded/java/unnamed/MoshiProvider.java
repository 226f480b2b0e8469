/*
 * Returns what MoshiFactory.INSTANCE.create builds for the debug flag, cast to
 * com.squareup.moshi.e; checkNotNull throws if the result is null.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
public abstract class MoshiProvider implements Factory {
  public static com.squareup.moshi.e createMoshi(boolean debug) {
    return (com.squareup.moshi.e) Preconditions.checkNotNull(MoshiFactory.INSTANCE.create(debug));
  }
}
