/*
 * Receives APK checksums from the package manager and reports one result to the callback through
 * l. That result is the encoded value of the first checksum whose type is 8, or null when the list
 * is null, holds no such entry, or reading it throws.
 */
package unnamed;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.ads.f8;

import java.util.List;

public final class ApkChecksumsListener implements PackageManager.OnChecksumsReadyListener {
    public final f8 callback;

    public ApkChecksumsListener(f8 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChecksumsReady(List<ApkChecksum> list) {
        f8 target = this.callback;
        if (list == null) {
            target.l(null);
            return;
        }
        try {
            int size = list.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    target.l(null);
                    break;
                }
                ApkChecksum checksum = list.get(i);
                // Only the first match is reported; any later checksum of type 8 is ignored.
                if (checksum.getType() == 8) {
                    target.l(ChecksumEncoding.encode(checksum.getValue()));
                    break;
                }
                i++;
            }
        } catch (Throwable t) {
            target.l(null);
        }
    }
}
