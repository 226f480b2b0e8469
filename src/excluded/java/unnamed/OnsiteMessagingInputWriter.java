package unnamed;

import kotlin.jvm.internal.Intrinsics;

import type.adapter.OnsiteMessagingInput_InputAdapter;

public final class OnsiteMessagingInputWriter {
    public static final OnsiteMessagingInputWriter INSTANCE = new OnsiteMessagingInputWriter();

    public final void writeOnsiteMessagingInput(JsonWriter3 jsonWriter, OnsiteMessagingQuery onsiteMessagingQuery, CustomScalarAdapters customScalarAdapters, boolean b) {
        Intrinsics.checkNotNullParameter(jsonWriter, "jsonWriter");
        Intrinsics.checkNotNullParameter(onsiteMessagingQuery, "value");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        jsonWriter.name("data");
        JsonAdapters2.objectAdapter(OnsiteMessagingInput_InputAdapter.INSTANCE, false, 1, null).toJson(jsonWriter, customScalarAdapters, onsiteMessagingQuery.getData());
    }
}
