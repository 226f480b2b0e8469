/*
 * Receives Binder transactions for a native-ad view delegate and turns each one into a call on the
 * abstract NativeAdViewDelegate methods that subclasses supply. asInterface gives callers either
 * the local object or a NativeAdViewDelegateProxy that sends calls across the binder.
 * dispatchTransaction is the receiving side and reads arguments from the data parcel in the order
 * the sender wrote them.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class NativeAdViewDelegateStub extends BinderStub implements NativeAdViewDelegate {
   public NativeAdViewDelegateStub() {
      super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
   }

   /**
    * A null binder gives null. When queryLocalInterface returns a NativeAdViewDelegate, calls stay
    * in-process; otherwise every call goes through a new proxy.
    */
   public static NativeAdViewDelegate asInterface(IBinder obj) {
      if (obj == null) {
         return null;
      } else {
         IInterface iInterface = obj.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
         return (NativeAdViewDelegate)(iInterface instanceof NativeAdViewDelegate ? iInterface : new NativeAdViewDelegateProxy(obj));
      }
   }

   @Override
   public final boolean dispatchTransaction(int transactionCode, Parcel data, Parcel reply, int flags) {
      // Each case reads its arguments in parcel order, calls ParcelHelper.checkData before acting,
      // then writes the no-exception header to reply. Changing the read order would misparse the
      // parcel.
      switch (transactionCode) {
         case 1: {
            String assetName = data.readString();
            AdRequest adRequest = AdRequest.Stub.asInterface(data.readStrongBinder());
            ParcelHelper.checkData(data);
            this.setNativeAd(assetName, adRequest);
            reply.writeNoException();
            break;
         }
         case 2: {
            String assetName = data.readString();
            ParcelHelper.checkData(data);
            // Code 2 is the only one that returns data; the result is written after the
            // no-exception header.
            AdRequest adRequest = this.getNativeAd(assetName);
            reply.writeNoException();
            ParcelHelper.writeParcelable(reply, adRequest);
            break;
         }
         case 3: {
            AdRequest adRequest = AdRequest.Stub.asInterface(data.readStrongBinder());
            ParcelHelper.checkData(data);
            this.setImageView(adRequest);
            reply.writeNoException();
            break;
         }
         case 4:
            this.destroy();
            reply.writeNoException();
            break;
         case 5: {
            // Code 5 consumes a binder and an int so the parcel is fully read, but calls no
            // delegate method.
            AdRequest.Stub.asInterface(data.readStrongBinder());
            data.readInt();
            ParcelHelper.checkData(data);
            reply.writeNoException();
            break;
         }
         case 6: {
            AdRequest adRequest = AdRequest.Stub.asInterface(data.readStrongBinder());
            ParcelHelper.checkData(data);
            this.onClick(adRequest);
            reply.writeNoException();
            break;
         }
         case 7: {
            AdRequest adRequest = AdRequest.Stub.asInterface(data.readStrongBinder());
            ParcelHelper.checkData(data);
            this.onTouch(adRequest);
            reply.writeNoException();
            break;
         }
         case 8: {
            // The media content binder is unwrapped here: a local VideoPlayerService is used
            // directly, a remote one goes through a VideoPlayerStub, and a null binder passes null
            // to setMediaContent.
            IBinder binder = data.readStrongBinder();
            VideoPlayerService mediaContent;
            if (binder == null) {
               mediaContent = null;
            } else {
               IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
               if (iInterface instanceof VideoPlayerService) {
                  mediaContent = (VideoPlayerService)iInterface;
               } else {
                  mediaContent = new VideoPlayerStub(binder);
               }
            }

            ParcelHelper.checkData(data);
            this.setMediaContent(mediaContent);
            reply.writeNoException();
            break;
         }
         case 9: {
            AdRequest adRequest = AdRequest.Stub.asInterface(data.readStrongBinder());
            ParcelHelper.checkData(data);
            this.onUnclick(adRequest);
            reply.writeNoException();
            break;
         }
         // Returning false reports the code as unhandled; every handled code falls through to
         // return true.
         default:
            return false;
      }

      return true;
   }
}
