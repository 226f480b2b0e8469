package unnamed

import com.peltador.android.logging.remote.LogUploaderImpl

/**
 * A binding of the app graph. No code in the tree reads a member of it, and none shows what more it holds.
 */
class RemoteLogUploader(private val module: RemoteLoggingModule, private val logUploader: LogUploaderImpl)
