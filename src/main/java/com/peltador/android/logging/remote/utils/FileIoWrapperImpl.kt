/*
 * Manages log files kept in a "nyt" folder under the app's files directory: it resolves paths,
 * opens UTF-8 append writers and packs a list of files into one compressed zip. getFile and
 * openAppendWriter resolve names through getLogDirectory, which creates the folder when missing,
 * so callers never create it first. Zipping runs on the IO dispatcher.
 */
package com.peltador.android.logging.remote.utils

import android.content.Context
import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.zip.Deflater
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.FileIoWrapper

class FileIoWrapperImpl(
    val context: Context
) : FileIoWrapper {

    override fun getFile(fileName: String): File {
        return File(getLogDirectory(), fileName)
    }

    override suspend fun zipLogs(file: File, logFiles: List<File>) = withContext(Dispatchers.IO) {
        // The use block closes the stream, which writes the zip's central directory, even when
        // reading or writing an entry throws.
        ZipOutputStream(FileOutputStream(file)).use { zipOutputStream ->
            zipOutputStream.setMethod(ZipOutputStream.DEFLATED)
            zipOutputStream.setLevel(Deflater.BEST_COMPRESSION)
            logFiles.forEach {
                // Entries take the bare file name, so two inputs with the same name give a
                // duplicate entry, which ZipOutputStream rejects with a ZipException.
                val zipEntry = ZipEntry(it.name)
                zipOutputStream.putNextEntry(zipEntry)
                // Each log file is read whole into memory before it is written.
                zipOutputStream.write(it.readBytes())
                zipOutputStream.closeEntry()
            }
        }
    }

    @Throws(FileNotFoundException::class)
    override fun openAppendWriter(fileName: String): BufferedWriter {
        // Passing true opens the file in append mode, so existing lines are kept; a missing file
        // is created.
        return FileOutputStream(File(getLogDirectory(), fileName), true).bufferedWriter(Charsets.UTF_8)
    }

    // Log files live in the "nyt" folder of the app's files directory, created on demand.
    fun getLogDirectory(): File {
        return File(context.filesDir.absolutePath, "nyt").apply { mkdirs() }
    }
}
