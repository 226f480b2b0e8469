/*
 * Binder callback that completes a task when a module-install result arrives. zad hands the status
 * and response to TaskUtil.trySetResultOrApiException, which completes the stored CompletionSource
 * with the response on a successful status, or with an ApiException otherwise.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public final class ModuleInstallCallback
  extends com.google.android.gms.common.moduleinstall.internal.zaa
{
  public final CompletionSource completionSource;
  
  public ModuleInstallCallback(com.google.android.gms.common.moduleinstall.internal.zay paramzay, CompletionSource paramCompletionSource)
  {
    completionSource = paramCompletionSource;
  }
  
  @Override
  public final void zad(Status paramStatus, ModuleInstallResponse paramModuleInstallResponse)
  {
    TaskUtil.trySetResultOrApiException(paramStatus, paramModuleInstallResponse, completionSource);
  }
}
