/*
 * Captures the arguments of one EventLogger2.logEvent call, so the call happens when run is
 * invoked rather than at construction. Each run repeats the same call with the same stored values.
 * The Bundle is held by reference, so changes made to it before run are seen.
 */
package unnamed;

import android.os.Bundle;

public final class DeferredEventCall implements Runnable {
    public final EventLogger2 target;
    public final String key;
    public final String text;
    public final long timestamp;
    public final Bundle extras;
    public final boolean isFirst;
    public final boolean isSecond;
    public final boolean isThird;
    public final String tag;

    public DeferredEventCall(EventLogger2 eventLogger, String key, String text, long timestamp, Bundle extras, boolean isFirst, boolean isSecond, boolean isThird, String tag) {
        this.target = eventLogger;
        this.key = key;
        this.text = text;
        this.timestamp = timestamp;
        this.extras = extras;
        this.isFirst = isFirst;
        this.isSecond = isSecond;
        this.isThird = isThird;
        this.tag = tag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.target.logEvent(this.key, this.text, this.timestamp, this.extras, this.isFirst, this.isSecond, this.isThird, this.tag);
    }
}
