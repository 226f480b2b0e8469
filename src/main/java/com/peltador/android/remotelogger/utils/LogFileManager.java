/*
 * Resolves log files by name, opens buffered writers to them, and merges segment files into an
 * older log file as a suspending call.
 */
package com.peltador.android.remotelogger.utils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LogFileManager {
    File getLogFile(String logFileName);

    BufferedWriter openLogWriter(String logFileName) throws FileNotFoundException;

    Object mergeLogFiles(File oldLogFile, List<? extends File> fileSegments, Continuation<? super Unit> continuation);
}
