package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.KotlinNothingValueException;

public final class TypenamedValueAdapter implements sj {
    public static final TypenamedValueAdapter INSTANCE = new TypenamedValueAdapter();
    public static final List TYPENAME_KEYS = kotlin.collections.c.e("__typename");

    @Override
    public InteractiveAsset.TypenamedValue fromJson(JsonReader reader, sb5 customScalarAdapters) {
        String typename = null;
        // Only the __typename key is consumed here, and a repeated key overwrites the earlier
        // value.
        while (reader.selectName(TYPENAME_KEYS) == 0) {
            typename = (String) uj.a_4.fromJson(reader, customScalarAdapters);
        }
        // Read the fragment fields from the start of the object again
        reader.D();
        // Section fields are read from the same object, beside __typename, not from a nested
        // object.
        AssetSection assetSection = AssetSectionAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        if (typename != null) {
            return new InteractiveAsset.TypenamedValue(typename, assetSection);
        }
        // A missing __typename is an error. The throw below is reached only if this call returns.
        zl0.a(reader, "__typename");
        throw new KotlinNothingValueException();
    }

    @Override
    public void toJson(n9b writer, sb5 customScalarAdapters, Object value) {
        write(writer, customScalarAdapters, (InteractiveAsset.TypenamedValue) value);
    }

    public void write(n9b writer, sb5 customScalarAdapters, InteractiveAsset.TypenamedValue value) {
        writer.name("__typename");
        uj.a_4.toJson(writer, customScalarAdapters, value.getTypename());
        // Section fields are written flat into the same object after __typename, mirroring the
        // read.
        AssetSectionAdapter.INSTANCE.write(writer, customScalarAdapters, value.getAssetSection());
    }
}
