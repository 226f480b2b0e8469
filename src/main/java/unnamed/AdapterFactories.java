package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

/**
 * Apollo's adapter combinators under the names this package's generated adapters call them by:
 * the string adapter, the nullable wrapper and the object wrapper (buffered when the object is read
 * again by a fragment's adapter).
 */
public final class AdapterFactories {
    public static final Adapter<String> STRING_ADAPTER = Adapters.StringAdapter;

    private AdapterFactories() {
    }

    public static <T> NullableAdapter<T> toNullableAdapter(Adapter<T> adapter) {
        return new NullableAdapter<>(adapter);
    }

    public static <T> ObjectAdapter<T> withNullability(Adapter<T> adapter, boolean buffered) {
        return new ObjectAdapter<>(adapter, buffered);
    }
}
