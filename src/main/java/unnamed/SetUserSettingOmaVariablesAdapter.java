/*
 * Serializes the variables of SetUserSettingOmaMutation. A single static method writes the name
 * input and then the mutation's input object, through UserSettingOmaInput_InputAdapter wrapped in
 * an ObjectAdapter, into a JSON object the caller has already opened.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import type.adapter.UserSettingOmaInput_InputAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

/**
 * Writes SetUserSettingOmaMutation's one variable, input, through UserSettingOmaInput_InputAdapter.
 */
public final class SetUserSettingOmaVariablesAdapter {
    public static final SetUserSettingOmaVariablesAdapter INSTANCE = new SetUserSettingOmaVariablesAdapter();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private SetUserSettingOmaVariablesAdapter() {
    }

    public static void serializeVariables(JsonWriter jsonWriter, SetUserSettingOmaMutation setUserSettingOmaMutation, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
        // Each check throws a NullPointerException naming the parameter before anything is
        // written, so a null argument leaves the writer untouched.
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(setUserSettingOmaMutation, "value");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        jsonWriter.name("input");
        // ObjectAdapter adds the braces around the fields the input adapter writes; false leaves
        // it unbuffered.
        new ObjectAdapter(UserSettingOmaInput_InputAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, setUserSettingOmaMutation.getInput());
    }
}
