package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class GenericPersonalizedSurfaceAdapter implements JsonAdapter2 {
    public static final GenericPersonalizedSurfaceAdapter instance = new GenericPersonalizedSurfaceAdapter();
    /**
     * Index 0 of this list is the only field handled in fromJson.
     */
    public static final List names = kotlin.collections.c.e("genericPersonalizedSurface");

    @Override
    public SurfaceModels.GenericPersonalizedSurface fromJson(final JsonReader jsonReader, final sb5 customScalarAdapters) {
        SurfaceModels.PersonalizedSurface surface = null;
        while (true) {
            // Index 0 reads the surface; any other result ends the object, leaving surface null if
            // it was absent.
            switch (jsonReader.v1(GenericPersonalizedSurfaceAdapter.names)) {
                default: {
                    return new SurfaceModels.GenericPersonalizedSurface(surface);
                }
                case 0: {
                    // A JSON null here gives a null surface.
                    surface = (SurfaceModels.PersonalizedSurface)JsonAdapters2.nullableOf(JsonAdapters2.withNullability(MetadataEdgesJsonAdapter.instance, false, 1, null)).fromJson(jsonReader, customScalarAdapters);
                    continue;
                }
            }
        }
    }

    public void writeSurface(final JsonWriter3 jsonWriter, final sb5 customScalarAdapters, final SurfaceModels.GenericPersonalizedSurface genericPersonalizedSurface) {
        jsonWriter.name("genericPersonalizedSurface");
        // The field name is always written; a null surface is written as JSON null.
        JsonAdapters2.nullableOf(JsonAdapters2.withNullability(MetadataEdgesJsonAdapter.instance, false, 1, null)).toJson(jsonWriter, customScalarAdapters, genericPersonalizedSurface.getSurface());
    }

    @Override
    public void toJson(final JsonWriter3 jsonWriter, final sb5 customScalarAdapters, final Object value) {
        writeSurface(jsonWriter, customScalarAdapters, (SurfaceModels.GenericPersonalizedSurface) value);
    }
}
