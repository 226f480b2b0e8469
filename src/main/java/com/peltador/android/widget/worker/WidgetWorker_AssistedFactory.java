package com.peltador.android.widget.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import dagger.assisted.AssistedFactory;

/**
 * The assisted factory Hilt generates for WidgetWorker: HiltWorkerFactory finds it in the app
 * graph's worker map and builds the worker with the context and parameters WorkManager gives.
 */
@AssistedFactory
public interface WidgetWorker_AssistedFactory extends WorkerAssistedFactory<WidgetWorker> {
}
