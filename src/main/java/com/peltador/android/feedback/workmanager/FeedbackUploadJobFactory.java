/*
 * Assisted factory that creates FeedbackUploadJob workers from a Context and WorkerParameters.
 */
package com.peltador.android.feedback.workmanager;

import androidx.hilt.work.WorkerAssistedFactory;

public interface FeedbackUploadJobFactory extends WorkerAssistedFactory<FeedbackUploadJob> {
}
