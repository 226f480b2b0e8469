/*
 * Stand-in for the Gson parser helper of the app maker's own "Store 3" data-loading library (its
 * middleware), which no registry serves. Written from this project's caller only
 * (media.data.VideoPlaylistStore): a store parser that reads the fetched JSON body with Gson.
 */
package unnamed;

import com.google.gson.Gson;
import com.peltador.android.external.store3.base.Parser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okio.BufferedSource;

public final class GsonParsers {
    private GsonParsers() {
    }

    /**
     * A parser that reads the whole source as UTF-8 JSON into an instance of type, and closes the
     * source. A body that Gson reads as JSON null fails the parse rather than giving null.
     */
    public static <T> Parser<BufferedSource, T> forType(Gson gson, Type type) {
        return source -> {
            try (Reader reader = new InputStreamReader(source.inputStream(), StandardCharsets.UTF_8)) {
                T parsed = gson.fromJson(reader, type);
                if (parsed == null) {
                    throw new IllegalStateException("empty JSON body for " + type);
                }
                return parsed;
            }
        };
    }
}
