package com.peltador.android.feedback.workmanager;

import unnamed.AssistedFactory;

/**
 * Declares no members of its own; all come from the AssistedFactory supertype.
 */
public interface FeedbackUploadJobFactory extends AssistedFactory<FeedbackUploadJob> {
}
