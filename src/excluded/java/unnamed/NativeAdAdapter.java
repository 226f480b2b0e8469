/*
 * Forwards each of its four methods to the wrapped NativeAdSource. a passes its string to getText,
 * b passes its string to performClick, c calls recordImpression, and d builds an AdVideoController
 * when the delegate has a video source. A RemoteException from the delegate is logged with an
 * empty message and swallowed, and the methods that return a value then give null.
 */
package unnamed;

import android.os.RemoteException;

public final class NativeAdAdapter implements com.google.android.gms.ads.nativead.a {
    public final NativeAdSource delegate;

    public NativeAdAdapter(NativeAdSource source) {
        this.delegate = source;
    }

    @Override
    public final CharSequence a(String str) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            return this.delegate.getText(str);
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return null;
        }
    }

    @Override
    public final void b(String str) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            this.delegate.performClick(str);
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
        }
    }

    @Override
    public final void c() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            this.delegate.recordImpression();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
        }
    }

    @Override
    public final AdVideoHandle d() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            NativeAdSource source = this.delegate;
            // A null video source gives a null handle. getVideoSource is read twice, once for the
            // test and once for the controller.
            if (source.getVideoSource() != null) {
                return new AdVideoController(source.getVideoSource(), source);
            }
            return null;
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return null;
        }
    }
}
