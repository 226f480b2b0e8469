/*
 * Receives APK checksums from PackageManager and completes a CallbackToFutureAdapter future with a
 * string. The future gets the hash of the first type-8 checksum value. It gets an empty string
 * when the list is null, when no entry matches, or when anything in the loop throws.
 */
package unnamed;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

public final class ChecksumsReadyListener implements PackageManager.OnChecksumsReadyListener {
    public final CallbackToFutureAdapter.Completer completer;

    public ChecksumsReadyListener(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public final void onChecksumsReady(List list) {
        // A null list still completes the future, so the caller never waits forever.
        if (list == null) {
            this.completer.set("");
        } else {
            try {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ApkChecksum apkChecksum = (ApkChecksum) list.get(i);
                    // Checksum type 8 is the one reported back to the caller.
                    if (apkChecksum.getType() == 8) {
                        Hasher hasher = Hasher.builder().build();
                        byte[] value = apkChecksum.getValue();
                        // The whole value array is hashed, from offset 0 through its full length.
                        this.completer.set(hasher.hash(value, 0, value.length));
                        // Returning here stops at the first match and keeps the completer from
                        // being set a second time.
                        return;
                    }
                }
            } catch (Throwable ignored) {
            }
            // Reached after a full scan with no match, or after a swallowed throwable.
            this.completer.set("");
        }
    }
}
