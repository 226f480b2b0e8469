/*
 * Turns a Bundle into a map whose keys carry the prefix "view.arguments.", for example "id"
 * becomes "view.arguments.id". It keeps the bundle's key order.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public abstract class ViewArguments {
    public static final Map toArgumentsMap(Bundle bundle) {
        if (bundle == null) {
            return MapsKt.emptyMap();
        }
        try {
            Map map = new LinkedHashMap();
            for (String str : bundle.keySet()) {
                map.put("view.arguments." + str, bundle.get(str));
            }
            return map;
        } catch (BadParcelableException | LinkageError e) {
            return MapsKt.emptyMap();
        }
    }
}
