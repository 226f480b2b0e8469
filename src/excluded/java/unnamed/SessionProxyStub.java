/*
 * Binder-side stub registered under the ISessionProxy descriptor: dispatchTransaction decodes each
 * incoming transaction code, reads its arguments from data, calls the matching method and writes
 * the reply. This class handles only the parceling, while start, resume, end and the other session
 * methods are implemented elsewhere.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class SessionProxyStub extends BinderStub implements SessionProxy {
   public SessionProxyStub() {
      super("com.google.android.gms.cast.framework.ISessionProxy");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      // Codes 1 to 9 are handled; any other code returns false without writing to reply.
      switch (code) {
         case 1 -> {
            AdRequest request = this.getAdRequest();
            // In each handled case writeNoException comes before any result, so the reply carries
            // its status ahead of the returned value.
            reply.writeNoException();
            CastParcelUtils.writeInterface(reply, request);
            return true;
         }
         case 2 -> {
            Bundle bundle = (Bundle) CastParcelUtils.readTypedObject(data, Bundle.CREATOR);
            // In each case that takes arguments, checkFullyRead runs after the arguments are read
            // and before the session method is called.
            CastParcelUtils.checkFullyRead(data);
            start(bundle);
            reply.writeNoException();
            return true;
         }
         case 3 -> {
            Bundle bundle = (Bundle) CastParcelUtils.readTypedObject(data, Bundle.CREATOR);
            CastParcelUtils.checkFullyRead(data);
            this.resume(bundle);
            reply.writeNoException();
            return true;
         }
         case 4 -> {
            // Code 4 carries a single boolean passed straight to end.
            boolean flag = CastParcelUtils.readBoolean(data);
            CastParcelUtils.checkFullyRead(data);
            this.end(flag);
            reply.writeNoException();
            return true;
         }
         case 5 -> {
            long remainingTimeMs = this.getRemainingTimeMs();
            reply.writeNoException();
            reply.writeLong(remainingTimeMs);
            return true;
         }
         case 6 -> {
            reply.writeNoException();
            // Code 6 takes no arguments and always replies with the same fixed integer.
            reply.writeInt(12451000);
            return true;
         }
         case 7 -> {
            Bundle bundle = (Bundle) CastParcelUtils.readTypedObject(data, Bundle.CREATOR);
            CastParcelUtils.checkFullyRead(data);
            this.onStarting(bundle);
            reply.writeNoException();
            return true;
         }
         case 8 -> {
            Bundle bundle = (Bundle) CastParcelUtils.readTypedObject(data, Bundle.CREATOR);
            CastParcelUtils.checkFullyRead(data);
            this.onResuming(bundle);
            reply.writeNoException();
            return true;
         }
         case 9 -> {
            Bundle bundle = (Bundle) CastParcelUtils.readTypedObject(data, Bundle.CREATOR);
            CastParcelUtils.checkFullyRead(data);
            this.onStopping(bundle);
            reply.writeNoException();
            return true;
         }
         default -> {
            return false;
         }
      }
   }
}
