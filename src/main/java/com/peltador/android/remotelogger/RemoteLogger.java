/*
 * Declares logging of a message with a Priority and a Throwable, plus access to the list of log
 * files.
 */
package com.peltador.android.remotelogger;

import com.peltador.android.remotelogger.models.Priority;

import java.io.File;
import java.util.List;

public interface RemoteLogger {
    void log(Priority priority, String message, Throwable throwable);

    List<File> getLogFiles();
}
