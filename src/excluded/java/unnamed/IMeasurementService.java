/*
 * Declares the operations of a service reached through Android's IInterface. They cover event
 * logging and export, user and conditional properties, default event parameters, session start and
 * end, app instance ids, and per-app data removal and reset. Most operations take a zzq argument
 * identifying the app.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlo;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

public interface IMeasurementService extends IInterface {
   /**
    * The List results are raw types, so their element types are not checked at compile time and
    * callers must cast.
    */
   List getConditionalProperties(String appId, String origin, String expression);

   List getUserPropertiesFor(zzq app, boolean includeInternal);

   void recordEvent(long timestamp, String name, String origin, String appId);

   void setUserProperty(zzlo property, zzq app);

   List getConditionalPropertiesFor(String origin, String expression, zzq app);

   void startSession(zzq app);

   void removeDataFor(zzq app);

   void removeConditionalProperty(zzac property);

   byte[] exportEventBytes(zzaw event, String appId);

   void insertConditionalProperty(zzac property, zzq app);

   List getUserProperties(String origin, String expression, boolean includeInternal, zzq app);

   void resetData(zzq app);

   String getAppInstanceId(zzq app);

   void setDefaultEventParams(Bundle params, zzq app);

   void logEventFor(zzaw event, zzq app);

   List getUserPropertiesByOrigin(String appId, String origin, String expression, boolean includeInternal);

   void logEventWithOrigin(zzaw event, String appId, String origin);

   void endSession(zzq app);
}
