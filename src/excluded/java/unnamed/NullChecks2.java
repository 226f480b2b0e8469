package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null checks for injected dependencies and provided values. */
public abstract class NullChecks2 {

  /** Ensures the given object is not null. */
  public static <T> T requireNotNull(T t) {
    t.getClass();
    return t;
  }

  /** Throws an {@link IllegalStateException} if the given dependency was not injected. */
  public static void requireSet(Object dependency, Class<?> dependencyType) {
    if (dependency == null) {
      throw new IllegalStateException(dependencyType.getCanonicalName() + " must be set");
    }
  }

  public static <T> T requireOrThrow(T t, String message) {
    if (t != null) {
      return t;
    } else {
      Intrinsics.throwJavaNpe(message);
      return null;
    }
  }

  public static <T> T checkComponentReturn(T t) {
    if (t != null) {
      return t;
    } else {
      Intrinsics.throwJavaNpe("Cannot return null from a non-@Nullable component method");
      return null;
    }
  }

  public static <T> T checkProvidesReturn(T t) {
    if (t != null) {
      return t;
    } else {
      Intrinsics.throwJavaNpe("Cannot return null from a non-@Nullable @Provides method");
      return null;
    }
  }
}
