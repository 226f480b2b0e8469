/*
 * Receives binder transactions under the descriptor passed to the superclass and maps each code to
 * an abstract AdInfoService method that a subclass implements. Each handled case reads its
 * arguments in a fixed order, calls ParcelUtils.enforceNoDataAvail after the last read, calls the
 * method, then writes the no-exception marker before any result, so a caller must pack arguments
 * in the same order. Object arguments arrive as strong binders wrapped by
 * AdRequest.Stub.asInterface. Code 16 and any unknown code return false, which reports the
 * transaction as unhandled.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdShieldClientStub extends BinderBase2 implements AdInfoService {
   public AdShieldClientStub() {
      super("com.google.android.gms.ads.adshield.internal.IAdShieldClient");
   }

   /**
    * Returns true only after a reply has been written, and in every handled case the no-exception
    * marker comes first, ahead of any returned value.
    */
   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      String text;
      String secondText;
      AdRequest request;
      boolean result;
      switch(code) {
      case 1:
         reply.writeNoException();
         reply.writeString(this.getSdkVersion());
         return true;
      case 2:
         // The two strings are passed to storeValue in the order the caller wrote them, and the
         // reply carries only the no-exception marker.
         text = data.readString();
         secondText = data.readString();
         ParcelUtils.enforceNoDataAvail(data);
         this.storeValue(text, secondText);
         reply.writeNoException();
         return true;
      case 3:
         // The wrapped binder goes to isAllowed unchanged, and only its boolean result is written
         // back.
         request = AdRequest.Stub.asInterface(data.readStrongBinder());
         ParcelUtils.enforceNoDataAvail(data);
         result = this.isAllowed(request);
         reply.writeNoException();
         ParcelUtils.writeBoolean(reply, result);
         return true;
      case 4:
         request = AdRequest.Stub.asInterface(data.readStrongBinder());
         ParcelUtils.enforceNoDataAvail(data);
         result = this.isValid(request);
         reply.writeNoException();
         ParcelUtils.writeBoolean(reply, result);
         return true;
      case 5:
         text = data.readString();
         ParcelUtils.enforceNoDataAvail(data);
         this.removeValue(text);
         reply.writeNoException();
         return true;
      case 6:
         // Both binders are read before either is used, and resolveObject's result is written back
         // as a strong interface in the local that held the second argument.
         AdRequest firstObject = AdRequest.Stub.asInterface(data.readStrongBinder());
         AdRequest resolved = AdRequest.Stub.asInterface(data.readStrongBinder());
         ParcelUtils.enforceNoDataAvail(data);
         resolved = this.resolveObject(firstObject, resolved);
         reply.writeNoException();
         ParcelUtils.writeStrongInterface(reply, resolved);
         return true;
      case 7:
         request = AdRequest.Stub.asInterface(data.readStrongBinder());
         ParcelUtils.enforceNoDataAvail(data);
         text = this.computeHash(request);
         reply.writeNoException();
         reply.writeString(text);
         return true;
      case 8:
         request = AdRequest.Stub.asInterface(data.readStrongBinder());
         text = data.readString();
         ParcelUtils.enforceNoDataAvail(data);
         text = this.encryptString(request, text);
         reply.writeNoException();
         reply.writeString(text);
         return true;
      case 9:
         request = AdRequest.Stub.asInterface(data.readStrongBinder());
         ParcelUtils.enforceNoDataAvail(data);
         this.recordEvent(request);
         reply.writeNoException();
         return true;
      case 10:
         request = AdRequest.Stub.asInterface(data.readStrongBinder());
         AdRequest transformed = AdRequest.Stub.asInterface(data.readStrongBinder());
         ParcelUtils.enforceNoDataAvail(data);
         transformed = this.transformObject(request, transformed);
         reply.writeNoException();
         ParcelUtils.writeStrongInterface(reply, transformed);
         return true;
      case 11:
         text = data.readString();
         // The flag is read after the string, matching the caller's write order; the reply carries
         // setBooleanFlag's return value, not the flag that was sent.
         result = ParcelUtils.readBoolean(data);
         ParcelUtils.enforceNoDataAvail(data);
         result = this.setBooleanFlag(text, result);
         reply.writeNoException();
         ParcelUtils.writeBoolean(reply, result);
         return true;
      case 12:
         request = AdRequest.Stub.asInterface(data.readStrongBinder());
         // The byte array is read after the binder; createByteArray builds it from the length the
         // parcel records ahead of the bytes.
         byte[] bytes = data.createByteArray();
         ParcelUtils.enforceNoDataAvail(data);
         text = this.signBytes(request, bytes);
         reply.writeNoException();
         reply.writeString(text);
         return true;
      case 13:
         request = AdRequest.Stub.asInterface(data.readStrongBinder());
         ParcelUtils.enforceNoDataAvail(data);
         text = this.getSignalString(request);
         reply.writeNoException();
         reply.writeString(text);
         return true;
      case 14:
         AdRequest firstParam = AdRequest.Stub.asInterface(data.readStrongBinder());
         AdRequest secondParam = AdRequest.Stub.asInterface(data.readStrongBinder());
         AdRequest thirdParam = AdRequest.Stub.asInterface(data.readStrongBinder());
         ParcelUtils.enforceNoDataAvail(data);
         text = this.signWithParams(firstParam, secondParam, thirdParam);
         reply.writeNoException();
         reply.writeString(text);
         return true;
      case 15:
         request = AdRequest.Stub.asInterface(data.readStrongBinder());
         ParcelUtils.enforceNoDataAvail(data);
         this.reportObject(request);
         reply.writeNoException();
         return true;
      // Code 16 shares the default branch, so it is reported as unhandled like any code outside 1
      // to 20.
      case 16:
      default:
         return false;
      case 17:
         // Four binders are read in order and passed by position to collectSignals, whose string
         // result is the whole reply payload.
         AdRequest firstSignal = AdRequest.Stub.asInterface(data.readStrongBinder());
         AdRequest secondSignal = AdRequest.Stub.asInterface(data.readStrongBinder());
         AdRequest thirdSignal = AdRequest.Stub.asInterface(data.readStrongBinder());
         AdRequest fourthSignal = AdRequest.Stub.asInterface(data.readStrongBinder());
         ParcelUtils.enforceNoDataAvail(data);
         text = this.collectSignals(firstSignal, secondSignal, thirdSignal, fourthSignal);
         reply.writeNoException();
         reply.writeString(text);
         return true;
      // Codes 18 and 19 read no arguments and call no method; they always reply true.
      case 18:
         reply.writeNoException();
         ParcelUtils.writeBoolean(reply, true);
         return true;
      case 19:
         reply.writeNoException();
         ParcelUtils.writeBoolean(reply, true);
         return true;
      case 20:
         // getVersion runs before the marker is written, so if it throws, nothing has been put in
         // the reply yet.
         int version = this.getVersion();
         reply.writeNoException();
         reply.writeInt(version);
         return true;
      }
   }
}
