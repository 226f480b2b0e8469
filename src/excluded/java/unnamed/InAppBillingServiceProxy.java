/*
 * Binder proxy for the billing service interface named in the constructor. Each call fills a
 * parcel from obtainData in the field order the remote side reads and sends it under its own
 * transaction code. Calls that expect a reply read back an int or a typed Bundle before recycling
 * the reply. The async calls read no reply, so any result has to come back through the listener or
 * callback binder they pass.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppBillingServiceProxy extends BaseBinderProxy implements PaymentService {
    public InAppBillingServiceProxy(IBinder iBinder) {
        super(iBinder, "com.android.vending.billing.IInAppBillingService");
    }

    /**
     * Sends a leading int of 3 and the three strings under code 4 and returns the Bundle read from
     * the reply.
     */
    @Override
    public final Bundle queryItems(int i, String packageName, String type, String token) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(3);
        data.writeString(packageName);
        data.writeString(type);
        data.writeString(token);
        Parcel reply = transactForReply(4, data);
        Bundle result = (Bundle) ParcelUtils2.readTypedObject(reply, Bundle.CREATOR);
        // The reply is recycled only after its contents are read, since a recycled parcel must not
        // be read again.
        reply.recycle();
        return result;
    }

    /**
     * Sends i, both strings and a typed bundle under code 10 and returns the int read from the
     * reply.
     */
    @Override
    public final int submitRequest(int i, String packageName, String type, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(i);
        data.writeString(packageName);
        data.writeString(type);
        ParcelUtils2.writeTypedObject(data, bundle);
        Parcel reply = transactForReply(10, data);
        int code = reply.readInt();
        reply.recycle();
        return code;
    }

    /**
     * Same int-reply shape as submitRequest but with no bundle, sent under code 1.
     */
    @Override
    public final int isSupported(int i, String packageName, String type) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(i);
        data.writeString(packageName);
        data.writeString(type);
        Parcel reply = transactForReply(1, data);
        int code = reply.readInt();
        reply.recycle();
        return code;
    }

    /**
     * Writes bundle before extras, so swapping them would swap their meaning on the remote side;
     * sent under code 901.
     */
    @Override
    public final Bundle startFlow(int i, String packageName, String type, Bundle bundle, Bundle extras) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(i);
        data.writeString(packageName);
        data.writeString(type);
        ParcelUtils2.writeTypedObject(data, bundle);
        ParcelUtils2.writeTypedObject(data, extras);
        Parcel reply = transactForReply(901, data);
        Bundle result = (Bundle) ParcelUtils2.readTypedObject(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    /**
     * Sends a leading int of 9, the strings and a bundle under code 902 and returns the reply
     * Bundle.
     */
    @Override
    public final Bundle fetchDetails(int i, String packageName, String type, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(9);
        data.writeString(packageName);
        data.writeString(type);
        ParcelUtils2.writeTypedObject(data, bundle);
        Parcel reply = transactForReply(902, data);
        Bundle result = (Bundle) ParcelUtils2.readTypedObject(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    /**
     * The token goes between type and the bundle; sent under code 11.
     */
    @Override
    public final Bundle requestAction(int i, String packageName, String type, String token, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(i);
        data.writeString(packageName);
        data.writeString(type);
        data.writeString(token);
        ParcelUtils2.writeTypedObject(data, bundle);
        Parcel reply = transactForReply(11, data);
        Bundle result = (Bundle) ParcelUtils2.readTypedObject(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    /**
     * Sends a leading int of 3 and writes null in the fifth string slot, under code 3.
     */
    @Override
    public final Bundle queryStatus(int i, String packageName, String type, String token, String extra) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(3);
        data.writeString(packageName);
        data.writeString(type);
        data.writeString(token);
        data.writeString(null);
        Parcel reply = transactForReply(3, data);
        Bundle bundle = (Bundle) ParcelUtils2.readTypedObject(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    /**
     * Sends a leading int of 25, the bundle and the listener's binder under code 2101, with no
     * reply read.
     */
    @Override
    public final void runAsync(int i, String packageName, Bundle bundle, AsyncResultListener listener) {
        Parcel data = obtainData();
        data.writeInt(25);
        data.writeString(packageName);
        ParcelUtils2.writeTypedObject(data, bundle);
        ParcelUtils2.writeStrongBinder(data, listener);
        transactOneway(2101, data);
    }

    /**
     * Same shape as runAsync with a leading int of 12, the callback's binder and code 1201.
     */
    @Override
    public final void runAsyncWithCallback(int i, String packageName, Bundle bundle, CallbackInterface callbackInterface) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(12);
        data.writeString(packageName);
        ParcelUtils2.writeTypedObject(data, bundle);
        ParcelUtils2.writeStrongBinder(data, callbackInterface);
        transactWithoutReply(1201, data);
    }

    /**
     * Writes i, three strings, a null string slot and the bundle, in that order, under code 8.
     */
    @Override
    public final Bundle queryExtras(int i, String packageName, String type, String token, String extra, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(i);
        data.writeString(packageName);
        data.writeString(type);
        data.writeString(token);
        data.writeString(null);
        ParcelUtils2.writeTypedObject(data, bundle);
        Parcel reply = transactForReply(8, data);
        Bundle result = (Bundle) ParcelUtils2.readTypedObject(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }
}
