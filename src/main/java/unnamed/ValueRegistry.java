/*
 * Declares a registry that maps string keys to value suppliers; register returns a Registration
 * handle that offers unregister.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface ValueRegistry {
    boolean contains(Object obj);

    Map<String, Function0<Object>> getEntries();

    Object getValue(String str);

    Registration register(String str, Function0<? extends Object> function0);

    public interface Registration {
        void unregister();
    }
}
