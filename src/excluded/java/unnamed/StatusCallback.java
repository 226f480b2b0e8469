/*
 * Binder status callback that completes its task source from the Status it receives, with TaskUtil
 * setting a result or an ApiException; the sign-in callback passed to the constructor is not kept.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;

public final class StatusCallback extends IStatusCallback.Stub {
    public final CompletionSource taskSource;

    public StatusCallback(SignInCallback signInCallback, CompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, this.taskSource);
    }
}
