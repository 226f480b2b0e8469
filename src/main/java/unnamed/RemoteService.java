package unnamed;

import android.os.IInterface;

/**
 * Marker for Binder-based remote interfaces that declares no members.
 */
public interface RemoteService extends IInterface {

}
