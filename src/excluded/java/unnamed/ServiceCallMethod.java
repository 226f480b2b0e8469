/*
 * Base API call for the lightweight app data search API. When the call runs, doExecute casts the
 * client to AppDataSearchClient and passes its service to the subclass's runWithService. setResult
 * narrows the untyped result to Result before handing it to the base implementation.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class ServiceCallMethod extends BaseImplementation.ApiMethodImpl {
   public ServiceCallMethod(GoogleApiClient client) {
      super(AppDataSearchApi.LIGHTWEIGHT_API, client);
   }

   public abstract void runWithService(AppDataSearchService service) throws RemoteException;

   @Override
   public final void doExecute(Api.AnyClient client) throws RemoteException {
      // A client of any other type makes this cast throw ClassCastException.
      this.runWithService((AppDataSearchService)((AppDataSearchClient)client).getService());
   }

   @Override
   public final void setResult(Object result) {
      super.setResult((Result)result);
   }
}
