/*
 * A connection task that, when executed, passes the api client's client and the stored
 * ConnectionResult to zaaw.zas; the callbacks go to the ConnectionTask base.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabf;

public final class ConnectionFailureTask extends ConnectionTask {
   public final ApiClient apiClient;
   public final ConnectionResult connectionResult;

   public ConnectionFailureTask(ApiClient apiClient, zabf callbacks, ConnectionResult connectionResult) {
      super(callbacks);
      this.apiClient = apiClient;
      this.connectionResult = connectionResult;
   }

   @Override
   public final void execute() {
      zaaw.zas(this.apiClient.client, this.connectionResult);
   }
}
