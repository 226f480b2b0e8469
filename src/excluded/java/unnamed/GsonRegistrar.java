/*
 * Registers Gson type adapters from a list of map entries, using each key as the Type and each
 * value as its adapter; registerAll takes the list from TypeAdapterEntries.
 */
package unnamed;

import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.AbstractMap;
import java.util.List;

public abstract class GsonRegistrar {
    public static void registerAll(GsonBuilder gsonBuilder) {
        registerTypeAdapters(TypeAdapterEntries.getEntries(), gsonBuilder);
    }

    public static void registerTypeAdapters(List entries, GsonBuilder builder) {
        for (AbstractMap.SimpleEntry simpleEntry : (List<AbstractMap.SimpleEntry>) entries) {
            builder.registerTypeAdapter((Type) simpleEntry.getKey(), simpleEntry.getValue());
        }
    }
}
