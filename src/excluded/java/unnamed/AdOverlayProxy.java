/*
 * Client-side Binder proxy that turns each overlay callback into a transaction on a remote object,
 * named by the descriptor string passed to the base class. Each method takes a fresh parcel from
 * obtainData, writes its arguments in a fixed order and sends it with a numeric code. Lifecycle
 * notices go one way through transactNoReply, while onRecordBundle and isReady wait for a reply.
 * The codes and the argument order form the contract with the remote side, so changing either one
 * breaks the call.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AdOverlayProxy extends ProxyBase implements AdOverlayApi {
    public AdOverlayProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override
    public final void onRecordBundle(final Bundle bundle) {
        final Parcel data = this.obtainData();
        ParcelHelper.writeTyped(data, bundle);
        // The reply starts with a presence flag. When the flag is nonzero, the remote's bundle
        // contents are read back into the caller's own bundle, so the argument works as in-out.
        final Parcel reply = this.transact(6, data);
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        // The reply parcel is used only within this method, so it is recycled here once it has
        // been read.
        reply.recycle();
    }

    @Override
    public final void sendCallback(final AdRequest adRequest) {
        final Parcel data = this.obtainData();
        ParcelHelper.writeBinder(data, adRequest);
        this.transactNoReply(13, data);
    }

    @Override
    public final boolean isReady() {
        final Parcel reply = this.transact(11, this.obtainData());
        // The reply carries a single boolean and nothing else.
        final boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void onPermissionsResult(final int n, final String[] array, final int[] array2) {
        final Parcel data = this.obtainData();
        data.writeInt(n);
        data.writeStringArray(array);
        // The int and the two arrays must stay in this order, because the remote side reads them
        // in sequence.
        data.writeIntArray(array2);
        this.transactNoReply(15, data);
    }

    @Override
    public final void onStart() {
        this.transactNoReply(2, this.obtainData());
    }

    @Override
    public final void onResume() {
        this.transactNoReply(14, this.obtainData());
    }

    @Override
    public final void onStop() {
        this.transactNoReply(3, this.obtainData());
    }

    @Override
    public final void onUserLeave() {
        this.transactNoReply(7, this.obtainData());
    }

    @Override
    public final void onBackPressed() {
        this.transactNoReply(9, this.obtainData());
    }

    @Override
    public final void notifyBundle(final Bundle bundle) {
        final Parcel data = this.obtainData();
        ParcelHelper.writeTyped(data, bundle);
        this.transactNoReply(1, data);
    }

    @Override
    public final void onPause() {
        this.transactNoReply(10, this.obtainData());
    }

    @Override
    public final void onFinish() {
        this.transactNoReply(8, this.obtainData());
    }

    @Override
    public final void onRestart() {
        this.transactNoReply(5, this.obtainData());
    }

    @Override
    public final void onActivityResult(final int n, final int n2, final Intent intent) {
        final Parcel data = this.obtainData();
        data.writeInt(n);
        data.writeInt(n2);
        ParcelHelper.writeTyped(data, intent);
        this.transactNoReply(12, data);
    }

    @Override
    public final void onDestroy() {
        this.transactNoReply(4, this.obtainData());
    }
}
