/*
 * Writes the variables of an InterestsQuery as JSON fields through Apollo adapters. Each of limit,
 * page, interestIds and interestType is written only when it is Optional.Present, so an absent
 * variable leaves no key at all. Names go straight into the current object, which the caller opens
 * and closes.
 */
package unnamed;

import type.adapter.InterestType_ResponseAdapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.PresentAdapter;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class QueryFieldWriter {
    public static final QueryFieldWriter INSTANCE;
    
    static {
        INSTANCE = new QueryFieldWriter();
    }
    
    public final void writeFields(final JsonWriter writer, final InterestsQuery value, final CustomScalarAdapters customScalarAdapters, final boolean withDefaults) throws IOException {
        // Example: limit Present(20) with page absent writes "limit": 20 and no page key, while
        // Present(null) writes null.
        if (value.getLimit() instanceof Optional.Present) {
            writer.name("limit");
            new PresentAdapter(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, (Optional.Present)value.getLimit());
        }
        if (value.getPage() instanceof Optional.Present) {
            writer.name("page");
            new PresentAdapter(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, (Optional.Present)value.getPage());
        }
        if (value.getInterestIds() instanceof Optional.Present) {
            writer.name("interestIds");
            // A present list may itself be null, but each element goes through IntAdapter, which
            // takes only non-null ints.
            new PresentAdapter(new NullableAdapter(new ListAdapter(Adapters.IntAdapter))).toJson(writer, customScalarAdapters, (Optional.Present)value.getInterestIds());
        }
        if (value.getInterestType() instanceof Optional.Present) {
            writer.name("interestType");
            new PresentAdapter(new NullableAdapter(InterestType_ResponseAdapter.INSTANCE)).toJson(writer, customScalarAdapters, (Optional.Present)value.getInterestType());
        }
    }
}
