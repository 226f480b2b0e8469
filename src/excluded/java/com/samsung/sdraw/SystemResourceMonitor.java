/*
 * Decides which resource policy, such as memory, storage or one of the shortage states, the
 * registered components should follow. The decision compares free heap and usable storage against
 * limits. evaluate runs once a minute on a timer from start, and on demand through requestCheck
 * and process, which drain a queue of pending requests. Registered components receive the current
 * policy at registration and again whenever evaluate changes it or setOutOfMemory forces it.
 * cleanUp cancels the timer and drops pending requests.
 */
package com.samsung.sdraw;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

class SystemResourceMonitor implements SystemThreadUnit {

    private SystemResourceMonitor.MainResource resource;
    private ArrayList<ResourceMonitored> monitored;
    private long memoryLimit;
    private long cacheLimit;

    private File storage;
    private long fileLimit;

    private AtomicBoolean enabled;
    ConcurrentLinkedQueue<Boolean> pending;
    private SystemResourceMonitor.MainResource previousResource;
    private Timer timer;

    public SystemResourceMonitor(MainResource defaultResource, long cacheLimit, String storagePath, long fileLimit) {
        this.resource = defaultResource;

        this.cacheLimit = cacheLimit;
        // The memory threshold is two thirds of the cache limit. For example, a cacheLimit of
        // 30,000,000 gives a memoryLimit of 20,000,000.
        memoryLimit = (int) (this.cacheLimit / 1.5f);

        this.monitored = new ArrayList<>();

        this.storage = new File(storagePath);
        this.fileLimit = fileLimit;

        this.enabled = new AtomicBoolean(true);
        pending = new ConcurrentLinkedQueue<>();
    }

    public void start() {
        timer = new Timer("ResourceMonitorTimer");

        // The first evaluation runs immediately, then every 60,000 ms on the timer's own thread,
        // which is why evaluate is synchronized.
        timer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                evaluate();
            }
        }, 0, 1000 * 60);
    }

    public void stop() {
        cleanUp();
    }

    public synchronized void register(ResourceMonitored monitoredResource) {
        monitored.add(monitoredResource);
        monitoredResource.setResourceMonitor(this);
        monitoredResource.setResourcePolicy(resource);
    }

    private void notifyPolicies() {
        for (int idx = 0; idx < monitored.size(); idx++) {
            monitored.get(idx).setResourcePolicy(resource);
        }
    }

    protected synchronized void evaluate() {

        Runtime rt = Runtime.getRuntime();

        // Heap still obtainable equals the maximum heap minus what is in use, where in use is
        // total minus free.
        long allocatable = rt.maxMemory() - (rt.totalMemory() - rt.freeMemory());
        long availableInFiles = storage.getUsableSpace();

        this.previousResource = resource;

        // The checks run in order and the first match wins. With cacheLimit 30M, memoryLimit 20M
        // and fileLimit 100M, 25M of free heap and 500M on disk skip the first three checks and
        // give Storage. The last two branches cover every remaining case, so resource is always
        // assigned.
        if (allocatable >= cacheLimit) {
            resource = MainResource.Memory;
        } else if (availableInFiles < cacheLimit / 2) {
            resource = MainResource.OutOfMemory;
        } else if (allocatable < memoryLimit) {
            resource = MainResource.NotEnoughMemory;
        } else if (availableInFiles >= fileLimit) {
            resource = MainResource.Storage;
        } else if (availableInFiles < fileLimit) {
            resource = MainResource.NotEnoughResources;
        }

        // Listeners are told only when the policy actually changes, so the periodic checks stay
        // silent in steady state.
        if (previousResource != resource) {
            Logger.logFormat("MemMonitor", "allocatable %d cacheLimit %d memLimit %d" +
                    " / file %d fileLimit %d policy %s)",
                    allocatable, cacheLimit, memoryLimit,
                    availableInFiles, fileLimit,
                    resource.toString());

            notifyPolicies();
        }
    }

    protected MainResource getResource() {
        return resource;
    }

    @Override
    public void process() {
        // Each call handles at most one queued request. Requests queued while the monitor is
        // disabled stay in the queue.
        if (enabled.get()) {
            Boolean action = pending.poll();

            if (action != null) {
                evaluate();
            }
        }
    }

    protected void requestCheck() {
        // Queues a request and processes it at once on the caller's thread.
        pending.add(true);
        process();
    }

    @Override
    public void cleanUp() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;

        pending.clear();
    }

    protected boolean isResourceAvailable() {
        return resource == MainResource.Memory || resource == MainResource.Storage;
    }

    /**
     * Forces the OutOfMemory policy and notifies listeners even if the policy was already
     * OutOfMemory. The next evaluate may replace it again.
     */
    protected synchronized void setOutOfMemory() {
        resource = MainResource.OutOfMemory;
        notifyPolicies();
    }
}
