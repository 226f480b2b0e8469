/*
 * Recursively turns an arbitrary Java value into a JsonValue tree. Null, booleans and numbers
 * become primitives of the matching kind. Maps become objects with stringified keys, iterables and
 * object arrays become arrays, and anything else becomes a string primitive from toString. The
 * instanceof checks run in a fixed order, and the first match decides the shape.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

import com.peltador.android.eventtracker.devsettings.logviewer.ui.json.JsonKind;

import java.util.ArrayList;
import java.util.Map;

public abstract class JsonConverter {
    public static final JsonValue toJsonValue(Object value) {
        if (value == null) {
            return new JsonValue.Primitive("null", JsonKind.NULL);
        }
        // An existing JsonValue is returned as-is, so values that are already converted are not
        // wrapped again.
        if (value instanceof JsonValue) {
            return (JsonValue)value;
        }
        if (value instanceof Map) {
            Iterable entries = ((Map)value).entrySet();
            ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                Object key = entry.getKey();
                Object v = entry.getValue();
                // String.valueOf turns a null key into "null"; pairs keep the map's iteration
                // order.
                destination.add(TuplesKt.to(String.valueOf(key), toJsonValue(v)));
            }
            return new JsonValue.Obj(destination);
        }
        if (value instanceof Iterable) {
            Iterable items = (Iterable)value;
            // collectionSizeOrDefault gives the size for a Collection and 10 for other iterables,
            // and is used only as the initial capacity.
            ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (Object item : items) {
                destination.add(toJsonValue(item));
            }
            return new JsonValue.Arr(destination);
        }
        // Only reference arrays match here. A primitive array such as int[] is not an Object[], so
        // it falls through to the string fallback at the end.
        if (value instanceof Object[]) {
            Object[] items = (Object[])value;
            ArrayList destination = new ArrayList(items.length);
            for (Object item : items) {
                destination.add(toJsonValue(item));
            }
            return new JsonValue.Arr(destination);
        }
        if (value instanceof Boolean) {
            return new JsonValue.Primitive(String.valueOf(((Boolean)value).booleanValue()), JsonKind.BOOLEAN);
        }
        if (value instanceof Number) {
            // The Number's own toString is kept as the text, so 1.5 becomes "1.5" with kind
            // NUMBER.
            return new JsonValue.Primitive(((Number)value).toString(), JsonKind.NUMBER);
        }
        // Anything not matched above, including primitive arrays, becomes a STRING primitive
        // holding its toString.
        return new JsonValue.Primitive(value.toString(), JsonKind.STRING);
    }
}
