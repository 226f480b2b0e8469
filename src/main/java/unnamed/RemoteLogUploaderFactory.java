package unnamed;

import com.peltador.android.logging.remote.LogUploaderImpl;

/**
 * Dagger's factory form of the app graph's RemoteLogUploader binding.
 */
public final class RemoteLogUploaderFactory {
    private RemoteLogUploaderFactory() {
    }

    public static RemoteLogUploader provide(RemoteLoggingModule module, LogUploaderImpl logUploader) {
        return new RemoteLogUploader(module, logUploader);
    }
}
