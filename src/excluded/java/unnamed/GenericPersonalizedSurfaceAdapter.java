/*
 * Apollo JSON adapter for an object with one field, genericPersonalizedSurface, which holds a
 * nullable PersonalizedSurface. fromJson loops over the reader's names and parses that field with
 * MetadataEdgesJsonAdapter wrapped to accept null, then builds the model once selectName gives
 * anything but 0. toJson casts the value, and writeSurface writes the field name followed by the
 * same nullable adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class GenericPersonalizedSurfaceAdapter implements Adapter {
    public static final GenericPersonalizedSurfaceAdapter instance = new GenericPersonalizedSurfaceAdapter();
    public static final List names = kotlin.collections.CollectionsKt.listOf("genericPersonalizedSurface");

    @Override
    public SurfaceModels.GenericPersonalizedSurface fromJson(final JsonReader jsonReader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        SurfaceModels.PersonalizedSurface surface = null;
        // A result of 0 means the surface field. Any other result ends the loop and returns the
        // model, with surface still null if the field was never read.
        while (true) {
            switch (jsonReader.selectName(GenericPersonalizedSurfaceAdapter.names)) {
                default: {
                    return new SurfaceModels.GenericPersonalizedSurface(surface);
                }
                case 0: {
                    // A repeated field overwrites the earlier surface, because the loop simply
                    // continues.
                    surface = (SurfaceModels.PersonalizedSurface)new NullableAdapter(new ObjectAdapter(MetadataEdgesJsonAdapter.instance, false)).fromJson(jsonReader, customScalarAdapters);
                    continue;
                }
            }
        }
    }

    public void writeSurface(final JsonWriter jsonWriter, final CustomScalarAdapters customScalarAdapters, final SurfaceModels.GenericPersonalizedSurface genericPersonalizedSurface) throws IOException {
        jsonWriter.name("genericPersonalizedSurface");
        new NullableAdapter(new ObjectAdapter(MetadataEdgesJsonAdapter.instance, false)).toJson(jsonWriter, customScalarAdapters, genericPersonalizedSurface.getSurface());
    }

    @Override
    public void toJson(final JsonWriter jsonWriter, final CustomScalarAdapters customScalarAdapters, final Object value) throws IOException {
        // A value that is not a GenericPersonalizedSurface throws ClassCastException.
        writeSurface(jsonWriter, customScalarAdapters, (SurfaceModels.GenericPersonalizedSurface) value);
    }
}
