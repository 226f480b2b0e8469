package unnamed

import com.peltador.android.logging.remote.LogUploaderImpl

/**
 * A binding of the app graph. No code reads a member of it.
 */
class RemoteLogUploader(private val module: RemoteLoggingModule, private val logUploader: LogUploaderImpl)
