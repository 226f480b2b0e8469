/*
 * Starts and stops work by posting Runnables to taskExecutor that act on the processor. Both calls
 * return once the task is handed over.
 */
package unnamed;

import androidx.work.WorkerParameters;

public final class WorkLauncher implements WorkLauncherContract {

    public final androidx.work.impl.a processor;

    public final ComponentConfig taskExecutor;

    public WorkLauncher(androidx.work.impl.a processor, ComponentConfig taskExecutor) {
        // Null arguments throw NullPointerException here, so both fields are set whenever an
        // instance exists.
        processor.getClass();
        taskExecutor.getClass();
        this.processor = processor;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public void startWork(final DelegateHolder2 workSpecId, final WorkerParameters.a runtimeExtras) {
        workSpecId.getClass();
        taskExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                startWorkOnExecutor(WorkLauncher.this, workSpecId, runtimeExtras);
            }
        });
    }

    @Override
    public void stopWork(DelegateHolder2 workSpecId, int reason) {
        workSpecId.getClass();
        // Passes the processor, the id, false and the reason to a StopWorkRunnable that
        // taskExecutor runs.
        taskExecutor.execute(new StopWorkRunnable(this.processor, workSpecId, false, reason));
    }

    /**
     * Static, so the anonymous Runnable can pass the outer instance explicitly.
     */
    public static void startWorkOnExecutor(WorkLauncher workLauncher, DelegateHolder2 workSpecId, WorkerParameters.a runtimeExtras) {
        workLauncher.processor.p(workSpecId, runtimeExtras);
    }
}
