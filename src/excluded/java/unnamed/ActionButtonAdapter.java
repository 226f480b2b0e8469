package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class ActionButtonAdapter implements GraphQlAdapter {
    public static final ActionButtonAdapter INSTANCE = new ActionButtonAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.c.e("__typename");

    @Override
    public ActionButtonQuery.ActionButton fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String typename = null;
        // Only __typename is read here, and a repeated key keeps the last value.
        while (reader.v1(RESPONSE_NAMES) == 0) {
            typename = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        // The fragment is always read from the same reader after D(), whatever the typename.
        reader.D();
        ActionButtonFragment fragment = ActionButtonFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // A missing __typename fails through missingField, so the return null after it is never
        // reached.
        if (typename != null) {
            return new ActionButtonQuery.ActionButton(typename, fragment);
        }
        JsonErrors.missingField(reader, "__typename");
        NothingErrors.unreachable();
        return null;
    }

    public void writeActionButton(ResponseJsonWriter writer, CustomScalarAdapters customScalarAdapters, ActionButtonQuery.ActionButton value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypename());
        // Fragment fields are written without a name of their own, beside __typename.
        ActionButtonFragmentAdapter.INSTANCE.writeActionButtonFragment(writer, customScalarAdapters, value.getActionButtonFragment());
    }

    @Override
    public void toJson(ResponseJsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        writeActionButton(writer, customScalarAdapters, (ActionButtonQuery.ActionButton) value);
    }
}
