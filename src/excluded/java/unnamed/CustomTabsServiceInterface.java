/*
 * Defines a Binder interface whose calls take a callback, plus a client-side proxy that turns each
 * call into a Parcel transaction. asInterface returns the implementation directly when it lives in
 * the same process, and otherwise wraps the binder in CustomTabsServiceProxy. Every proxy method
 * follows one pattern: obtain request and reply parcels, write the interface token and arguments,
 * and transact synchronously. It then rethrows any exception the service reported, reads an int
 * result, and recycles both parcels. Arguments must be written in exactly the order the receiving
 * side reads them.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface CustomTabsServiceInterface extends IInterface {
    /**
     * The name is written with dollar signs that become dots at class load. Both sides must use an
     * identical token, or the receiving side's interface check fails.
     */
    public static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$','.')
;
    boolean newSession(CustomTabsCallbackInterface callback, Bundle bundle) throws RemoteException;

    boolean requestChannel(CustomTabsCallbackInterface callback, Uri uri) throws RemoteException;

    int postMessage(CustomTabsCallbackInterface callback, String str, Bundle bundle) throws RemoteException;

    boolean requestChannel(CustomTabsCallbackInterface callback, Uri uri, Bundle bundle) throws RemoteException;

    boolean warmup(long j) throws RemoteException;
    boolean resetSession(CustomTabsCallbackInterface callback) throws RemoteException;
    static abstract class ParcelWriter {
        public static void writeParcelable(Parcel dest, Parcelable item, int flags) {
            writeNullableParcelable(dest, item, flags);
        }

        public static void writeNullableParcelable(Parcel dest,
                                                   Parcelable item, int flags) {
            // A leading 1 or 0 tells the reader whether a parcelable follows, so a null item costs
            // only the marker.
            if (item != null) {
                dest.writeInt(1);
                item.writeToParcel(dest, flags);
            } else {
                dest.writeInt(0);
            }
        }


    }

    static abstract class CustomTabsServiceStub extends Binder implements CustomTabsServiceInterface {

        public static CustomTabsServiceInterface asInterface(IBinder obj) {
            // A null binder yields null rather than a proxy.
            if (obj == null) {
                return null;
            }
            // queryLocalInterface returns the in-process implementation when the binder belongs to
            // this process, which skips marshaling entirely.
            IInterface local = obj.queryLocalInterface(CustomTabsServiceInterface.DESCRIPTOR);
            if (local != null && local instanceof CustomTabsServiceInterface) {
                return (CustomTabsServiceInterface) local;
            }
            return new CustomTabsServiceProxy(obj);
        }

        public static class CustomTabsServiceProxy implements CustomTabsServiceInterface {
            public IBinder remote;

            public CustomTabsServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public boolean newSession(CustomTabsCallbackInterface callback, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(CustomTabsServiceInterface.DESCRIPTOR);
                    // The callback is sent as a binder handle, so the service can call back into
                    // this process through it.
                    data.writeStrongInterface(callback);
                    ParcelWriter.writeParcelable(data, extras, 0);
                    // Each method has its own transaction code, which must equal the code the
                    // service side dispatches on. Flag 0 makes the call block until the reply
                    // arrives.
                    this.remote.transact(10, data, reply, 0);
                    // readException throws if the service reported an exception, so the result int
                    // is read only after a successful call.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    // Recycling in finally releases both parcels even when transact throws
                    // RemoteException.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean requestChannel(CustomTabsCallbackInterface callback, Uri incomingUri) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(CustomTabsServiceInterface.DESCRIPTOR);
                    data.writeStrongInterface(callback);
                    ParcelWriter.writeParcelable(data, incomingUri, 0);
                    this.remote.transact(7, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int postMessage(CustomTabsCallbackInterface callback, String message, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int result;
                try {
                    data.writeInterfaceToken(CustomTabsServiceInterface.DESCRIPTOR);
                    data.writeStrongInterface(callback);
                    data.writeString(message);
                    ParcelWriter.writeParcelable(data, extras, 0);
                    this.remote.transact(8, data, reply, 0);
                    reply.readException();
                    // Unlike the other calls, the reply int is returned unchanged rather than
                    // turned into a boolean.
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean requestChannel(CustomTabsCallbackInterface callback, Uri origin, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(CustomTabsServiceInterface.DESCRIPTOR);
                    data.writeStrongInterface(callback);
                    ParcelWriter.writeParcelable(data, origin, 0);
                    ParcelWriter.writeParcelable(data, extras, 0);
                    // This overload also sends the extras and uses a different code from the
                    // two-argument requestChannel, so the service can tell the two apart.
                    this.remote.transact(11, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(CustomTabsServiceInterface.DESCRIPTOR);
                    // warmup sends no callback, only the long argument after the token.
                    data.writeLong(flags);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean resetSession(CustomTabsCallbackInterface callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(CustomTabsServiceInterface.DESCRIPTOR);
                    data.writeStrongInterface(callback);
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
