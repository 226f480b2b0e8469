/*
 * Declares one operation that schedules an upload for a given LogEntry.
 */
package com.peltador.android.remotelogger.worker;

import com.peltador.android.remotelogger.models.LogEntry;

public interface LogUploadScheduler {
    void scheduleUpload(LogEntry fileName);
}
