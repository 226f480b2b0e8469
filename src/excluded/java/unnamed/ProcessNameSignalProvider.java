/*
 * Supplies a process-name signal computed on the Scheduler3 executor; two configuration flags
 * decide whether the name is included and whether it is cached.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ProcessNameSignalProvider implements SignalProvider {
    /**
     * Static, so once computed a single cached name is shared by every instance.
     */
    public static String cachedProcessName;
    public final Context context;
    public final Scheduler3 taskExecutor;

    public ProcessNameSignalProvider(Scheduler3 scheduler3, Context context) {
        this.taskExecutor = scheduler3;
        this.context = context;
    }

    @Override
    public final int getVersion() {
        return 27;
    }

    @Override
    public final SignalFuture getSignal() {
        Callable callable = () -> {
            String str = null;
            // With the first flag off the signal carries a null name. With both flags on, the name
            // is looked up once and cachedProcessName is reused. With only the first flag on, it
            // is looked up on every call.
            if (((Boolean) ConfigProvider2.getInstance().get(AdConfig.PROCESS_NAME_FLAG)).booleanValue()) {
                if (((Boolean) ConfigProvider2.getInstance().get(AdConfig.PROCESS_NAME_ALT_FLAG)).booleanValue()) {
                    if (cachedProcessName == null) {
                        cachedProcessName = Services.getCrashReporter().getProcessName(this.context);
                    }
                    str = cachedProcessName;
                } else {
                    str = Services.getCrashReporter().getProcessName(this.context);
                }
            }
            return new ProcessNameSignal(str);
        };
        return this.taskExecutor.submit(callable);
    }
}
