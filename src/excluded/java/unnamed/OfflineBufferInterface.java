/*
 * Binder interface for buffering ad requests: checking a buffer by ad unit and request id, marking
 * a request buffered, and scheduling an upload.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.offline.buffering.zza;

public interface OfflineBufferInterface extends IInterface {
    boolean checkAdBuffer(AdRequest adRequest, String adUnitId, String requestId);

    void markBuffered(AdRequest adRequest);

    boolean scheduleUpload(AdRequest adRequest, zza bufferInput);
}
