package unnamed;

import kotlin.jvm.internal.Intrinsics;

import type.adapter.UserInterestsInput_InputAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class UserInterestsInputWriter {
    public static final UserInterestsInputWriter INSTANCE = new UserInterestsInputWriter();

    public final void writeUserInterestsInput(JsonWriter jsonWriter, RemoveUserInterestsMutation removeUserInterestsMutation, CustomScalarAdapters customScalarAdapters, boolean b) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "jsonWriter");
        Intrinsics.checkNotNullParameter(removeUserInterestsMutation, "value");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        jsonWriter.name("input");
        new ObjectAdapter(UserInterestsInput_InputAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, removeUserInterestsMutation.getInput());
    }
}
