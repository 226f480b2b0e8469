package unnamed;

import kotlin.jvm.internal.Intrinsics;

import type.adapter.UserInterestsInput_InputAdapter;

public final class UserInterestsInputWriter {
    public static final UserInterestsInputWriter INSTANCE = new UserInterestsInputWriter();

    public final void writeUserInterestsInput(JsonWriter3 jsonWriter, RemoveUserInterestsMutation removeUserInterestsMutation, CustomScalarAdapters customScalarAdapters, boolean b) {
        Intrinsics.checkNotNullParameter(jsonWriter, "jsonWriter");
        Intrinsics.checkNotNullParameter(removeUserInterestsMutation, "value");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        jsonWriter.name("input");
        JsonAdapters2.objectAdapter(UserInterestsInput_InputAdapter.INSTANCE, false, 1, null).toJson(jsonWriter, customScalarAdapters, removeUserInterestsMutation.getInput());
    }
}
