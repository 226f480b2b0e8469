package unnamed;

import java.lang.reflect.Method;

/** Contains helper methods for obtaining reflection handles */
public final class ReflectiveAccessor {
  public static final ReflectiveAccessor INSTANCE = new ReflectiveAccessor();

  public static final class MethodPair {
    public final Method typeMethod;
    public final Method accessorMethod;

    public MethodPair(Method typeMethod, Method accessorMethod) {
      
      this.typeMethod = typeMethod;
      this.accessorMethod = accessorMethod;
    }

    public final Method getTypeMethod() {
      return this.typeMethod;
    }

    public final Method getAccessorMethod() {
      return this.accessorMethod;
    }
  }

  /**
   * This field is shared by all callers. It is filled by the first getMethodPair call and never
   * cleared, so handles looked up from the first object's class are reused for every later object.
   */
  public static MethodPair cachedMethods;

  /**
   * Creates the method handles from {@code instance}.
   *
   * @param instance The instance to obtain system method type and accessors from.
   * @return Pair of {@link Method } objects to obtain type and accessors.
   */
  public final MethodPair createMethodPair(Object instance) {
    MethodPair methods;
      // getMethod finds only public methods, including inherited ones.
      Class cls = instance.getClass();
      try {
        methods = new MethodPair(cls.getMethod("getType"), cls.getMethod("getAccessor"));
      } catch (NoSuchMethodException unused) {
        // If either method is missing, both handles are null, and the invoke methods then return
        // null instead of throwing.
        methods = new MethodPair(null, null);
      }
    
    return methods;
  }

  /**
   * Retrieves cached method type and accessors, creating them on first use.
   *
   * @param instance The instance to obtain system method type and accessors from.
   * @return Pair of {@link Method } objects to obtain type and accessors.
   */
  public final MethodPair getMethodPair(Object instance) {
    MethodPair methodPair = cachedMethods;
    if (methodPair != null) {
      return methodPair;
    }
    MethodPair createMethodPair = createMethodPair(instance);
    cachedMethods = createMethodPair;
    return createMethodPair;
  }

  /**
   * Invokes the type method.
   *
   * @param instance To check for method.
   * @return The returned {@link Class} or {@code null} if the method is missing.
   */
  public final Class invokeGetType(Object instance) {
    try {
      Method typeMethod =getMethodPair(instance).getTypeMethod();
      return typeMethod == null ? null : (Class) typeMethod.invoke(instance);
    } catch (ReflectiveOperationException e) {
      // Checked reflection failures escape unwrapped and undeclared.
      throw sneakyThrow(e);
    }
  }

  /**
   * Invokes the accessor method.
   *
   * @param instance To check for method.
   * @return The returned {@link Method} or {@code null} if the method is missing.
   */
  public final Method invokeGetAccessor(Object instance) {
    try {
      Method accessorMethod =getMethodPair(instance).getAccessorMethod();
      return accessorMethod == null ? null : (Method) accessorMethod.invoke(instance);
    } catch (ReflectiveOperationException e) {
      throw sneakyThrow(e);
    }
  }

  /** Rethrows {@code thrown} unchanged, even if it is a checked exception. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so any checked exception passes through without a throws
    // clause. The RuntimeException return type only lets callers write "throw".
    throw (T) thrown;
  }
}
