/*
 * Binder-side dispatcher for the IMediaRouter interface descriptor: handleTransaction maps each
 * transaction code from 1 to 13 onto the abstract service methods. Each case reads its arguments
 * from data in a fixed order and calls ParcelHelper.checkConsumed when it read any. It then
 * invokes the matching method, except code 10, and writes a no-exception header plus any result to
 * reply. Unknown codes return false.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class MediaRouterStub extends BinderStub implements RemoteBundleService2 {
    public MediaRouterStub() {
        super("com.google.android.gms.cast.framework.internal.IMediaRouter");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                // Reads must follow the caller's write order exactly: first the Bundle, then the
                // callback binder.
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                IBinder strongBinder = data.readStrongBinder();
                ConditionalPropertyCallback callback;
                // A null binder gives a null callback. A binder whose local interface already is a
                // ConditionalPropertyCallback is used directly; any other is wrapped in a
                // CallbackStub.
                if (strongBinder == null) {
                    callback = null;
                } else {
                    IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.cast.framework.internal.IMediaRouterCallback");
                    callback = localInterface instanceof ConditionalPropertyCallback ? (ConditionalPropertyCallback) localInterface : new CallbackStub(strongBinder);
                }
                // checkConsumed runs after all arguments are read and before the service method is
                // called.
                ParcelHelper.checkConsumed(data);
                setCallback(bundle, callback);
                reply.writeNoException();
                return true;
            case 2:
                Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                int notifyValue = data.readInt();
                ParcelHelper.checkConsumed(data);
                notifyBundle(bundle2, notifyValue);
                reply.writeNoException();
                return true;
            case 3:
                Bundle bundle3 = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.checkConsumed(data);
                onResult(bundle3);
                reply.writeNoException();
                return true;
            case 4:
                Bundle bundle4 = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                int handleValue = data.readInt();
                ParcelHelper.checkConsumed(data);
                // The boolean result travels as an int, 1 for true and 0 for false, written after
                // the no-exception header.
                int handled = handleBundle(bundle4, handleValue) ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(handled);
                return true;
            case 5:
                String string = data.readString();
                ParcelHelper.checkConsumed(data);
                onName(string);
                reply.writeNoException();
                return true;
            // Codes 6 and 11 read no arguments and write only the header.
            case 6:
                stop();
                reply.writeNoException();
                return true;
            case 7:
                int active = isActive() ? 1 : 0;
                reply.writeNoException();
                ClassLoader activeLoader = ParcelHelper.CLASS_LOADER;
                reply.writeInt(active);
                return true;
            case 8:
                String string2 = data.readString();
                ParcelHelper.checkConsumed(data);
                Bundle bundle5 = getBundle(string2);
                reply.writeNoException();
                // The returned Bundle goes out through ParcelHelper.writeParcelable, after the
                // header.
                ParcelHelper.writeParcelable(reply, bundle5);
                return true;
            case 9:
                String version = getVersion();
                reply.writeNoException();
                reply.writeString(version);
                return true;
            // Answers with a fixed integer constant without calling any service method.
            case 10:
                reply.writeNoException();
                reply.writeInt(12451000);
                return true;
            case 11:
                start();
                reply.writeNoException();
                return true;
            case 12:
                int ready = isReady() ? 1 : 0;
                reply.writeNoException();
                ClassLoader readyLoader = ParcelHelper.CLASS_LOADER;
                reply.writeInt(ready);
                return true;
            case 13:
                int codeValue = data.readInt();
                ParcelHelper.checkConsumed(data);
                onCode(codeValue);
                reply.writeNoException();
                return true;
            // False reports that this code was not handled here.
            default:
                return false;
        }
    }
}
