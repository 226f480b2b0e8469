/*
 * Keys a package for a user: the constructor rejects a null or empty name and wraps name, user ID
 * and flags in a RemoteUserSession. Equality and hash code both go to that delegate, so two keys
 * match exactly when their delegates do.
 */
package unnamed;

import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PackageKey {
  public PackageDelegate delegate;

  public PackageKey(String packageName, int userId, int flags) {
    if (packageName == null) {
      Intrinsics.throwJavaNpe("package shouldn't be null");
      // Not reached; the call above throws, and this only ends the path for the compiler.
      throw null;
    }
    if (TextUtils.isEmpty(packageName)) {
      ArgumentChecks.fail("packageName should be nonempty");
      throw null;
    }
    delegate = new RemoteUserSession(packageName, userId, flags);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof PackageKey)) {
      return false;
    }
    PackageKey that = (PackageKey) object;
    boolean z;
    z = delegate.equals(that.delegate);
    return z;
  }

  @Override
  public int hashCode() {
    int i;
    i = delegate.hashCode();
    return i;
  }
}
