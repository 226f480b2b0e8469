/*
 * Builds the shared executors once, when the class is first loaded, and exposes each one through a
 * static field. The shape of each pool depends on ClientLibraryUtils.isPackageSide(): on that side
 * threads come from platform-level factories, and otherwise from ThreadPoolExecutors configured
 * here. The default pool can also be tuned through three flags read from ConfigProvider2. Because
 * all of this runs in the static initializer, the flags are read only once, and later flag changes
 * do not reach these pools.
 */
package unnamed;

import com.google.android.gms.common.util.ClientLibraryUtils;
import com.google.android.gms.internal.ads.e8;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorPools {

    public static final Scheduler3 defaultExecutor;
    public static final Scheduler3 loaderExecutor;
    public static final Scheduler3 activeViewExecutor;
    public static final ScheduledExecutorService scheduledExecutor;
    public static final ListeningScheduledExecutor listeningScheduledExecutor;
    public static final Scheduler3 directExecutor;
    public static final Scheduler3 backgroundExecutor;

    static {
        ExecutorService executor;
        createDefault: {
            // On the package side the default pool is a cached pool with no thread limit. It is
            // wrapped so its settings cannot be changed through the returned service.
            if (ClientLibraryUtils.isPackageSide()) {
                PlatformExecutors.getInstance();
                executor = Executors.unconfigurableExecutorService(Executors.newCachedThreadPool(new NamedThreadFactory3("Default")));
            } else {
                FlagKey flag = AdConfig.DEFAULT_POOL_CUSTOMIZED;
                // The custom pool is used only when the customize flag is true and both the size
                // and core-timeout flags are set. Otherwise control falls through to the fallback
                // pool below.
                if (ConfigProvider2.getInstance().getValue(flag) != null && (Boolean) ConfigProvider2.getInstance().getValue(flag)) {
                    FlagKey poolSizeFlag = AdConfig.DEFAULT_POOL_SIZE;
                    if (ConfigProvider2.getInstance().getValue(poolSizeFlag) != null) {
                        FlagKey coreTimeoutFlag = AdConfig.DEFAULT_POOL_CORE_TIMEOUT;
                        if (ConfigProvider2.getInstance().getValue(coreTimeoutFlag) != null) {
                            int corePoolSize = (Integer) ConfigProvider2.getInstance().getValue(poolSizeFlag);
                            int maxPoolSize = (Integer) ConfigProvider2.getInstance().getValue(poolSizeFlag);
                            LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
                            NamedThreadFactory3 threadFactory = new NamedThreadFactory3("Default");
                            TimeUnit timeUnit = TimeUnit.SECONDS;
                            // Core and maximum sizes both come from the size flag and the queue is
                            // unbounded, so the pool never grows past that count. With a size of
                            // 4, a fifth concurrent task waits in the queue.
                            ThreadPoolExecutor pool = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 10L, timeUnit, linkedBlockingQueue, threadFactory);
                            pool.allowCoreThreadTimeOut((Boolean) ConfigProvider2.getInstance().getValue(coreTimeoutFlag));
                            executor = pool;
                            // The labeled break skips the fallback pool once the custom pool is
                            // built.
                            break createDefault;
                        }
                    }
                }

                SynchronousQueue<Runnable> synchronousQueue = new SynchronousQueue<>();
                // A SynchronousQueue holds no tasks, so each submission needs an idle thread or a
                // new one. Two threads stay alive, and extra threads end after 10 idle seconds.
                executor = new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10L, TimeUnit.SECONDS, synchronousQueue, new NamedThreadFactory3("Default"));
            }
        }
        defaultExecutor = new ExecutorHolder(executor, null);

        ExecutorService loaderService;
        if (ClientLibraryUtils.isPackageSide()) {
            loaderService = PlatformExecutors.getInstance().newThreadPool(
                    5,
                    new NamedThreadFactory3("Loader"),
                    1
            );
        } else {
            LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
            ThreadPoolExecutor pool = new ThreadPoolExecutor(5, 5, 10L, TimeUnit.SECONDS, linkedBlockingQueue, new NamedThreadFactory3("Loader"));
            // With core timeout enabled, all five loader threads may exit after 10 idle seconds;
            // they are recreated when tasks arrive.
            pool.allowCoreThreadTimeOut(true);
            loaderService = pool;
        }
        loaderExecutor = new ExecutorHolder(loaderService, null);

        ExecutorService activeViewService;
        if (ClientLibraryUtils.isPackageSide()) {
            activeViewService = PlatformExecutors.getInstance().newSingleThreadExecutor(new NamedThreadFactory3("Activeview"), 1);
        } else {
            LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
            ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, linkedBlockingQueue, new NamedThreadFactory3("Activeview"));
            pool.allowCoreThreadTimeOut(true);
            activeViewService = pool;
        }
        activeViewExecutor = new ExecutorHolder(activeViewService, null);

        scheduledExecutor = new ScheduledHolder(3, new NamedThreadFactory3("Schedule"));
        listeningScheduledExecutor = e8.c(scheduledExecutor);

        DirectExecutor direct = new DirectExecutor();
        directExecutor = new ExecutorHolder(direct, null);
        Executor background = e8.a();
        backgroundExecutor = new ExecutorHolder(background, null);
    }
}
