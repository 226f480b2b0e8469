/*
 * Server-side binder stub for the cast app visibility listener. dispatchTransaction maps codes 1
 * to 4 onto subclass callbacks and reply writes, and returns false for any other code so the
 * caller can treat it as unhandled.
 */
package unnamed;

import android.os.Parcel;

public abstract class AppVisibilityListenerStub extends BinderStub implements AppVisibilityListener {
    public AppVisibilityListenerStub() {
        super("com.google.android.gms.cast.framework.IAppVisibilityListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        return false;
                    }
                    reply.writeNoException();
                    // Code 4 answers with a fixed integer and calls no subclass method.
                    reply.writeInt(12451000);
                } else {
                    onBackground();
                    reply.writeNoException();
                }
            } else {
                onForeground();
                reply.writeNoException();
            }
        } else {
            AdRequest adRequest = getAdRequest();
            reply.writeNoException();
            ParcelWriter.writeParcelable(reply, adRequest);
        }
        return true;
    }
}
