/*
 * Android service that runs feed and config download work on one TaskRunner and sends section
 * events to registered callbacks. onCreate builds the queue first and hands it to the widget
 * updater, update scheduler and start handler, so they all share it. onDestroy stops the
 * scheduler, takes the queue down and closes the DAO helper. Start commands arrive through
 * onStartCommand, keyed by the CMD_ID extra, while bound clients use the binder to add jobs,
 * register callbacks or switch editions.
 */
package com.peltador.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.peltador.android.AppConfig;
import com.peltador.android.NYTApplication;
import com.peltador.android.activity.DownloadBinder;
import com.peltador.android.activity.widget.BroadcastHelper;
import com.peltador.android.activity.widget.WidgetUpdater;
import com.peltador.android.config.ConfigManager;
import com.peltador.android.event.EventBus;
import com.peltador.android.event.ListenerList;
import com.peltador.android.event.SectionCallback;
import com.peltador.android.persistence.Section;
import com.peltador.android.persistence.loader.LoadErrorHandler;
import com.peltador.android.persistence.loader.SectionLoader;
import com.peltador.android.persistence.dao.DaoHelper;
import com.peltador.android.service.task.ConfigFetchTask;
import com.peltador.android.service.task.EmptyTask;
import com.peltador.android.service.task.FeedIndexRequest;
import com.peltador.android.service.task.FeedLoadTask;
import com.peltador.android.service.task.FeedTask;
import com.peltador.android.service.task.ForceJob;
import com.peltador.android.util.HttpHelper;
import com.peltador.android.util.NetworkUtil;
import com.peltador.android.network.NetworkClient;

import java.util.HashMap;
import java.util.List;

public class DownloadManager extends Service {

    static final String TAG = DownloadManager.class.getSimpleName();

    /**
     * Download callbacks, each paired with a SectionCallback by registerCallback; the dispatch
     * calls below send their actions through this list.
     */
    ListenerList<DownloadCallback> pendingTasks;

    TaskRunner jobQueue;

    private DownloadBinder<DownloadManager> binder;
    private WidgetUpdater widgetUpdater;

    final BroadcastHelper broadcastHelper = new BroadcastHelper();

    private UpdateScheduler scheduler;

    private final EventBus resourceManager = new EventBus();

    /**
     * Edition name last set by restartWithEdition or setEditionForced; reloadSections passes it to
     * the ReloadAction.
     */
    private String edition;
    private boolean forceDownload;

    private StartHandler startHandler;

    /**
     * Created once per service and given to SectionLoader as its retry hook in loadPersistedData.
     */
    private final Runnable retryRunnable = new RetryRunnable(this);

    @Override
    public void onCreate() {
        super.onCreate();
        // Created first, because registerCallback and the dispatch helpers use it.
        pendingTasks = new ListenerList<DownloadCallback>();
        resourceManager.register();
        // The queue must exist before the three collaborators below, since each takes it in its
        // constructor.
        jobQueue = new TaskRunner();
        widgetUpdater = new WidgetUpdater(jobQueue, resourceManager);
        scheduler = new UpdateScheduler(jobQueue);
        scheduler.start();
        startHandler = new StartHandler(this, jobQueue);
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "downlolad manager closing");
        // The scheduler stops first so it cannot add work while the queue is paused, cancelled and
        // shut down.
        scheduler.stop();
        resourceManager.unregister();
        jobQueue.pause();
        jobQueue.cancelAll();
        jobQueue.shutdown();
        jobQueue.stopTask(new FeedTask(new EmptyTask()));
        jobQueue.enqueue(new FeedTask(new EmptyTask()));
        jobQueue.addHighPriority(new FeedTask(new EmptyTask()));
        // Database access is closed last, after queued work has been cancelled.
        DaoHelper.getInstance(this).close();
    }

    private void updateSections(List<Section> sections) {
        pendingTasks.dispatch(new UpdateSectionsAction(this, sections));
    }

    private void fetchSections(List<Section> sections) {
        pendingTasks.dispatch(new FetchSectionsAction(this, sections));
    }

    public void addJob(FeedTask<FeedIndexRequest> task) {
        // The request's callback is set before the task is queued, so its results come back to
        // this service through FeedTaskCallback.
        task.getRequest().setCallback(new FeedTaskCallback(this));
        Log.d(TAG, "Adding " + task.getRequest().getTag() + " to job queue");
        jobQueue.enqueue(task);
    }

    public void addForceJob(FeedTask<ForceJob> task) {
        Log.e(TAG, "DOUBLE FORCE START");
        task.getRequest().setCallback(new ForceJobCallback(this));
        Log.d(TAG, "Adding " + task.getRequest().getTag() + " to job queue");
        jobQueue.enqueue(task);
    }

    public void registerCallback(DownloadCallback callback, SectionCallback sectionCallback) {
        pendingTasks.put(callback, sectionCallback);
    }

    public void unregisterCallback(DownloadCallback callback) {
        pendingTasks.remove(callback);
    }

    public void refresh() {
        pendingTasks.dispatch(new RefreshAction(this));
    }

    public void reloadSections(boolean refresh) {
        String currentEdition = edition;
        // The edition is read once into a local, so the ReloadAction carries the value current at
        // call time.
        pendingTasks.dispatch(new ReloadAction(this, refresh, currentEdition));
    }

    /**
     * Stops the scheduler, records the edition, marks AppConfig as restarting and reloads with
     * refresh true; the fallback branch of handleEditionChange sets the restarting flag back to
     * false.
     */
    public void restartWithEdition(boolean deleteAllData, String editionName) {
        scheduler.stop();
        edition = editionName;
        AppConfig.getInstance().setRestarting(true);
        reloadSections(true);
    }

    /**
     * Unlike restartWithEdition, this leaves the scheduler running and the restarting flag alone,
     * and reloads with refresh false.
     */
    public void setEditionForced(boolean deleteAllData, String editionName) {
        forceDownload = deleteAllData;
        edition = editionName;
        reloadSections(false);
    }

    /**
     * A null old edition, new edition or app version restarts with a null edition. If
     * compareVersion of app version against the new edition returns -1, it restarts with the old
     * edition. Otherwise, if the same check against the old edition returns -1, it forces the old
     * edition. Otherwise it only clears the restarting flag.
     */
    private void handleEditionChange(String oldEdition, String newEdition) {
        String currentVersion = NYTApplication.appVersion;
        if (oldEdition != null && newEdition != null && currentVersion != null) {
            if (NetworkUtil.getInstance().compareVersion(currentVersion, newEdition) == -1) {
                restartWithEdition(true, oldEdition);
            } else if (NetworkUtil.getInstance().compareVersion(currentVersion, oldEdition) == -1) {
                setEditionForced(true, oldEdition);
            } else {
                AppConfig.getInstance().setRestarting(false);
            }
        } else {
            restartWithEdition(true, null);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind builds a new binder and replaces the stored one.
        binder = new DownloadBinder<DownloadManager>(this);
        return binder;
    }

    public TaskRunner getJobQueue() {
        return jobQueue;
    }

    /**
     * Dispatches the command given by the CMD_ID extra of the intent.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart can deliver a null intent, and that case is skipped.
        if (intent != null) {
            // A missing extra gives 0, which matches no case, so nothing happens.
            int cmdId = intent.getIntExtra("CMD_ID", 0);

            switch (cmdId) {
                case 1:
                case 2:
                    startHandler.handle(intent, this, cmdId);
                    break;
                case 3:
                    widgetUpdater.handleForceUpdate(this, intent);
                    break;
                case 4:
                case 6:
                    startDownloadTask(intent);
                    break;
                case 5:
                    // With no sections configured, the widget is cleared instead of refreshed.
                    if (AppConfig.getInstance().getSectionList().isEmpty()) {
                        widgetUpdater.clearWidget(this);
                    } else {
                        widgetUpdater.refreshWidget(this, intent);
                    }
                    break;
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    private void startDownloadTask(Intent intent) {
        // Wraps a config fetch in a FeedTask; the DownloadResultCallback receives the intent that
        // started the command along with the service.
        FeedTask task = FeedTask.create(
            new ConfigFetchTask(
                new NetworkClient(NYTApplication.httpClient),
                ConfigManager.getInstance(),
                resourceManager)
        );
        task.setCallback(new DownloadResultCallback(this, intent));
        jobQueue.enqueue(task);
    }

    private void startForceDownload(Intent intent) {
        // manuallyRefresh is true for every command except 6; an intent without CMD_ID reads as 0
        // and also counts as manual.
        boolean manuallyRefresh = false;
        if (intent.getIntExtra("CMD_ID", 0) != 6) {
            manuallyRefresh = true;
        }
        Log.e(TAG, " using Force? " + manuallyRefresh);
        FeedTask task = new FeedTask<FeedLoadTask>(
            new FeedLoadTask(jobQueue, resourceManager, manuallyRefresh));
        task.setCallback(new ForceDownloadCallback(this));
        // Going through addJob also gives the request a FeedTaskCallback, besides the task-level
        // ForceDownloadCallback.
        addJob(task);
    }

    final void loadPersistedData() {
        // Loads stored sections through the shared job queue, and LoadedDataCallback receives the
        // result.
        new SectionLoader(jobQueue).load(new LoadedDataCallback(this), new LoadErrorHandler(), retryRunnable);
    }

    private HashMap<String, String> tagMap = new HashMap<String, String>();

    private HttpHelper stateHolder = new HttpHelper();


}
