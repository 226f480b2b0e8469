/*
 * Builds an Android ImageDecoder.Source for a FileStore2, or returns null when it cannot. A store
 * on the okio system file system is opened as a plain file when stagingSinkFile gives one.
 * Otherwise the store's metadata picks the route: an asset path, a seeked file descriptor, a
 * resource from this app's own package, or a byte buffer.
 */
package unnamed

import android.graphics.ImageDecoder
import android.os.Build
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants

public object ImageSourceFactory {

    internal fun createImageSource(
        source: FileStore2,
        options: AppContextHolder,
        checkDirectBuffer: Boolean,
    ): ImageDecoder.Source? {
        // This is an identity check, so only the system file system is taken as backed by a real
        // java.io file that the decoder can open.
        if (source.fileSystem === okio.FileSystem.SYSTEM) {
            val file = source.stagingSinkFile()
            if (file != null) return ImageDecoder.createSource(file.toFile())
        }

        val metadata = source.metadata
        return when {
            metadata is AssetMetadata -> ImageDecoder.createSource(options.context.assets, metadata.path)
            metadata is FileDescriptorMetadata -> {
                try {
                    val descriptor = metadata.descriptor
                    // Move the descriptor to its start offset before the decoder reads it
                    Os.lseek(descriptor.fileDescriptor, descriptor.startOffset, OsConstants.SEEK_SET)
                    // The lambda returns the same descriptor that was just seeked, so decoding
                    // starts at its start offset rather than at the file's beginning.
                    ImageDecoder.createSource { descriptor }
                } catch (e: ErrnoException) {
                    null
                }
            }
            // Resources are looked up only through this context, so a resource from any other
            // package gives null.
            metadata is ResourceMetadata -> if (metadata.packageName == options.context.packageName) {
                ImageDecoder.createSource(options.context.resources, metadata.resourceId)
            } else {
                null
            }
            // Below API R with checkDirectBuffer set, only a direct buffer is accepted. For
            // example, a heap buffer on API 29 gives null unless checkDirectBuffer is false.
            metadata is ByteBufferMetadata -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || !checkDirectBuffer || metadata.buffer.isDirect) {
                ImageDecoder.createSource(metadata.buffer)
            } else {
                null
            }
            else -> null
        }
    }
}
