package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.NullableAdapter;

/**
 * The names under which the generated Java adapters reach Apollo's built-in adapters: the plain
 * String and Int adapters, and the wrapper that lets a value be null.
 */
public final class BuiltInAdapters {
    public static final Adapter<String> STRING_ADAPTER = Adapters.StringAdapter;
    public static final Adapter<Integer> INT_ADAPTER = Adapters.IntAdapter;

    private BuiltInAdapters() {
    }

    public static <T> NullableAdapter<T> toNullableAdapter(Adapter<T> adapter) {
        return new NullableAdapter<>(adapter);
    }
}
