/*
 * Converts the user details query's subscription source to and from JSON. Reading fills a
 * SubscriptionSource from the sourceSystem and relation names. Writing emits the same two names in
 * that order. Both directions delegate the relation value to
 * SubscriptionGrantorRelationshipAdapter. The shared INSTANCE holds no per-call state.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.subauth.core.type.SubscriptionGrantorRelationship;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class GrantorRelationshipJsonAdapter implements Adapter {
    public static final GrantorRelationshipJsonAdapter INSTANCE = new GrantorRelationshipJsonAdapter();
    /**
     * The order matters: selectName returns an index into this list, 0 for sourceSystem and 1 for
     * relation.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"sourceSystem", "relation"});

    @Override
    public UserDetailsQuery.SubscriptionSource fromJson(JsonReader reader, CustomScalarAdapters sb) throws IOException {
        String string = null;
        SubscriptionGrantorRelationship subscriptionGrantorRelationship = null;
        // Fields may arrive in either order, and a repeated name overwrites the earlier value. Any
        // index other than 0 or 1 ends reading and triggers validation.
        while (true) {
            int i = reader.selectName(fieldNames);
            if (i == 0) {
                string = Adapters.StringAdapter.fromJson(reader, sb);
            } else if (i != 1) {
                // sourceSystem is checked first, so when both fields are missing, the report names
                // sourceSystem. Apollo's missingField throws, so Unreachable.raise and the null
                // return are not normally reached.
                if (string == null) {
                    Assertions.missingField(reader, "sourceSystem");
                    Unreachable.raise();
                    return null;
                }
                if (subscriptionGrantorRelationship != null) {
                    return new UserDetailsQuery.SubscriptionSource(string, subscriptionGrantorRelationship);
                }
                Assertions.missingField(reader, "relation");
                Unreachable.raise();
                return null;
            } else {
                subscriptionGrantorRelationship = SubscriptionGrantorRelationshipAdapter.INSTANCE.fromJson(reader, sb);
            }
        }
    }

    /**
     * Writes only the two name/value pairs and opens or closes no JSON object itself.
     */
    public void writeSource(JsonWriter writer, CustomScalarAdapters sb, UserDetailsQuery.SubscriptionSource value) throws IOException {
        writer.name("sourceSystem");
        Adapters.StringAdapter.toJson(writer, sb, value.getSourceSystem());
        writer.name("relation");
        SubscriptionGrantorRelationshipAdapter.INSTANCE.writeRelationship(writer, sb, value.getRelation());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters sb, Object value) throws IOException {
        writeSource(writer, sb, (UserDetailsQuery.SubscriptionSource) value);
    }
}
