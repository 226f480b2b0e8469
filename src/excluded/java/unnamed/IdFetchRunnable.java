/*
 * Reads an id from the remote config's id source and completes the task source with it, or fails
 * it when the id is null or empty.
 */
package unnamed;

import android.text.TextUtils;

public final class IdFetchRunnable implements Runnable {
    public final TaskCompletionSource callback;

    public IdFetchRunnable(Gateway gateway, TaskCompletionSource taskCompletionSource) {
        this.callback = taskCompletionSource;
    }

    @Override
    public final void run() {
        String id = Services.getRemoteConfig().getConfigStore().getIdSource().getId();
        if (!TextUtils.isEmpty(id)) {
            this.callback.setResult(id);
        } else {
            this.callback.setException(new Exception());
        }
    }
}
