/*
 * A callback that takes a Task and returns a result; it may throw RemoteException, ApiException or
 * IOException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

public interface TaskContinuation
{
	Object then(Task task)
			throws RemoteException, ApiException, IOException;
}
