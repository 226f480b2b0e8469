/*
 * Worker thread that drains a shared task queue for a WorkScheduler. It first takes a permit from
 * the scheduler's semaphore, then runs queued tasks, setting its priority per task; when the queue
 * is empty it marks the scheduler idle, waits on its own lock for up to 30 seconds, and exits if
 * still nothing is queued. shutdown returns the permit and clears the scheduler's reference to
 * this thread, once.
 */
package unnamed;

import android.os.Process;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.BlockingQueue;

public final class SchedulerThread extends Thread {
    /**
     * Read and set under the scheduler's lock; makes shutdown act only on its first call.
     */
    public boolean released = false;
    /**
     * Monitor that notifyWorker signals to end the idle wait early.
     */
    public final Object lock;
    public final WorkScheduler scheduler;
    public final BlockingQueue queue;

    public SchedulerThread(WorkScheduler scheduler, String name, BlockingQueue queue) {
        this.scheduler = scheduler;
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(queue);
        this.lock = new Object();
        this.queue = queue;
        setName(name);
    }

    public final void handleInterrupt(InterruptedException interruptedException) {
        this.scheduler.services.getLog().warning().logWithArg(String.valueOf(getName()).concat(" was interrupted"), interruptedException);
    }

    public final void notifyWorker() {
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // Keeps retrying after an interrupt, so tasks never run before a permit is held.
        while (!acquired) {
            try {
                WorkScheduler.getSemaphore(this.scheduler).acquire();
                acquired = true;
            } catch (InterruptedException e) {
                handleInterrupt(e);
            }
        }
        try {
            // Captured once before any task, so tasks that keep priority run at the thread's
            // starting level.
            int threadPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                ScheduledTask task = (ScheduledTask) this.queue.poll();
                if (task != null) {
                    // Tasks that don't keep the thread's priority run at background priority.
                    Process.setThreadPriority(true != task.keepPriority ? 10 : threadPriority);
                    task.run();
                } else {
                    synchronized (this.lock) {
                        // Rechecks under the lock so a task added after the poll is not missed;
                        // notifyWorker takes this same lock, so its signal cannot land between
                        // this check and the wait.
                        if (this.queue.peek() == null) {
                            WorkScheduler.markIdle(this.scheduler);
                            try {
                                // Waits at most 30000 ms; an interrupt is only logged and control
                                // moves on to the exit check.
                                this.lock.wait(30000);
                            } catch (InterruptedException e2) {
                                handleInterrupt(e2);
                            }
                        }
                    }
                    // If the queue is still empty the thread returns; with the flag on, shutdown
                    // runs while this lock is held, otherwise it runs from the finally block.
                    synchronized (WorkScheduler.getLock(this.scheduler)) {
                        if (this.queue.peek() == null) {
                            if (this.scheduler.services.getConfig().isEnabled(null, ConfigFlags.releaseOnExit)) {
                                shutdown();
                            }
                            return;
                        }
                    }
                }
            }
        } finally {
            // Also reached when a task throws, so the permit is returned however run ends; the
            // released flag stops a second release.
            shutdown();
        }
    }

    public final void shutdown() {
        synchronized (WorkScheduler.getLock(this.scheduler)) {
            if (!this.released) {
                WorkScheduler.getSemaphore(this.scheduler).release();
                WorkScheduler.getLock(this.scheduler).notifyAll();
                // Clears whichever scheduler slot points at this thread; a thread in neither slot
                // only logs an error, though its permit is still released.
                if (this == WorkScheduler.getWorkerThread(this.scheduler)) {
                    WorkScheduler.setWorkerThread(this.scheduler, null);
                } else if (this == WorkScheduler.getNetworkThread(this.scheduler)) {
                    WorkScheduler.setNetworkThread(this.scheduler, null);
                } else {
                    this.scheduler.services.getLog().error().logMessage("Current scheduler thread is neither worker nor network");
                }
                this.released = true;
            }
        }
    }
}
