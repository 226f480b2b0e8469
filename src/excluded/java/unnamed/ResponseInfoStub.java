/*
 * Serves AdMetadata getters over Binder. asInterface picks a local object or a proxy for a given
 * binder. dispatchTransaction maps transaction codes 1 to 6 onto the getters, each writing an
 * exception-free header and then its value into the reply parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

/**
 * Binder stub for the {@code IResponseInfo} interface.
 */
public abstract class ResponseInfoStub extends BinderStub implements AdMetadata {

    public ResponseInfoStub() {
        // Passes the same descriptor that asInterface uses for its local lookup.
        super("com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    public static AdMetadata asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(
                "com.google.android.gms.ads.internal.client.IResponseInfo");
        // In-process callers get the local object directly; any other binder is wrapped in a
        // ResponseInfoProxy.
        return queryLocalInterface instanceof AdMetadata ? (AdMetadata) queryLocalInterface
                : new ResponseInfoProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // The request parcel is never read because no getter takes arguments; writeNoException
        // precedes each value so the reader can check for an exception first, and unknown codes
        // return false.
        switch (i) {
            case 1:
                String adapterClassName = getMediationAdapterClassName();
                parcel2.writeNoException();
                parcel2.writeString(adapterClassName);
                return true;
            case 2:
                String responseId = getResponseId();
                parcel2.writeNoException();
                parcel2.writeString(responseId);
                return true;
            case 3:
                List adapterResponses = getAdapterResponses();
                parcel2.writeNoException();
                // writeTypedList writes the list size and then each element, or -1 when the list
                // is null.
                parcel2.writeTypedList(adapterResponses);
                return true;
            case 4:
                com.google.android.gms.ads.internal.client.zzv loadedResponse = getLoadedAdapterResponse();
                parcel2.writeNoException();
                ParcelWriter.writeParcelable(parcel2, loadedResponse);
                return true;
            case 5:
                Bundle responseExtras = getResponseExtras();
                parcel2.writeNoException();
                ParcelWriter.writeParcelable(parcel2, responseExtras);
                return true;
            case 6:
                String adSourceName = getAdSourceName();
                parcel2.writeNoException();
                parcel2.writeString(adSourceName);
                return true;
            default:
                return false;
        }
    }
}
