/*
 * Receives the module install result for one listener. It stores any response in the shared
 * AtomicReference, completes the caller's task from the Status, and then unregisters the listener
 * when the install failed or the response's zaa() is true. Otherwise the listener stays
 * registered.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.common.moduleinstall.internal.zay;

import java.util.concurrent.atomic.AtomicReference;

public final class InstallStatusCallback extends zaa
{
    /**
     * Service used only to unregister the listener after a final result.
     */
    public final com.google.android.gms.common.moduleinstall.internal.zay service;
    /**
     * Shared with the caller, who reads the last non-null response from it.
     */
    public final AtomicReference responseRef;
    public final CompletionSource taskCompletionSource;
    public final InstallStatusListener listener;
    
    public InstallStatusCallback(final zay service, final AtomicReference responseRef, final CompletionSource taskCompletionSource, final InstallStatusListener listener) {
        this.service = service;
        this.responseRef = responseRef;
        this.taskCompletionSource = taskCompletionSource;
        this.listener = listener;
    }
    
    @Override
    public final void zad(final Status status, final ModuleInstallResponse moduleInstallResponse) {
        // A null response leaves the reference's previous value untouched.
        if (moduleInstallResponse != null) {
            this.responseRef.set(moduleInstallResponse);
        }
        // Uses the Status to decide between a null result and an ApiException. Because the call is
        // a try-set, a task that is already complete keeps its first outcome.
        TaskUtil.trySetResultOrApiException(status, null, this.taskCompletionSource);
        // Unregistration happens after the task is completed. A successful status with a null
        // response, or with zaa() false, keeps the listener registered.
        if (!status.isSuccess() || (moduleInstallResponse != null && moduleInstallResponse.zaa())) {
            // The key pairs the stored listener with the simple name of InstallStatusListener.
            this.service.doUnregisterEventListener(ListenerHolders.createListenerKey(this.listener, InstallStatusListener.class.getSimpleName()), 27306);
        }
    }
}
