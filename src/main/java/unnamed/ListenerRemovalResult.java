/*
 * Task continuation that returns null when the task's Boolean result is true. Otherwise it throws
 * an ApiException with status 13 and the message "listener already unregistered".
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class ListenerRemovalResult implements TaskContinuation
{
    @Override
    public final Object then(final Task task) throws ApiException {
        if ((boolean)task.getResult()) {
            return null;
        }
        throw new ApiException(new Status(13, "listener already unregistered"));
    }
}
