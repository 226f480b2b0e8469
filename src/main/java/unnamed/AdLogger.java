/*
 * A logging contract with error, info, warning and debug levels, each tagged with a zzfno source.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfno;

public interface AdLogger {
    void logError(zzfno source, String msg, Throwable t);

    void logInfo(zzfno source, String msg);

    void logWarning(zzfno source, String msg);

    void logDebug(zzfno source, String msg);
}
