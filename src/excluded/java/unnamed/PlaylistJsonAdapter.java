package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class PlaylistJsonAdapter implements JsonAdapter2 {
    public static final PlaylistJsonAdapter INSTANCE = new PlaylistJsonAdapter();
    public static final List FIELD_NAMES = kotlin.collections.c.e("playlist");

    @Override
    public PlaylistQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Stays null when the playlist field is absent or null.
        PlaylistQuery.Playlist playlist = null;
        while (true) {
            // Only index 0 is read; any other index ends the loop. Data is always returned,
            // because no field is required.
            int index = reader.v1(FIELD_NAMES);
	    if( index == 0 ){
            	playlist = (PlaylistQuery.Playlist) JsonAdapters2.toNullableAdapter(JsonAdapters2.toObjectAdapter(PlaylistItemJsonAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
            } else break;
        }

        return new PlaylistQuery.Data(playlist);
    }

    /**
     * Writes the single field that fromJson reads, through the same nullable object adapter.
     */
    public void writePlaylist(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, PlaylistQuery.Data value) {
        writer.name("playlist");
        JsonAdapters2.toNullableAdapter(JsonAdapters2.toObjectAdapter(PlaylistItemJsonAdapter.INSTANCE, false, 1, null)).toJson(writer, customScalarAdapters, value.getPlaylist());
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value){
	writePlaylist(writer, customScalarAdapters, (PlaylistQuery.Data) value);
        }
    
}
