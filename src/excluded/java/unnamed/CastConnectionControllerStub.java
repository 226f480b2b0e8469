/*
 * Binder stub that decodes incoming cast connection controller transactions and dispatches them to
 * abstract callbacks that a subclass implements. Each handled code reads its arguments in a fixed
 * order, checks that the parcel was fully consumed, calls the callback, then writes a no-exception
 * reply.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.cast.LaunchOptions;

public abstract class CastConnectionControllerStub extends BinderStub implements CastConnectionCallbacks {
    public CastConnectionControllerStub() {
        super("com.google.android.gms.cast.framework.ICastConnectionController");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Codes 1 to 5 are handled; any other code returns false without touching either parcel.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return false;
                        }
                        // Transaction 5 reports the implementation version.
                        parcel2.writeNoException();
                        parcel2.writeInt(12451000);
                    } else {
                        // Code 4 carries one int, which is passed to onDisconnected.
                        int readInt = parcel.readInt();
                        ParcelReader.ensureConsumed(parcel);
                        onDisconnected(readInt);
                        parcel2.writeNoException();
                    }
                } else {
                    String readString = parcel.readString();
                    ParcelReader.ensureConsumed(parcel);
                    stopSession(readString);
                    parcel2.writeNoException();
                }
            } else {
                String readString2 = parcel.readString();
                // Code 2 reads a string and then a typed LaunchOptions, and this read order must
                // match the order in which the caller wrote them.
                LaunchOptions launchOptions = (LaunchOptions) ParcelReader.readTyped(parcel, LaunchOptions.CREATOR);
                ParcelReader.ensureConsumed(parcel);
                launchSession(readString2, launchOptions);
                parcel2.writeNoException();
            }
        } else {
            // Code 1 reads two strings, in order, for joinSession.
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            ParcelReader.ensureConsumed(parcel);
            joinSession(readString3, readString4);
            parcel2.writeNoException();
        }
        return true;
    }
}
