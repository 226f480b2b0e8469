/*
 * Sets up, once while the class initializes, the StateHolder used as the composition local for the
 * saved-state registry owner. It looks up Compose UI's getter by reflection and keeps its result
 * when that result is a StateHolder. Otherwise it creates a new local whose default factory
 * throws, so reading it without a provided value fails. getLocalSavedStateRegistryOwner returns
 * the cached holder.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Deprecated;

// Provides the composition local for the SavedStateRegistryOwner.
public abstract class SavedStateRegistryOwnerLocal {
    public static final StateHolder LOCAL_SAVED_STATE_REGISTRY_OWNER = findLocalSavedStateRegistryOwner();

    // Reuses Compose UI's own local when it is found by reflection, else creates one that throws when read.
    private static StateHolder findLocalSavedStateRegistryOwner() {
        StateHolder candidate = null;
        Object result;
        Result.a companion;
        // Loading the class, finding the method or invoking it may throw. Such a throw is caught
        // into a failed Result, so class initialization still completes.
        try {
            companion = Result.a;
            ClassLoader $this$loadClass$iv$iv = OwnerCompositionLocal.class.getClassLoader();
            Class<?> clazz = $this$loadClass$iv$iv.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt");
            Method method = clazz.getMethod("getLocalSavedStateRegistryOwner");
            int n = 0;
            // The found getter is invoked only when it carries no Deprecated; otherwise
            // candidate stays null.
            for (Annotation annotation : method.getAnnotations()) {
                if (!(annotation instanceof Deprecated)) continue;
                n = 1;
                break;
            }
            if (n == 0) {
                // The getter is static, so there is no receiver. A result that is not a
                // StateHolder leaves candidate null.
                Object object = method.invoke(null, null);
                candidate = object instanceof StateHolder ? (StateHolder)object : null;
            }
            result = candidate;
            result = Result.b(result);
        } catch (Throwable e) {
            Result.a companion2 = Result.a;
            result = Result.b(ResultKt.createFailure(e));
        }
        // A null value, or a result for which Result.g is true, leads to creating a new local
        // backed by defaultSavedStateRegistryOwner.
        return (StateHolder) (Result.g(result) ? null : result) != null ? (StateHolder) (Result.g(result) ? null : result) : ComposeStateUtils.createLocal(SavedStateRegistryOwnerLocal::defaultSavedStateRegistryOwner);
    }

    public static OwnerCompositionLocal defaultSavedStateRegistryOwner() {
        // Runs only when the fallback local is read without a provided value.
        throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
    }

    public static final StateHolder getLocalSavedStateRegistryOwner() {
        return LOCAL_SAVED_STATE_REGISTRY_OWNER;
    }
}
