package unnamed

import java.io.BufferedWriter
import java.io.File

/**
 * File access of the remote log uploader: log files by name in the log directory, zipping a set of
 * them into one file, and an appending writer for one log file.
 */
interface FileIoWrapper {
    fun getFile(fileName: String): File

    suspend fun zipLogs(file: File, logFiles: List<File>)

    fun openAppendWriter(fileName: String): BufferedWriter
}
