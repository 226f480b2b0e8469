/*
 * Serializes an onsite messaging query's variables as a single data field whose value is the
 * query's data object, encoded by the generated input adapter. The boolean argument is not read.
 * Only a name and its value are written, so a JSON object must already be open on the writer when
 * this is called.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import type.adapter.OnsiteMessagingInput_InputAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class OnsiteMessagingInputWriter {
    public static final OnsiteMessagingInputWriter INSTANCE = new OnsiteMessagingInputWriter();

    public final void writeOnsiteMessagingInput(JsonWriter jsonWriter, OnsiteMessagingQuery onsiteMessagingQuery, CustomScalarAdapters customScalarAdapters, boolean b) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "jsonWriter");
        Intrinsics.checkNotNullParameter(onsiteMessagingQuery, "value");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        jsonWriter.name("data");
        new ObjectAdapter(OnsiteMessagingInput_InputAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, onsiteMessagingQuery.getData());
    }
}
