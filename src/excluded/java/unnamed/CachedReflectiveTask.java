/*
 * Report task whose a() gets a Long by invoking the reflective method e and hands it to the
 * inherited sink d. The Long is cached in a static field, so all instances use the first
 * successful result.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class CachedReflectiveTask extends BaseReportTask {
    public static final Object LOCK = new Object();
    public static volatile Long cachedValue;

    public CachedReflectiveTask(ReportConfig config, String cloudName, String api, ReportSink reportSink, int currentTimeMillis, int i) {
        super(config, "iVzH00FGTIijHIZ0HS5SItMsN9AyuHOn1xXwzbhHf6Eq/l9FiFSlfrw2j7G806j4",
                "RyZVSwEZZgeTR1V/DRrjgM5Yqk49vWkiFPpVljbz9Uo=", reportSink, currentTimeMillis, 22);
    }

    @Override // unnamed.BaseReportTask
    public final void a() throws IllegalAccessException, InvocationTargetException {
        // the reflective result is computed once and shared by all instances
        if (cachedValue == null) {
            synchronized (LOCK) {
                // The check is repeated under LOCK so that two threads which both saw null invoke
                // e only once. The volatile field makes the stored Long visible to the unlocked
                // first check. If e returns null, the cache stays empty and the next call invokes
                // it again.
                if (cachedValue == null) {
                    cachedValue = (Long) e.invoke(null, null);
                }
            }
        }
        ReportSink sink = this.d;
        // Locking on the sink object itself means other code that also locks the sink sees each A0
        // update whole.
        synchronized (sink) {
            sink.A0(cachedValue);
        }
    }
}
