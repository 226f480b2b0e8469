/*
 * Apollo JSON adapter for PlaylistQuery.Data, whose single field playlist is read and written
 * through a nullable object adapter built on PlaylistItemJsonAdapter.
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

public final class PlaylistJsonAdapter implements Adapter {
    public static final PlaylistJsonAdapter INSTANCE = new PlaylistJsonAdapter();
    public static final List FIELD_NAMES = kotlin.collections.c.e("playlist");

    @Override
    public PlaylistQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        PlaylistQuery.Playlist playlist = null;
        while (true) {
            // selectName matches the next name against FIELD_NAMES; index 0 reads the playlist and
            // any other result ends the loop, so an absent field leaves playlist null and a
            // repeated one keeps the last value.
            int index = reader.selectName(FIELD_NAMES);
	    if( index == 0 ){
            	playlist = (PlaylistQuery.Playlist) new NullableAdapter(new ObjectAdapter(PlaylistItemJsonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else break;
        }

        return new PlaylistQuery.Data(playlist);
    }

    public void writePlaylist(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PlaylistQuery.Data value) throws IOException {
        // The name is written first, then the value; a null playlist is written as JSON null by
        // the nullable adapter.
        writer.name("playlist");
        new NullableAdapter(new ObjectAdapter(PlaylistItemJsonAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getPlaylist());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException{
	// The cast throws ClassCastException for anything that is not a PlaylistQuery.Data.
	writePlaylist(writer, customScalarAdapters, (PlaylistQuery.Data) value);
        }
    
}
