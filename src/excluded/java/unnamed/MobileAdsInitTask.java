/*
 * Captures an initializer, a Context and an SDK name so that initializer.initialize(context,
 * sdkName) can run later on whatever thread executes this Runnable. Each run repeats that same
 * call.
 */
package unnamed;

import android.content.Context;

public final class MobileAdsInitTask implements Runnable {

    public final FullScreenSaleTakeoverUIState initializer;
    public final Context context;
    public final String sdkName;

    public MobileAdsInitTask(FullScreenSaleTakeoverUIState initializer, Context context, String sdkName) {
        this.initializer = initializer;
        this.context = context;
        this.sdkName = sdkName;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.initializer.initialize(this.context, this.sdkName);
    }
}
