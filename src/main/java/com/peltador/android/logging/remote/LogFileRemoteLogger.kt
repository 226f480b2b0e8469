package com.peltador.android.logging.remote

import com.peltador.android.logging.remote.utils.FileIoWrapperImpl
import com.peltador.android.remotelogger.RemoteLogger
import com.peltador.android.remotelogger.models.Priority
import java.io.File

/** The app's remote log: each entry is a line appended to [LOG_FILE] in the log directory, whose log files an upload zips. */
class LogFileRemoteLogger(private val files: FileIoWrapperImpl) : RemoteLogger {

    @Synchronized
    override fun log(priority: Priority, message: String, throwable: Throwable?) {
        files.openAppendWriter(LOG_FILE).use { writer ->
            writer.appendLine("${System.currentTimeMillis()} $priority $message" + (throwable?.let { " $it" } ?: ""))
        }
    }

    override fun getLogFiles(): List<File> =
        files.getLogDirectory().listFiles { file -> file.name.endsWith(".log") }?.toList() ?: emptyList()

    companion object {
        const val LOG_FILE = "app.log"
    }
}
