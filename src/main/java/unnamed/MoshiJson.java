/*
 * Singleton holding a default Moshi instance and an adapter for List<Object> that indents nested
 * output by two spaces. toJson renders a list through that adapter as pretty-printed JSON text.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;
import com.squareup.moshi.Types;

public final class MoshiJson {
    public static final MoshiJson INSTANCE = new MoshiJson();

    public static final Moshi moshi;

    public final Moshi getMoshi() {
        return moshi;
    }

    
    public static final JsonAdapter listAdapter;
    public static final int indentSize;

    static {
        moshi = new Moshi.Builder().build();
        listAdapter = moshi.adapter(Types.newParameterizedType(List.class, Object.class)).indent("  ");
        indentSize = 8;
    }

    public final String toJson(List map) {
        return listAdapter.toJson(map);
    }
}
