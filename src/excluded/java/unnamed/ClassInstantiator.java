/*
 * Creates a ViewModel by reflection through the class's public no-argument constructor. A missing
 * or non-public constructor, a failed instantiation or denied access is passed with the class to a
 * failure helper, and null is then returned. An InvocationTargetException from the constructor is
 * rethrown unchanged without being declared.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import androidx.lifecycle.ViewModel;

public final class ClassInstantiator {
    public static final ClassInstantiator INSTANCE = new ClassInstantiator();

    public final ViewModel instantiate(Class cls) {
        Class cls2 = (Class<?>) cls;
        // A null class throws NullPointerException here, before any reflection.
        cls2.getClass();
        try {
            Constructor<?> declaredConstructor = cls2.getDeclaredConstructor(new Class[0]);
            // A private or protected no-argument constructor is not used, even though
            // getDeclaredConstructor finds it.
            if (Modifier.isPublic(declaredConstructor.getModifiers())) {
                try {
                    Object newInstance = declaredConstructor.newInstance(new Object[0]);
                    newInstance.getClass();
                    return (ViewModel) newInstance;
                } catch (InstantiationException e) {
                    ExceptionHelper.fail("Cannot create an instance of ", cls2, e);
                    return null;
                } catch (IllegalAccessException e2) {
                    ExceptionHelper.fail("Cannot create an instance of ", cls2, e2);
                    return null;
                } catch (InvocationTargetException e4) {
                    throw sneakyThrow(e4);
                }
            }
            ErrorHelper.fail("Cannot create an instance of ", cls2);
            return null;
        } catch (NoSuchMethodException e3) {
            ExceptionHelper.fail("Cannot create an instance of ", cls2, e3);
            return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets callers write throw sneakyThrow(e), so the compiler sees the
        // branch end while the original exception propagates.
        throw (T) thrown;
    }
}
