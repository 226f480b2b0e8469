/*
 * Binder interface with one call that hands over a ParcelFileDescriptor.
 */
package unnamed;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

public interface FileDescriptorDelivery extends IInterface {
    void deliverFileDescriptor(ParcelFileDescriptor parcelFileDescriptor);
}
