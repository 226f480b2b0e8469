/*
 * Narrows ChildWorkerFactory to LogRetryUploadWorker and adds no methods of its own.
 */
package com.peltador.android.remotelogger.worker;

import unnamed.ChildWorkerFactory;

public interface LogRetryUploadWorkerFactory extends ChildWorkerFactory<LogRetryUploadWorker> {
}
