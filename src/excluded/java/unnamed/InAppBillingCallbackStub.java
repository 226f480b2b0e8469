/*
 * Receives binder transactions for the callback interface named in the constructor and forwards a
 * Bundle payload to handleBundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class InAppBillingCallbackStub extends BinderBase
        implements CallbackInterface {

    public InAppBillingCallbackStub() {
        super("com.android.vending.billing.IInAppBillingServiceCallback");
    }

    @Override
    public final boolean dispatchTransaction(
            int transactionCode,
            Parcel parcel,
            Parcel parcelReply,
            int flags
    ) {

        // Only transaction code 1 is handled. The Bundle is read first, then readHeader runs on
        // the same parcel, and a no-exception marker goes into the reply. Any other code returns
        // false, leaving the transaction unhandled.
        if (transactionCode == 1) {

            Parcelable parcelable =
                    ParcelUtils2.readParcelable(
                            parcel,
                            Bundle.CREATOR
                    );

            Bundle bundle =
                    (Bundle) parcelable;

            readHeader(parcel);

            handleBundle(bundle);

            parcelReply.writeNoException();

            return true;
        }

        return false;
    }
}
