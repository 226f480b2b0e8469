/*
 * Runs requests through a background thread that the constructor starts: addRequest puts tasks in
 * a priority queue, and the thread moves each one into a bounded running queue, subscribes to its
 * Observable and starts it with connect. A task leaves the running queue when its Observable
 * completes or errors, which frees a slot for the next waiting task. When no slot frees up within
 * 10 seconds, the thread sweeps the running queue for tasks whose status shows they are finished
 * or not yet started.
 */
package com.peltador.android.io.network;

import com.google.common.collect.Sets;

import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.functions.Action0;
import rx.functions.Action1;

@Deprecated
class RequestQueue {
    private static final long BUSY_TASK_WAIT_TIME = 10;
    private static final TimeUnit BUSY_TASK_WAIT_TIME_UNIT = TimeUnit.SECONDS;
    private static final int INITIAL_QUEUE_SIZE = 10;
    private static final Logger logger = LoggerFactory.getLogger(RequestQueue.class);
    private final int maxActiveConnections;
    private final AtomicInteger requestCounter;
    private final BlockingQueue<RequestTask> running;
    /**
     * Initial capacity only; the priority queue grows without bound, and its order comes from
     * RequestTask's own comparison.
     */
    private final PriorityBlockingQueue<RequestTask> waiting = new PriorityBlockingQueue<>(10);

    public RequestQueue(int maxActiveConnections) {
        // Its capacity is the concurrency limit; a value below 1 makes ArrayBlockingQueue throw
        // IllegalArgumentException.
        this.running = new ArrayBlockingQueue<>(maxActiveConnections);
        this.maxActiveConnections = maxActiveConnections;
        this.requestCounter = new AtomicInteger(1);
        new Thread(new Runnable() {
            @Override
            public void run() {
                processQueue();
            }
        }).start();
    }

    private void processQueue() {
        boolean interrupted = false;
        RequestTask currentTask = null;
        while (!interrupted) {
            try {
                // A task that could not be placed stays in currentTask and is offered again on the
                // next pass instead of a new one being taken.
                if (currentTask == null) {
                    currentTask = this.waiting.take();
                }
                if (this.running.offer(currentTask, 10, BUSY_TASK_WAIT_TIME_UNIT)) {
                    final RequestTask requestToRemove = currentTask;
                    // The removal callbacks are attached before connect, so the slot is released
                    // when the task ends.
                    currentTask.getObservable().subscribe(new Action1<Response>() {
                        @Override
                        public void call(Response response) {
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            RequestQueue.this.running.remove(requestToRemove);
                        }
                    }, new Action0() {
                        @Override
                        public void call() {
                            RequestQueue.this.running.remove(requestToRemove);
                        }
                    });
                    currentTask.connect();
                    currentTask = null;
                } else {
                    Set<RequestTask> completed = Sets.newHashSetWithExpectedSize(this.maxActiveConnections);
                    Set<RequestTask> allRunning = Sets.newHashSetWithExpectedSize(this.maxActiveConnections);
                    for (RequestTask finishedTask : this.running) {
                        if (finishedTask.getStatus() == RequestTask.STATUS.Finished) {
                            logger.warn("found a finished request that was still in the running queue: {}", finishedTask);
                            completed.add(finishedTask);
                        } else if (finishedTask.getStatus() == RequestTask.STATUS.Ready) {
                            logger.warn("found a request in the running queue that wasn't really running yet: {}", finishedTask);
                            completed.add(finishedTask);
                            // Ready tasks are also collected here so that they are taken out of
                            // running and put back into waiting, to be offered again later.
                            allRunning.add(finishedTask);
                        }
                    }
                    if (!completed.isEmpty()) {
                        this.running.removeAll(completed);
                    }
                    if (!allRunning.isEmpty()) {
                        this.waiting.addAll(allRunning);
                    }
                }
            } catch (InterruptedException e) {
                // Interruption while waiting ends the loop and the thread; a task held in
                // currentTask is then dropped.
                interrupted = true;
            }
        }
    }

    public void addRequest(RequestTask request) {
        // The counter starts at 1 and is atomic, so concurrent callers each get a distinct number.
        request.setSubPriority(this.requestCounter.getAndIncrement());
        this.waiting.add(request);
    }
}
