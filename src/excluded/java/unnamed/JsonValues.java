/*
 * Writes a nested Java value tree to JsonWriter3 by recursing on the runtime type. null is written
 * as a JSON null, a Map as an object and a List as an array. Boolean, Integer, Long and Double
 * become scalars, StringHolder2 goes through writeNumber and String is written as a string. Any
 * other type, such as Float, Short, Set or an array, throws IllegalStateException naming its
 * Kotlin class. For example, {a=[1, true]} writes {"a":[1,true]}.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public abstract class JsonValues {
    public static final void writeValue(JsonWriter3 jsonWriter3, Object obj) {
        jsonWriter3.getClass();
        if (obj == null) {
            jsonWriter3.nullValue();
        } else if (obj instanceof Map) {
            jsonWriter3.beginObject();
            for (Map.Entry<?, ?> entry : (Set<Map.Entry<?, ?>>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                // Keys go through String.valueOf, so a null key is written as the name "null" and
                // a numeric key as its digits.
                jsonWriter3.name(String.valueOf(key));
                writeValue(jsonWriter3, value);
            }
            jsonWriter3.endObject();
            Unit unit = Unit.INSTANCE;
        } else if (obj instanceof List) {
            jsonWriter3.beginArray();
            for (Object obj2 : (Iterable) obj) {
                writeValue(jsonWriter3, obj2);
            }
            jsonWriter3.endArray();
            Unit unit2 = Unit.INSTANCE;
        } else if (obj instanceof Boolean) {
            jsonWriter3.value(((Boolean) obj).booleanValue());
        } else if (obj instanceof Integer) {
            // Integer uses writeInt, while Long and Double use the value overloads.
            jsonWriter3.writeInt(((Number) obj).intValue());
        } else if (obj instanceof Long) {
            jsonWriter3.value(((Number) obj).longValue());
        } else if (obj instanceof Double) {
            jsonWriter3.value(((Number) obj).doubleValue());
        } else if (obj instanceof StringHolder2) {
            jsonWriter3.writeNumber(
                    (StringHolder2) obj);
        } else if (!(obj instanceof String)) {
            throw new IllegalStateException(("Cannot write " + obj + " of class '" + Reflection.kotlinClass(obj.getClass()) + "' to Json").toString());
        } else {
            jsonWriter3.value((String) obj);
        }
    }
}
