package com.peltador.android.util;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The QA file log: {@link #log(String, String)} writes to logcat and appends a timestamped line to
 * a log file in the app's temporary directory (on Android, java.io.tmpdir is the app's cache
 * directory), which the beta settings can then offer to delete.
 */
public class HttpHelper {

    static final String LOG_FILE_NAME = "file_log.txt";
    static final String LOCALYTICS_LOG_FILE_NAME = "localytics_file_log.txt";

    private final File logDirectory;

    public HttpHelper() {
        this(new File(System.getProperty("java.io.tmpdir", ".")));
    }

    HttpHelper(File logDirectory) {
        this.logDirectory = logDirectory;
    }

    public boolean hasLogFile() {
        return new File(logDirectory, LOG_FILE_NAME).isFile();
    }

    public boolean hasLocalyticsLogFile() {
        return new File(logDirectory, LOCALYTICS_LOG_FILE_NAME).isFile();
    }

    /**
     * A failed write is reported to logcat and otherwise ignored, so logging never breaks the
     * caller.
     */
    public synchronized void log(String tag, String message) {
        Log.d(tag, message);
        append(LOG_FILE_NAME, tag + ": " + message, tag, "could not write the file log");
    }

    /** Appends a report, its key and attributes, to the Localytics QA log file. */
    public synchronized void send(String key, AnalyticsEvent event) {
        append(LOCALYTICS_LOG_FILE_NAME, key + ": " + event, "HttpHelper", "could not write the Localytics log");
    }

    private void append(String fileName, String line, String tag, String failure) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try (Writer writer = new FileWriter(new File(logDirectory, fileName), true)) {
            writer.write(time + " " + line + "\n");
        } catch (IOException e) {
            Log.w(tag, failure, e);
        }
    }
}
