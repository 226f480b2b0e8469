/*
 * Completes the held CompletionSource when a Status arrives, through TaskUtil: the task gets a
 * result when the status succeeds and an API exception otherwise.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

public final class StatusResultCallback extends com.google.android.gms.common.moduleinstall.internal.zaa {
    public final CompletionSource taskCompleter;

    public StatusResultCallback(com.google.android.gms.common.moduleinstall.internal.zay client, CompletionSource completionSource) {
        super();
        this.taskCompleter = completionSource;
    }

    @Override
    public final void zab(Status status) {
        TaskUtil.trySetResultOrApiException(status, null, this.taskCompleter);
    }
}
