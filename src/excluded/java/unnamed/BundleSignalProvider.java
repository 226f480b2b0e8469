/*
 * Produces a BundleSignal without doing the work in the caller: produce() submits a task to the
 * executor, and that task reads a config value, turns it into a Bundle with the context, and wraps
 * it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BundleSignalProvider implements SignalProvider {
    public final Scheduler3 executor;
    public final Context context;

    public BundleSignalProvider(Scheduler3 executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final PendingResult produce() {
        // The flag lookup and bundle read sit inside the callable, so produce() itself runs
        // neither; the executor decides when they run.
        Callable callable = () -> {
            FlagKey key = AdConfig.bundleFlag;
            String value = (String) ConfigProvider2.instance().getValue(key);
            Bundle bundle = BundleReader.read(context, value);
            return new BundleSignal(bundle);
        };
        return this.executor.submit(callable);
    }

    @Override
    public final int getSignalType() {
        // A fixed type code that identifies this provider's signal.
        return 37;
    }
}
