/*
 * Binder stub built with the in-app review callback descriptor; dispatchTransaction turns incoming
 * calls into onResult.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class ReviewCallbackStub extends BinderStub implements ReviewCallback {
    public ReviewCallbackStub() {
        super("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 2) {
            return false;
        }
        Bundle bundle = (Bundle) BinderBase.readParcelable(parcel, Bundle.CREATOR);
        BinderBase.finishReading(parcel);
        onResult(bundle);
        return true;
    }
}
