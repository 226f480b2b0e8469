/*
 * Declares saving, sending and discarding of a LogEntry as Kotlin suspend calls: each method takes
 * a Continuation and returns either its result or the suspension marker.
 */
package com.peltador.android.remotelogger;

import com.peltador.android.remotelogger.models.LogEntry;
import com.peltador.android.remotelogger.models.LogResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LogRepository {
    Object saveLog(LogEntry activeLog, Continuation<? super LogResult> continuation);

    Object discardLog(LogEntry log, Continuation<? super Unit> continuation);

    Object sendLog(LogEntry activeLog, Continuation<? super LogResult> continuation);
}
