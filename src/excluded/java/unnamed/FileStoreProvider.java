/*
 * Opens a file store on demand. Each get pulls a file, a store and an error log from the three
 * injected providers, then asks the store to open that file. Nothing is cached, so every call runs
 * all three providers and opens the file again.
 */
package unnamed;

import java.io.File;

public final class FileStoreProvider implements ValueProvider {
    public final SessionStore2 fileProvider;
    public final SessionStore2 storeProvider;
    public final SessionStore2 keysetProvider;

    public FileStoreProvider(SessionStore2 fileProvider, SessionStore2 storeProvider, SessionStore2 keysetProvider) {
        this.fileProvider = fileProvider;
        this.storeProvider = storeProvider;
        this.keysetProvider = keysetProvider;
    }

    public static FileStoreProvider create(SessionStore2 fileProvider, SessionStore2 storeProvider, SessionStore2 keysetProvider) {
        return new FileStoreProvider(fileProvider, storeProvider, keysetProvider);
    }

    @Override
    public final Object get() {
        File file = (File) this.fileProvider.get();
        FileStore store = (FileStore) this.storeProvider.get();
        // The second argument to open is an empty byte array. The error log is wrapped in an
        // adapter before the store receives it.
        return store.open(file, new byte[0], new ErrorLogAdapter((ErrorLog) this.keysetProvider.get()));
    }
}
