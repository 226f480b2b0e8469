/*
 * Builds a file-scheme ResourceUri whose path is the input's toString form, with authority, query
 * and fragment left null.
 */
package unnamed;

/**
 * Maps a path to a file uri.
 */
public final class FileUriMapper implements DataMapper {

    @Override
    public Object map(Object data, AppContextHolder glideOptions) {
        // Input that is not an okio.f throws ClassCastException here; glideOptions is passed along
        // but mapFile does not use it.
        return mapFile((okio.f) data, glideOptions);
    }

    public ResourceUri mapFile(okio.f file, AppContextHolder glideOptions) {
        String authority = null;
        String path = file.toString();
        String query = null;
        String fragment = null;
        return ResourceUris.create("file", authority, path, query, fragment, null, 58, null);
    }
}
