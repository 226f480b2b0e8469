/*
 * Builds a Google Play services client for the app-set ID API and returns that ID as a Task.
 * getAppSetId first asks GoogleApiAvailabilityLight whether Play services meets a minimum version,
 * then either runs an AppSetIdCall through doRead or returns an already-failed task. The static
 * API descriptor pairs CLIENT_KEY with CLIENT_BUILDER.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

public final class AppSetClient extends GoogleApi implements ApiClient {
   public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey();
   public static final Api.AbstractClientBuilder CLIENT_BUILDER = new AppSetClientBuilder();
   public static final Api API;
   public final Context appContext;
   public final GoogleApiAvailabilityLight availability;

   public AppSetClient(Context appContext, GoogleApiAvailabilityLight availability) {
      // API is set in the static block before any instance can exist, so the descriptor passed to
      // super is never null here.
      super(appContext, API, Api.ApiOptions.NO_OPTIONS, Settings.DEFAULT_SETTINGS);
      this.appContext = appContext;
      this.availability = availability;
   }

   @Override
   public final Task getAppSetId() {
      // The API is only called when Play services has at least the required version.
      int availabilityErrorCode = this.availability.isGooglePlayServicesAvailable(this.appContext, 212800000);
      if (availabilityErrorCode == 0) {
         // The call declares the features it needs and turns off automatic feature resolution, so
         // a missing feature is not resolved here.
         Task task = this.doRead(TaskApiCall.builder().setFeatures(AppSetFeatures.SUPPORTED).run(new AppSetIdCall(this)).setAutoResolveMissingFeatures(false).setMethodKey(27601).build());
         return task;
      } else {
         // Any nonzero availability code gives the same failed task with status 17, so the caller
         // never sees the original code.
         return TaskUtils.forException(new ApiException(new Status(17)));
      }
   }

   static {
      Api.ClientKey clientKey = CLIENT_KEY;
      // CLIENT_KEY and CLIENT_BUILDER are declared above this block, so both are initialized by
      // the time it runs.
      API = new Api("AppSet.API", CLIENT_BUILDER, clientKey);
   }
}
