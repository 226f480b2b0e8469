/*
 * Client-side binder proxy for the measurement service. Each method writes its arguments into a
 * parcel from obtainParcel in a fixed order and sends it under a transaction code. Methods without
 * a result use transactNoReply; the others use transactForReply, read one value or a typed list
 * through the zzlo or zzac CREATOR, and recycle the reply before returning. The parcel carries no
 * field names, so each method's write order and code must match what the service reads.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlo;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends MeasurementBinderProxy implements IMeasurementService {
   public MeasurementServiceProxy(IBinder binder) {
      super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
   }

   @Override
   public final void recordEvent(long timestamp, String name, String origin, String appId) {
      // Four plain values are written with no zzq parcelable, unlike most calls here, and code 10
      // expects no reply.
      Parcel data = obtainParcel();
      data.writeLong(timestamp);
      data.writeString(name);
      data.writeString(origin);
      data.writeString(appId);
      transactNoReply(10, data);
   }

   @Override
   public final byte[] exportEventBytes(zzaw event, String appId) {
      Parcel data = obtainParcel();
      ParcelWriter.writeParcelable(data, event);
      data.writeString(appId);
      // The returned reply parcel belongs to this method: the bytes are copied out first, because
      // the parcel must not be read after recycle.
      Parcel reply = transactForReply(9, data);
      byte[] bytes = reply.createByteArray();
      reply.recycle();
      return bytes;
   }

   @Override
   public final String getAppInstanceId(zzq app) {
      Parcel data = obtainParcel();
      ParcelWriter.writeParcelable(data, app);
      Parcel reply = transactForReply(11, data);
      // Reads a single string from the reply; a null written by the service comes back as null.
      String instanceId = reply.readString();
      reply.recycle();
      return instanceId;
   }

   @Override
   public final List getUserProperties(String origin, String name, boolean includeAll, zzq app) {
      Parcel data = obtainParcel();
      data.writeString(origin);
      data.writeString(name);
      ParcelWriter.writeBoolean(data, includeAll);
      ParcelWriter.writeParcelable(data, app);
      // includeAll travels between name and the zzq, so the service must read the fields in this
      // same order.
      Parcel reply = transactForReply(14, data);
      ArrayList properties = reply.createTypedArrayList(zzlo.CREATOR);
      reply.recycle();
      return properties;
   }

   @Override
   public final void resetData(zzq app) {
      Parcel data = obtainParcel();
      ParcelWriter.writeParcelable(data, app);
      this.transactNoReply(4, data);
   }

   @Override
   public final void insertConditionalProperty(zzac property, zzq app) {
      Parcel data = obtainParcel();
      ParcelWriter.writeParcelable(data, property);
      ParcelWriter.writeParcelable(data, app);
      this.transactNoReply(12, data);
   }

   @Override
   public final void startSession(zzq app) {
      Parcel data = obtainParcel();
      ParcelWriter.writeParcelable(data, app);
      this.transactNoReply(6, data);
   }

   @Override
   public final void setDefaultEventParams(Bundle params, zzq app) {
      Parcel data = obtainParcel();
      ParcelWriter.writeParcelable(data, params);
      ParcelWriter.writeParcelable(data, app);
      this.transactNoReply(19, data);
   }

   @Override
   public final void setUserProperty(zzlo property, zzq app) {
      Parcel data = obtainParcel();
      ParcelWriter.writeParcelable(data, property);
      ParcelWriter.writeParcelable(data, app);
      this.transactNoReply(2, data);
   }

   @Override
   public final void logEventFor(zzaw event, zzq app) {
      Parcel data = obtainParcel();
      ParcelWriter.writeParcelable(data, event);
      ParcelWriter.writeParcelable(data, app);
      this.transactNoReply(1, data);
   }

   @Override
   public final void endSession(zzq app) {
      Parcel data = obtainParcel();
      ParcelWriter.writeParcelable(data, app);
      this.transactNoReply(20, data);
   }

   @Override
   public final List getConditionalProperties(String appId, String origin, String expression) {
      Parcel data = obtainParcel();
      // The app id is always sent as null
      data.writeString((String)null);
      data.writeString(origin);
      data.writeString(expression);
      Parcel reply = transactForReply(17, data);
      // Each element is rebuilt with zzac.CREATOR into a new ArrayList that the caller owns once
      // the reply is recycled.
      ArrayList properties = reply.createTypedArrayList(zzac.CREATOR);
      reply.recycle();
      return properties;
   }

   @Override
   public final List getConditionalPropertiesFor(String origin, String expression, zzq app) {
      Parcel data = obtainParcel();
      data.writeString(origin);
      data.writeString(expression);
      ParcelWriter.writeParcelable(data, app);
      Parcel reply = transactForReply(16, data);
      ArrayList properties = reply.createTypedArrayList(zzac.CREATOR);
      reply.recycle();
      return properties;
   }

   @Override
   public final void removeDataFor(zzq app) {
      Parcel data = obtainParcel();
      ParcelWriter.writeParcelable(data, app);
      this.transactNoReply(18, data);
   }

   /**
    * Same query as getUserProperties, but a null app-id slot replaces the trailing zzq and it is
    * sent as code 15 instead of 14.
    */
   @Override
   public final List getUserPropertiesByOrigin(String appId, String origin, String name, boolean includeAll) {
      Parcel data = obtainParcel();
      // The app id is always sent as null
      data.writeString((String)null);
      data.writeString(origin);
      data.writeString(name);
      ParcelWriter.writeBoolean(data, includeAll);
      Parcel reply = transactForReply(15, data);
      ArrayList properties = reply.createTypedArrayList(zzlo.CREATOR);
      reply.recycle();
      return properties;
   }
}
