package unnamed

import okio.BufferedSource
import okio.FileSystem
import okio.Path

/**
 * [StreamableBody] backed by a [BufferedSource]; writes the whole source to a
 * sink or to a file.
 */
@JvmInline
internal value class SourceResponseBody(private val source: BufferedSource) : StreamableBody {

    override suspend fun writeToSink(sink: BufferedSink) {
        source.readAll(sink)
    }

    override suspend fun writeToAndClose(fileSystem: FileSystem, path: Path) {
        // Passing false for mustCreate overwrites an existing file, and use closes the file sink
        // even if reading fails.
        fileSystem.sink(path, false).buffer().use { sink -> source.readAll(sink) }
    }

    override fun close() {
        source.close()
    }
}
